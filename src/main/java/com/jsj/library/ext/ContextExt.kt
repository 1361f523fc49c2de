/*
 * Hands out the application context stored at startup as a Context.
 */
package com.jsj.library.ext

import android.content.Context

fun getAppContext(): Context = appContext
