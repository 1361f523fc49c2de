package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.network.AppException
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.ChannelBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.model.MovieMap
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.model.VideoBean
import com.privetia.app.network.NetworkApi

/** The view model the home pages share. */
class HomeViewModel : BaseViewModel() {
    /** The home page's groups; null when they could not be had. */
    val mRecommendData = MutableLiveData<Array<HomeRecomdBean>?>()

    /** Whether the home page's carousel is on screen. */
    val bannerStatus = MutableLiveData<Boolean>()

    /** The category whose page the home screen is asked to show. */
    val switchTabData = MutableLiveData<Int>()

    /** Pages of the home category lists, tagged with their category. */
    val movieListData = MutableLiveData<MovieMap>()

    /** Pages of the explore library's list. */
    val exploreMovieListData = MutableLiveData<MovieMap>()

    /**
     * Asks for one page of a category's titles with the given filters; the page goes to [movieListData]
     * (source 0) or [exploreMovieListData] (source 1), a failure to [error].
     */
    fun getMovieQueryList(
        typeIndex: Int, sort: String, classname: String, area: String, year: String, page: Int, pageSize: Int,
        isRefresh: Boolean, error: (AppException) -> Unit, source: Int = 0
    ) {
        val params = mapOf("type" to typeIndex, "sort" to sort, "class" to classname, "area" to area, "year" to year,
            "page" to page, "pagesize" to pageSize)
        request({ NetworkApi.get<MovieMap>("api/movie/query", params) },
            { (if (source == 1) exploreMovieListData else movieListData).value = it }, error)
    }

    /**
     * Asks for the home page's groups for the signed-in user; they are kept in AppConfigModel too. The app
     * configuration (with its notice) comes first when the start could not load it.
     */
    fun requestRecommend(isRefresh: Boolean, error: (AppException) -> Unit = {}) {
        val userId = if (MMKVUtil.isLogin()) MMKVUtil.userId else ""
        request({
            if (!AppConfigModel.isAppConfigInitSuccess()) {
                runCatching { AppConfigModel.keepConfig(NetworkApi.reply<AppConfigBean>("api/app/config")) }
            }
            NetworkApi.get<Array<HomeRecomdBean>>("api/home/recommend", mapOf("user_id" to userId))
        }, {
            AppConfigModel.setRecommendData(it)
            mRecommendData.value = it
        }, {
            mRecommendData.value = null
            error(it)
        })
    }

    /** A category's ranked titles, tagged with the category; null rows when they could not be had. */
    val rankingData = MutableLiveData<Pair<Int, MutableList<ResultItemBean>?>>()

    fun requestRanking(type: Int) {
        request({ NetworkApi.get<MutableList<ResultItemBean>>("api/ranking", mapOf("type" to type, "user_id" to MMKVUtil.userId)) },
            { rankingData.value = type to it }, { rankingData.value = type to null })
    }

    /** The titles still being updated, with an advert row; null when they could not be had. */
    val dramaData = MutableLiveData<MutableList<RecommendListBean>?>()

    fun requestDramas() {
        request({ NetworkApi.get<MutableList<RecommendListBean>>("api/drama/list") }, { dramaData.value = it }, { dramaData.value = null })
    }

    /** The 精选 page's blocks and rows; null when they could not be had. */
    val channelData = MutableLiveData<ChannelBean?>()

    fun requestChannel() {
        request({ NetworkApi.get<ChannelBean>("api/home/channel") }, { channelData.value = it }, { channelData.value = null })
    }

    /** A category's videos for its "more" page; empty when they could not be had. */
    val channelListData = MutableLiveData<MutableList<VideoBean>>()

    fun requestChannelList(type: Int) {
        request({ NetworkApi.get<MutableList<VideoBean>>("api/channel/list", mapOf("type" to type)) },
            { channelListData.value = it }, { channelListData.value = mutableListOf() })
    }

    fun postBannerStatus(visible: Boolean) {
        bannerStatus.value = visible
    }

    /** Asks the home screen to show the page of the category with this id. */
    fun switchTab(index: Int) {
        switchTabData.value = index
    }
}
