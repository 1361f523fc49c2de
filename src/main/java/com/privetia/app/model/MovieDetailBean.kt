package com.privetia.app.model

/**
 * A title of the movie page, with the titles recommended beside it, its play sources, its share text, the
 * topics that hold it and whether it is one of the signed-in user's favourites.
 */
data class MovieDetailBean(
    val id: String = "",
    val name: String = "",
    val blurb: String = "",
    val hot: Int = 0,
    val recommend: MutableList<RecommendListBean> = mutableListOf(),
    val sources: MutableList<PlayResourceListBean> = mutableListOf(),
    val share: ShareInfoBean? = null,
    val topics: MutableList<MovieTopicBean> = mutableListOf(),
    val is_collect: Boolean = false
)

/** A topic that holds a title. */
data class MovieTopicBean(
    val id: String = "",
    val name: String = ""
)
