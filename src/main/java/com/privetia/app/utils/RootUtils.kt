package com.privetia.app.utils

import java.io.File

object RootUtils {
    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
    )

    /** Whether the device is rooted: an su binary on one of the usual paths. */
    fun hasRootPrivilege(): Boolean = SU_PATHS.any { File(it).exists() }
}
