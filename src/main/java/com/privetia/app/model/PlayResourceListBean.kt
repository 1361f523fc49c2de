package com.privetia.app.model

/** A play source of a title; is_point 1 marks one that plays only for points. */
data class PlayResourceListBean(
    val name: String = "",
    val is_point: Int = 0
)

/** An episode of a play source. */
data class PlayResourceItemBean(
    val episode_name: String = ""
)

/** What unlocking an episode costs: points_needed above zero means the balance is short. */
data class MovieUnlockRequiredBean(
    val points_needed: Int = 0,
    val points_required: Int = 0,
    val current_points: Int = 0
)

data class ShareInfoBean(
    val content: String? = null,
    val link: String? = null
)
