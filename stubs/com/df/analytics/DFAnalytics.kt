// Stand-in for the DFAnalytics service (com.df.analytics, not served here; an analytics service is not
// rebuilt): it keeps the user id and logs each event.
package com.df.analytics

import android.util.Log

object DFAnalytics {
    var userId: String? = null
        private set

    @JvmStatic
    fun setUserId(id: String?) {
        userId = id
    }

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i("DFAnalytics", "$name user=$userId $params")
    }
}
