package com.jsj.library.util

import android.widget.Toast
import com.jsj.library.ext.appContext

fun showToast(message: String) {
    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showStringToast")
fun String.showToast() = showToast(this)

/** Shows the string resource with this id. */
fun Int.showToast() = showToast(appContext.getString(this))
