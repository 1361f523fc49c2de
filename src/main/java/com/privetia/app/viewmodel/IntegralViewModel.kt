package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.network.NetworkApi

class IntegralViewModel : BaseViewModel() {
    /** The points tasks and advert rows; empty when they could not be had. */
    val taskData = MutableLiveData<MutableList<DailyTaskBean>>()

    fun requestTasks() {
        request({ NetworkApi.get<MutableList<DailyTaskBean>>("api/task/list", mapOf("user_id" to MMKVUtil.userId)) },
            { taskData.value = it }, { taskData.value = mutableListOf() })
    }
}
