/*
 * Builds the popup's layout in code, the advert image stacked over a close label, loads the image,
 * then shows the dialog. Tapping the image opens the advert's link and dismisses; tapping the
 * label only dismisses.
 */
package com.privetia.app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.AdvertBean
import com.privetia.app.router.Router

/** The home page's popup advert: its image opens its link in the browser; it can be closed. */
class HomeAdvertDialog(private val activity: Activity, private val advert: AdvertBean) : Dialog(activity) {

    fun showAdvertDialog() {
        val image = ImageView(activity).apply {
            id = R.id.image
            adjustViewBounds = true
            setOnClickListener {
                Router.openBrowser(activity, advert.data.url)
                dismiss()
            }
        }
        val close = TextView(activity).apply {
            id = R.id.iv_close
            text = "关闭"
            gravity = Gravity.CENTER
            setPadding(24, 24, 24, 24)
            setOnClickListener { dismiss() }
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Full width at a fixed 600 pixels high; the value is raw pixels, not dp.
            addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600))
            addView(close)
        })
        GlideUtil.loadOval(activity, image, advert.data.image, 8, R.drawable.ic_default_big)
        // A dialog shown over a finishing activity can fail to attach its window, so it is skipped
        // then.
        if (!activity.isFinishing) show()
    }
}
