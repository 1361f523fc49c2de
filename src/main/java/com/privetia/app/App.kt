package com.privetia.app

import android.app.Application
import com.jsj.library.ext.appContext
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.EventViewModel
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        MMKV.initialize(this)
        eventViewModelInstance = EventViewModel()
        AppConfigModel.reset()
    }

    companion object {
        /** The app-wide events, made anew with each start of the app. */
        lateinit var eventViewModelInstance: EventViewModel
            private set
    }
}
