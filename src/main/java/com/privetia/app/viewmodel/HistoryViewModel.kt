package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.network.NetworkApi

class HistoryViewModel : BaseViewModel() {
    /** The signed-in user's history; empty when it could not be had. */
    val historyData = MutableLiveData<MutableList<MovieHistoryBean>>()

    fun requestHistory() {
        request({ NetworkApi.get<MutableList<MovieHistoryBean>>("api/history/list", mapOf("user_id" to MMKVUtil.userId)) },
            { historyData.value = it }, { historyData.value = mutableListOf() })
    }

    /** The signed-in user's short-video history, a divider row (position -1) before each day; empty when it could not be had. */
    val shortHistoryData = MutableLiveData<MutableList<MovieHistoryBean>>()

    fun requestShortHistory() {
        request({ NetworkApi.get<MutableList<MovieHistoryBean>>("api/history/short", mapOf("user_id" to MMKVUtil.userId)) },
            { shortHistoryData.value = it }, { shortHistoryData.value = mutableListOf() })
    }

    /** Set when the server took the entries off the user's histories. */
    val deleteData = MutableLiveData<Boolean>()

    fun deleteHistory(ids: List<String>) {
        request({ NetworkApi.get<Map<String, Int>>("api/history/delete", mapOf("user_id" to MMKVUtil.userId, "ids" to ids.joinToString(","))) },
            { deleteData.value = true }, { showToast(it.message ?: "") })
    }
}
