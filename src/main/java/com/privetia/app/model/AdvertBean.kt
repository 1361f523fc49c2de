package com.privetia.app.model

/** An advert of the app configuration: its name and its image and link. */
data class AdvertBean(
    val remarks: String = "",
    val data: AdvertData = AdvertData()
)

data class AdvertData(
    val image: String = "",
    val url: String = ""
)

/** The adverts of each place in the app. */
data class AdvertDataBean(
    val index_popup: MutableList<AdvertBean> = mutableListOf(),
    val screen_index: MutableList<AdvertBean> = mutableListOf(),
    val topic_movies_top: MutableList<AdvertBean> = mutableListOf(),
    val search_result_up: MutableList<AdvertBean> = mutableListOf(),
    val collect_up: MutableList<AdvertBean> = mutableListOf()
)
