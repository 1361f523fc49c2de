package com.jsj.library.ext

import android.app.Application

/** The application context, set when the app starts. */
lateinit var appContext: Application
