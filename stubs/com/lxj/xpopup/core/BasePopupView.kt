// Stand-in for XPopup's popup base (com.lxj.xpopup, not served here), written from the app's popups: a view
// that inflates its content layout into itself and is shown over the current activity's content.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context, private val contentGravity: Int) : FrameLayout(context) {

    private var created = false

    /** The layout of the popup's content. */
    protected abstract fun getImplLayoutId(): Int

    /** Runs once, the first time the popup is shown, after its content is inflated. */
    protected open fun onCreate() {}

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    /** Puts the popup over the activity's content; the content is inflated on the first call. */
    open fun show(): BasePopupView {
        if (parent != null) return this
        if (!created) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            (getChildAt(0).layoutParams as LayoutParams).gravity = contentGravity
        }
        var host = context
        while (host !is Activity) host = (host as ContextWrapper).baseContext
        host.findViewById<ViewGroup>(android.R.id.content)
            .addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (!created) {
            created = true
            onCreate()
        }
        return this
    }

    /** Takes the popup off screen, then runs onDismiss and onDestroy. */
    open fun dismiss() {
        val host = parent as? ViewGroup ?: return
        host.removeView(this)
        onDismiss()
        onDestroy()
    }
}
