/*
 * Fetches the server clock into serverTimeResult; failures go to the caller's handler.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.network.AppException
import com.privetia.app.network.NetworkApi

class InitialViewModel : BaseViewModel() {
    /** The server's time, in milliseconds. */
    val serverTimeResult = MutableLiveData<Long>()

    fun requestServerTime(error: (AppException) -> Unit) {
        // Read as Double, truncated to Long; getValue throws when "time" is missing.
        request({ NetworkApi.get<Map<String, Double>>("api/app/time").getValue("time").toLong() },
            { serverTimeResult.value = it }, error)
    }
}
