package com.privetia.app.utils

import android.content.Context
import java.io.File

/** The app's cache folders: their size as text, and clearing them. */
object CleanDataUtils {

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getOnlineCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } })

    /** Deletes everything inside the cache folders, leaving the folders. */
    fun clearOnlineCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach(File::deleteRecursively) }
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> String.format("%.0f KB", kb)
            kb < 1024 * 1024 -> String.format("%.2f MB", kb / 1024)
            else -> String.format("%.2f GB", kb / 1024 / 1024)
        }
    }
}
