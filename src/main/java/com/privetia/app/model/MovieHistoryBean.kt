package com.privetia.app.model

/** A watched episode of the history; position -1 marks a divider row that shows only the title. */
data class MovieHistoryBean(
    val movie_id: String = "",
    val title: String = "",
    val movie_name: String = "",
    val movie_cover: String? = null,
    val movie_dynamic: String = "",
    val episode_name: String = "",
    val label: String? = null,
    val current_time: Int = 0,
    val duration: Int = 0,
    val position: Int = 0,
    var selected: Boolean = false
)
