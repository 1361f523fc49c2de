package com.jsj.library.util

object Constants {
    /** The screen width in pixels, stored at the start. */
    const val KEY_SCREENWIDTH = "key_screen_width"
}
