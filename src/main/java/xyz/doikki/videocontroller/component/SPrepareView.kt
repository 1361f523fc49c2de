package xyz.doikki.videocontroller.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.privetia.app.R

/** The cover of a video before it plays: its [view] holds the cover image (thumb) under a play icon. */
class SPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_prepare, this)
    }

    val view: View? get() = this
}
