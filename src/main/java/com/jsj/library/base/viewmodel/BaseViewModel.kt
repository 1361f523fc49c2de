package com.jsj.library.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jsj.library.network.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The base of the app's view models. */
open class BaseViewModel : ViewModel() {

    /**
     * Runs [block] off the main thread, then hands its result to [success] on the main thread; any failure
     * reaches [error] as an [AppException].
     */
    fun <T> request(block: () -> T, success: (T) -> Unit, error: (AppException) -> Unit = {}) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching(block) }
            result.fold(success) { error(it as? AppException ?: AppException(it.message, it)) }
        }
    }
}
