package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the points tasks: a task (itemType 0) or an advert (itemType 1) whose link is in extend. */
data class DailyTaskBean(
    override val itemType: Int = 0,
    val icon: String = "",
    val currencyIcon: String = "",
    val title: String = "",
    val description: String = "",
    val reward: Int = 0,
    val extend: String = "",
    val finished: Boolean = false
) : MultiItemEntity {
    fun is_success(): Boolean = finished
}
