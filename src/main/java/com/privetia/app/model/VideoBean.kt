package com.privetia.app.model

/** A video of the home channels. */
data class VideoBean(
    val vodId: String = "",
    val vodName: String = "",
    val vodPic: String = "",
    val vodScore: String = ""
)

/** A recommended group of videos over a background picture. */
data class HomeRecommendBean(
    val name: String = "",
    val bgpic: String = "",
    val list: MutableList<VideoBean> = mutableListOf()
)

/** A category of videos. */
data class RecommendItemBean(
    val id: Int = 0,
    val name: String = "",
    val list: MutableList<VideoBean> = mutableListOf()
)

/** The 精选 page: the blocks of best-scored videos, then the rows of each category. */
data class ChannelBean(
    val tops: MutableList<HomeRecommendBean> = mutableListOf(),
    val sorts: MutableList<RecommendItemBean> = mutableListOf()
)

/** A play source of a video. */
data class VideoItemBean(
    val vod_name: String = "",
    val vodTypeName: String = "",
    val typeName: String = ""
)
