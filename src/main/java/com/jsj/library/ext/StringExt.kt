package com.jsj.library.ext

/** The number in this string as an Int (a fraction cut off), 0 when it is not a number. */
fun String?.toSafeInt(): Int = this?.trim()?.toDoubleOrNull()?.toInt() ?: 0
