package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.privetia.app.model.FeaturesDetailBean
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.model.VideoItemBean
import com.privetia.app.network.NetworkApi

class PlayerViewModel : BaseViewModel() {
    /** The title of the movie page, or null when the server has none by that id. */
    val movieDetailData = MutableLiveData<MovieDetailBean?>()

    /** The topic of the topic page, or null when there is none by that id. */
    val featuresDetailData = MutableLiveData<FeaturesDetailBean?>()

    fun requestFeaturesDetail(topicId: String) {
        request({ NetworkApi.get<FeaturesDetailBean>("api/topic/detail", mapOf("id" to topicId)) },
            { featuresDetailData.value = it }, { featuresDetailData.value = null })
    }

    /** The play sources of a video; empty when it could not be had. */
    val videoSourcesData = MutableLiveData<MutableList<VideoItemBean>>()

    fun requestVideoSources(vodId: String) {
        request({ NetworkApi.get<MutableList<VideoItemBean>>("api/video/sources", mapOf("vod_id" to vodId)) },
            { videoSourcesData.value = it }, { videoSourcesData.value = mutableListOf() })
    }

    fun requestMovieDetail(id: String) {
        request({ NetworkApi.get<MovieDetailBean>("api/movie/detail", mapOf("id" to id)) },
            { movieDetailData.value = it }, { movieDetailData.value = null })
    }
}
