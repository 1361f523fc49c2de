/*
 * Shows a modal dialog with a progress bar and an optional caption that callers update as work
 * proceeds.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.privetia.app.R

class CustomProgressDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val progressBar: ProgressBar
    private val loadingText: TextView

    init {
        // The layout must be set before the findViewById calls, or they have no views to find.
        setContentView(R.layout.custom_progress_dialog)
        progressBar = findViewById(R.id.progress_circular)
        loadingText = findViewById(R.id.loading_txt)
    }

    fun updateProgress(progress: Int) {
        progressBar.progress = progress
    }

    fun updateText(str: String) {
        // An empty string hides the caption entirely instead of showing a blank line.
        if (str.isEmpty()) {
            loadingText.visibility = View.GONE
        } else {
            loadingText.visibility = View.VISIBLE
            loadingText.text = str
        }
    }
}
