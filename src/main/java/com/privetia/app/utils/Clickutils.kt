package com.privetia.app.utils

import android.os.SystemClock

object Clickutils {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime = 0L

    /** Whether a tap is taken: false while the last taken one is less than 500 ms ago. */
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }
}
