/*
 * Prepares app-wide state as the process starts, and stores each title's auto-unlock choice under
 * a key of its own.
 */
package com.privetia.app

import android.app.Application
import com.jsj.library.ext.appContext
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.EventViewModel
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // Must precede the putInt below, which writes through MMKVUtil's default MMKV instance.
        MMKV.initialize(this)
        MMKVUtil.putInt(Constants.KEY_SCREENWIDTH, resources.displayMetrics.widthPixels)
        eventViewModelInstance = EventViewModel()
        AppConfigModel.reset()
    }

    companion object {
        /** The app-wide events, made anew with each start of the app. */
        lateinit var eventViewModelInstance: EventViewModel
            private set

        /**
         * For movieId "42" the key is auto_unlock_42, so each title's choice is kept apart.
         */
        private fun autoUnlockKey(movieId: String) = "auto_unlock_$movieId"

        /** Whether an auto-unlock choice is stored for the title. */
        fun isInitUnlockKey(movieId: String) = MMKVUtil.getBoolean(autoUnlockKey(movieId)) != null

        fun saveAutoUnlock(movieId: String, autoUnlock: Boolean) = MMKVUtil.putBoolean(autoUnlockKey(movieId), autoUnlock)
    }
}
