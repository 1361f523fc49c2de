package com.privetia.app.dkplayer.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.jsj.library.util.DeviceUtil
import com.privetia.app.R

/** An audio post's row: its title, its length and a play button (iv_play). */
class SAudioControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_audio_control, this)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.audio_title).text = title
    }

    /** The length in seconds. */
    fun setDuration(seconds: Int) {
        findViewById<TextView>(R.id.audio_duration).text = DeviceUtil.getSeconds(seconds)
    }
}
