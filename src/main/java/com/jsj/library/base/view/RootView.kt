package com.jsj.library.base.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privetia.app.R

/**
 * The root of every screen: a title bar (back image, shown by showBackImg; title; an action on the right,
 * shown by showRightText; divider line) above the
 * screen's content. The back image runs what showBackImg was given when [isCustomBack] says so, and [finish] otherwise.
 */
class RootView(
    context: Context,
    private val isCustomBack: () -> Boolean,
    private val finish: () -> Unit
) : LinearLayout(context) {

    private val titleBar: View
    private val titleTv: TextView
    private val backImg: ImageView
    private val line: View
    private val rightTv: TextView
    val content: FrameLayout
    private var backAction: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_root_view, this)
        titleBar = findViewById(R.id.root_title_bar)
        titleTv = findViewById(R.id.root_title)
        backImg = findViewById(R.id.root_back)
        line = findViewById(R.id.root_line)
        rightTv = findViewById(R.id.root_right)
        content = findViewById(R.id.root_content)
        backImg.setOnClickListener {
            val action = backAction
            if (isCustomBack() && action != null) action() else finish()
        }
    }

    fun setContent(view: View) {
        content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showTitle(title: String) {
        titleTv.text = title
    }

    fun showLine() {
        line.visibility = View.VISIBLE
    }

    fun showBackImg(action: () -> Unit) {
        backAction = action
        backImg.visibility = View.VISIBLE
    }

    /** Shows [text] at the right of the title bar, running [action] when tapped; null text hides it. */
    fun showRightText(text: String?, action: () -> Unit = {}) {
        rightTv.text = text
        rightTv.visibility = if (text == null) View.GONE else View.VISIBLE
        rightTv.setOnClickListener { action() }
    }

    fun hideTitleBar() {
        titleBar.visibility = View.GONE
        line.visibility = View.GONE
    }
}
