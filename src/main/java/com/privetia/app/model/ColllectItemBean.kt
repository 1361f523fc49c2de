package com.privetia.app.model

/** A favourite title. */
data class ColllectItemBean(
    val movie_name: String = "",
    val movie_cover: String? = null,
    val type_name: String = "",
    var movie_dynamic: String = "",
    val label: String? = null,
    val movie_id: String = ""
)
