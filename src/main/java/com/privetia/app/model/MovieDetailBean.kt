package com.privetia.app.model

/** A title of the movie page, with the titles recommended beside it. */
data class MovieDetailBean(
    val id: String = "",
    val name: String = "",
    val blurb: String = "",
    val hot: Int = 0,
    val recommend: MutableList<RecommendListBean> = mutableListOf()
)
