/*
 * Writes debug log lines under one fixed tag or a given tag.
 */
package com.jsj.library.util

import android.util.Log

object LogUtil {
    private const val TAG = "Privetia"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
