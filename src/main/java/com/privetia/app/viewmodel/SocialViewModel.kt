package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.model.social.Post
import com.privetia.app.network.NetworkApi

class SocialViewModel : BaseViewModel() {
    /** A page of the posts with its number; null posts when they could not be had. */
    val postsData = MutableLiveData<Pair<Int, MutableList<Post>?>>()

    fun requestPosts(page: Int) {
        request({
            NetworkApi.get<MutableList<Post>>("api/social/posts", mapOf("user_id" to MMKVUtil.userId, "page" to page, "pagesize" to PAGE_SIZE))
        }, { postsData.value = page to it }, { postsData.value = page to null })
    }

    /** Status 1 likes the post on the server, 0 takes the like back. */
    fun like(postId: Int, status: Int) {
        request({ NetworkApi.get<Map<String, Int>>("api/social/like", mapOf("user_id" to MMKVUtil.userId, "post_id" to postId, "status" to status)) },
            {}, { showToast(it.message ?: "") })
    }

    /** Status 1 follows the user on the server, 0 unfollows. */
    fun follow(userId: String, status: Int) {
        request({ NetworkApi.get<Map<String, Int>>("api/social/follow", mapOf("user_id" to MMKVUtil.userId, "target" to userId, "status" to status)) },
            {}, { showToast(it.message ?: "") })
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
