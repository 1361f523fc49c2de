package com.privetia.app.model

/** One advert of an ad grid: its image, its link and its name. */
data class AdsBean(
    var content: String = "",
    var req_content: String = "",
    var name: String = ""
)
