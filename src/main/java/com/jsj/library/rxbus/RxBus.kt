package com.jsj.library.rxbus

/** The app's event bus: what is sent under a code is handed to every listener. */
class RxBus private constructor() {

    private val listeners = mutableListOf<(code: Int, event: Any?) -> Unit>()

    fun register(listener: (code: Int, event: Any?) -> Unit) {
        listeners.add(listener)
    }

    fun send(code: Int, event: Any?) {
        listeners.toList().forEach { it(code, event) }
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
