package com.privetia.app.ui.social.interfaces

interface OnFollowClickListener {
    /** status 1 follows the user, 0 unfollows. */
    fun onFollowClicked(userId: String, status: Int)

    fun loginStatusChange()
}
