package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.network.NetworkApi

class HistoryViewModel : BaseViewModel() {
    /** The signed-in user's history; empty when it could not be had. */
    val historyData = MutableLiveData<MutableList<MovieHistoryBean>>()

    fun requestHistory() {
        request({ NetworkApi.get<MutableList<MovieHistoryBean>>("api/history/list", mapOf("user_id" to MMKVUtil.userId)) },
            { historyData.value = it }, { historyData.value = mutableListOf() })
    }
}
