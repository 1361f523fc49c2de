/*
 * Opens the "url" extra in a WebView inside a RootView titled with the "title" extra; newIntent
 * puts both. Setting a WebViewClient keeps links loading in this WebView instead of handing them
 * to another app.
 */
package com.privetia.app.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jsj.library.base.view.RootView

/** The in-app web page: the "url" extra under the "title" extra. */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this).apply {
            webViewClient = WebViewClient()
            // A missing url loads an empty string.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
        setContentView(RootView(this, { false }, ::finish).apply {
            showTitle(intent.getStringExtra("title") ?: "")
            setContent(webView)
        })
    }

    companion object {
        fun newIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebActivity::class.java).putExtra("title", title).putExtra("url", url)
    }
}
