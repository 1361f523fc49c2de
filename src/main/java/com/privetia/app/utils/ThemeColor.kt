package com.privetia.app.utils

import android.graphics.Color

/** The text colour of a named slot of the app's colour theme (white for a slot it does not name). */
fun getColor(key: String): Int = when (key) {
    "KEY_Recomd2Frag_Subtitle_color" -> Color.parseColor("#E6FFFFFF")
    "KEY_Recomd2Frag_Moviename_color" -> Color.parseColor("#FFFFFF")
    else -> Color.WHITE
}
