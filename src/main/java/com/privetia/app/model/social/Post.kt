package com.privetia.app.model.social

import java.io.Serializable

/** A social post. Its kind follows file_type; a post with ads_info is an advert; share_url is its link. */
data class Post(
    val post_id: Int = 0,
    val user: PostUser = PostUser(),
    val create_time: String = "",
    val description: String = "",
    val comment_count: String = "0",
    var like_count: String = "0",
    var is_liked: Boolean = false,
    var is_followed: Boolean = false,
    val is_top: Int = 0,
    val file_type: String = "",
    var unlock_post: Boolean = false,
    val files: MutableList<PostFile> = mutableListOf(),
    val ads_info: AdsInfo? = null,
    val share_url: String = ""
) : Serializable {
    val isAds: Boolean get() = ads_info != null
    val isGif: Boolean get() = file_type == "gif"
    val isVideo: Boolean get() = file_type == "video"
    val isAudio: Boolean get() = file_type == "audio"
    val isWebViewPost: Boolean get() = file_type == "web"
}

/** The author of a post; level is the URL of the level badge. */
data class PostUser(
    val id: String = "0",
    val nickname: String = "",
    val avatar: String = "",
    val level: String = ""
) : Serializable

/** A file of a post; width, height and duration come as text. */
data class PostFile(
    val resourceURL: String = "",
    val width: String = "",
    val height: String = "",
    val thumbnail: String = "",
    val title: String? = null,
    val duration: String = ""
) : Serializable

data class AdsInfo(
    val profile_text: String = "",
    val title: String = "",
    val description: String = "",
    val btn_text: String = "",
    val icon: String = "",
    val jump_url: String = ""
) : Serializable
