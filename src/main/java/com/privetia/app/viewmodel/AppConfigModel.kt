package com.privetia.app.viewmodel

import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AdvertDataBean
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.BaseResponse
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.utils.CacheUtil

/** Loads the app configuration, the adverts and the home groups at the start; every screen reads them. */
class AppConfigModel : BaseViewModel() {

    /** Loads the three in turn and keeps each that arrives, then runs [done] (also when the server is down). */
    fun loadAppData(done: () -> Unit) {
        val userId = if (MMKVUtil.isLogin()) MMKVUtil.userId else ""
        request({
            Triple(
                runCatching { NetworkApi.reply<AppConfigBean>("api/app/config") },
                runCatching { NetworkApi.get<AdvertDataBean>("api/app/advert") },
                runCatching { NetworkApi.get<Array<HomeRecomdBean>>("api/home/recommend", mapOf("user_id" to userId)) }
            )
        }, { (config, adverts, recommend) ->
            config.onSuccess { keepConfig(it) }
            adverts.onSuccess {
                advertData = it
                advertInit = true
            }
            recommend.onSuccess { setRecommendData(it) }
            done()
        }, { done() })
    }

    companion object {
        var appConfig = AppConfigBean()
        var advertData = AdvertDataBean()
        var currentUserId = ""
        private var recommendData = emptyArray<HomeRecomdBean>()
        private var appConfigInit = false
        private var advertInit = false
        private var recommendInit = false

        fun isAppConfigInitSuccess() = appConfigInit

        /** Keeps the server's app configuration as the one every screen reads. */
        fun keepConfig(reply: BaseResponse<AppConfigBean>) {
            CacheUtil.appConfigCache = reply
            appConfig = reply.data
            appConfigInit = true
        }

        fun isAdvertInitSuccess() = advertInit

        fun isRecommenInitSuccess() = recommendInit

        fun getRecommendData(): Array<HomeRecomdBean> = recommendData

        fun setRecommendData(data: Array<HomeRecomdBean>) {
            recommendData = data
            recommendInit = true
        }

        /** Back to nothing loaded, as at a fresh start of the app. */
        fun reset() {
            appConfig = AppConfigBean()
            advertData = AdvertDataBean()
            currentUserId = ""
            recommendData = emptyArray()
            appConfigInit = false
            advertInit = false
            recommendInit = false
        }
    }
}
