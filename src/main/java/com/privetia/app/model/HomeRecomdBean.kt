package com.privetia.app.model

/** A group of the home page; its layout key says which section shows it. */
data class HomeRecomdBean(
    val layout: String = "",
    val title: String = "",
    val list: MutableList<HomeRecemdItemBean> = mutableListOf(),
    val right: RightBean = RightBean()
)

/** The "more" link of a group: its text, and for type "tabs" the category tab it selects. */
data class RightBean(
    val text: String = "",
    val type: String = "",
    val data: RightData = RightData()
)

data class RightData(
    val index: Int = 0
)

/** One entry of a home group: a title (type 1), an advert (type 3) or a watched episode. */
data class HomeRecemdItemBean(
    val id: String = "",
    val type: Int = 0,
    val click: String? = null,
    val label: String? = null,
    val sub_title: String? = null,
    val movie_id: String = "",
    val movie_name: String = "",
    val movie_cover: String? = null,
    var movie_dynamic: String? = null,
    val episode_id: Int = 0,
    val episode_name: String = "",
    val current_time: Int = 0,
    val duration: Int = 0,
    val type_name: String? = null
)
