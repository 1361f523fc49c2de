package com.privetia.app.model

/** A title of the search results and rankings; popularity_score is its number of hot icons. */
data class ResultItemBean(
    val id: String = "",
    val name: String = "",
    val cover: String? = null,
    val type_name: String = "",
    val year: String? = null,
    val tags: MutableList<TagItemBean> = mutableListOf(),
    val members: MutableList<TagItemBean> = mutableListOf(),
    val label: String? = null,
    val blurb: String = "",
    val dynamic: String = "",
    val popularity_score: Int = 0,
    var is_collect: Boolean = false
)

/** A page of search results and the count of all that match. */
data class SearchResultBean(
    val total: Int = 0,
    val list: MutableList<ResultItemBean> = mutableListOf()
)

/** A named tag (or cast member). */
data class TagItemBean(
    val name: String = ""
)

/** A hot search word. */
data class RankingItemBean(
    val word: String = ""
)

/** A suggested completion of a search. */
data class SearchCompleteBean(
    val name: String = ""
)
