package com.privetia.app.ui.social.interfaces

interface OnLikeClickListener {
    /** status 1 likes the post, 0 takes the like back. */
    fun onLikeClicked(postId: Int, status: Int)

    fun onClickShared()
}
