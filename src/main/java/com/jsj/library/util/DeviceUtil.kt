package com.jsj.library.util

import android.content.Context

object DeviceUtil {

    /** A position in seconds as a time: "mm:ss", or "h:mm:ss" from an hour on. */
    fun getSeconds(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
