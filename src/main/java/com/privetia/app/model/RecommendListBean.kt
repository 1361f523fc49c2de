package com.privetia.app.model

/** A recommended title; localADTag 1 marks a row that shows an advert instead. */
data class RecommendListBean(
    val id: String = "",
    val name: String = "",
    val cover: String? = null,
    val type_name: String? = null,
    var dynamic: String = "",
    val label: String? = null,
    val localADTag: Int = 0
)

/** A topic: a curated set of titles. create_time is in seconds. */
data class FeaturesDetailBean(
    val cover: String = "",
    val name: String = "",
    val create_time: Long = 0,
    val view: Int = 0,
    val description: String = "",
    val movies: MutableList<RecommendListBean> = mutableListOf()
)
