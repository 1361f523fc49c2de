package com.privetia.app.model

/** The app configuration: the category filters and sort rules, and the latest notice with its hash. */
data class AppConfigBean(
    val movie_screen: MovieScreen = MovieScreen(),
    val latest_notice: String? = null,
    val latest_notice_hash: String? = null
)

data class MovieScreen(
    val filter: MutableList<MovieFilter> = mutableListOf(),
    val sort: MutableList<MovieSort> = mutableListOf()
)

/** One category: its id, its name and its class, area and year lists (the first of each means all). */
data class MovieFilter(
    val id: Int = 0,
    val name: String = "",
    val classname: MutableList<String> = mutableListOf(),
    val area: MutableList<String> = mutableListOf(),
    val year: MutableList<String> = mutableListOf()
)

/** A sort rule: the name shown and the value sent. */
data class MovieSort(
    val name: String = "",
    val value: String = ""
)
