package com.privetia.app.model

/** A title of a category list. */
data class MovieBean(
    val id: String = "",
    val name: String = "",
    val cover: String? = null,
    val type_name: String? = null,
    var dynamic: String = "",
    val label: String? = null
)

/** One page of a category list, tagged with the category it was asked for. */
data class MovieMap(
    val type: Int = 0,
    val datas: MutableList<MovieBean> = mutableListOf()
)
