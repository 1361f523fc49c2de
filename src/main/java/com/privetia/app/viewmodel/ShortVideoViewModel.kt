package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.network.NetworkApi

class ShortVideoViewModel : BaseViewModel() {
    /** The short videos to show; each answer replaces the last. */
    val shortVideoData = MutableLiveData<MutableList<ShortVideoBean>>()

    /** The filters every request carries (sort, class, area, year), as the user last picked them. */
    var filters = mapOf<String, String>()

    private var page = 0

    /** Asks for [count] short videos under [filters]: the first page again on [isRefresh], otherwise the next one. */
    fun requestShortVideoList(count: Int, isRefresh: Boolean) {
        page = if (isRefresh) 1 else page + 1
        request({ NetworkApi.get<MutableList<ShortVideoBean>>("api/shortvideo/list", mapOf("count" to count, "page" to page) + filters) },
            { shortVideoData.value = it })
    }
}
