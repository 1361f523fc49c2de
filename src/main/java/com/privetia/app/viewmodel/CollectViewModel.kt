package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.network.NetworkApi

class CollectViewModel : BaseViewModel() {
    /** A page of the user's favourites with its number; null when it could not be had. */
    val collectData = MutableLiveData<Pair<Int, MutableList<ColllectItemBean>?>>()

    fun requestCollects(page: Int) {
        request({
            NetworkApi.get<MutableList<ColllectItemBean>>("api/favorite/list",
                mapOf("user_id" to MMKVUtil.userId, "page" to page, "pagesize" to PAGE_SIZE))
        }, { collectData.value = page to it }, { collectData.value = page to null })
    }

    /** A page of the titles recommended to a user with no favourites, with its number. */
    val mayLikeData = MutableLiveData<Pair<Int, MutableList<RecommendListBean>?>>()

    fun requestMayLike(page: Int) {
        request({ NetworkApi.get<MutableList<RecommendListBean>>("api/movie/maylike", mapOf("page" to page, "pagesize" to PAGE_SIZE)) },
            { mayLikeData.value = page to it }, { mayLikeData.value = page to null })
    }

    /** Set when the server took the titles off the user's favourites. */
    val deleteData = MutableLiveData<Boolean>()

    fun requestDelete(ids: List<String>) {
        request({ NetworkApi.favourite(ids, false) }, { deleteData.value = true }, { showToast(it.message ?: "") })
    }

    companion object {
        const val PAGE_SIZE = 12
    }
}
