package com.privetia.app.model

/** A reply of the app's server: code 0 on success, with its data. */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T
)
