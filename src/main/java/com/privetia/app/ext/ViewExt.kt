package com.privetia.app.ext

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a tap within [interval] ms of the last one it took. */
fun View.setOnDebouncedClickListener(interval: Long = 500L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}
