package com.jsj.library.network

/** A failed request, as the view models hand it to their error callbacks. */
class AppException(message: String?, cause: Throwable? = null) : Exception(message, cause)
