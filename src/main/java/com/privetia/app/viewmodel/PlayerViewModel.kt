package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.model.FeaturesDetailBean
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.VideoBean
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

    /** The other videos of a video's category; empty when they could not be had. */
    val relatedData = MutableLiveData<MutableList<VideoBean>>()

    fun requestRelated(vodId: String) {
        request({ NetworkApi.get<MutableList<VideoBean>>("api/video/related", mapOf("vod_id" to vodId)) },
            { relatedData.value = it }, { relatedData.value = mutableListOf() })
    }

    fun requestMovieDetail(id: String) {
        request({ NetworkApi.get<MovieDetailBean>("api/movie/detail", mapOf("id" to id, "user_id" to MMKVUtil.userId)) },
            { movieDetailData.value = it }, { movieDetailData.value = null })
    }

    /** The episodes of the source in use; empty when they could not be had. */
    val episodesData = MutableLiveData<MutableList<PlayResourceItemBean>>()

    fun requestEpisodes(id: String, source: Int) {
        request({ NetworkApi.get<MutableList<PlayResourceItemBean>>("api/movie/episodes", mapOf("id" to id, "source" to source)) },
            { episodesData.value = it }, { episodesData.value = mutableListOf() })
    }

    /** What the chosen episode costs the signed-in user in points. */
    val unlockRequiredData = MutableLiveData<MovieUnlockRequiredBean>()

    private fun episodeParams(id: String, source: Int, episode: Int) =
        mapOf("id" to id, "source" to source, "episode" to episode, "user_id" to MMKVUtil.userId)

    fun requestUnlockRequired(id: String, source: Int, episode: Int) {
        request({ NetworkApi.get<MovieUnlockRequiredBean>("api/points/required", episodeParams(id, source, episode)) },
            { unlockRequiredData.value = it })
    }

    /** Spends the user's points on the episode; the answer is what it costs now (nothing). */
    fun unlockEpisode(id: String, source: Int, episode: Int) {
        request({ NetworkApi.get<MovieUnlockRequiredBean>("api/points/unlock", episodeParams(id, source, episode)) },
            { unlockRequiredData.value = it }, { showToast(it.message ?: "") })
    }

    /** Whether the title is one of the signed-in user's favourites, as the server answered. */
    val collectData = MutableLiveData<Boolean>()

    fun requestCollect(id: String, add: Boolean) {
        request({ NetworkApi.favourite(listOf(id), add) }, { collectData.value = it }, { showToast(it.message ?: "") })
    }
}
