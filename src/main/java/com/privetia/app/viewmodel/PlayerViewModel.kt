package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.network.NetworkApi

class PlayerViewModel : BaseViewModel() {
    /** The title of the movie page, or null when the server has none by that id. */
    val movieDetailData = MutableLiveData<MovieDetailBean?>()

    fun requestMovieDetail(id: String) {
        request({ NetworkApi.get<MovieDetailBean>("api/movie/detail", mapOf("id" to id)) },
            { movieDetailData.value = it }, { movieDetailData.value = null })
    }
}
