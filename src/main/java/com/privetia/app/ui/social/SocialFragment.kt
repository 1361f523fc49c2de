/*
 * Lists social posts with SocialPostLoadMoreCloneAdapter over this fragment's own posts list,
 * loading page 1 lazily and page + 1 from the adapter's load-more module. Likes and follows go
 * straight to SocialViewModel, and a login change reloads page 1. onClickShared is given no post,
 * so a touch listener records the adapter position under each ACTION_DOWN in touched, and sharing
 * uses that post's description and share_url. postsData replies go to showPage with the page size,
 * and page advances only when rows came back.
 */
package com.privetia.app.ui.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.base.fragment.BaseFragment
import com.privetia.app.adapter.SocialPostLoadMoreCloneAdapter
import com.privetia.app.databinding.ActivityFeaturesListBinding
import com.privetia.app.delegate.OnItemChildClickListener
import com.privetia.app.ext.showPage
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.model.social.Post
import com.privetia.app.network.NetworkApi
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.viewmodel.SocialViewModel
import com.privetia.app.widget.ShareDialog

/**
 * 社区: the posts, more loaded at the end of the list. Likes and follows go to the server; share shares
 * the post last touched, its text and its link. A post's own page and its media player are not part of
 * this app.
 */
class SocialFragment : BaseFragment<SocialViewModel, ActivityFeaturesListBinding>() {

    /**
     * The same list the adapter shows; the share lookup reads it by adapter position, so both must
     * stay the one list.
     */
    private val posts = mutableListOf<Post>()
    private lateinit var postAdapter: SocialPostLoadMoreCloneAdapter
    private var page = 1
    /**
     * The adapter position under the last finger down, or NO_POSITION when the touch missed every
     * row.
     */
    private var touched = RecyclerView.NO_POSITION

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ActivityFeaturesListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.hideTitleBar()
        val list = mBinding.mRecyclerView
        postAdapter = SocialPostLoadMoreCloneAdapter(posts, list, viewLifecycleOwner, object : OnLikeClickListener {
            override fun onLikeClicked(postId: Int, status: Int) = mViewModel.like(postId, status)

            override fun onClickShared() {
                // getOrNull gives null for NO_POSITION (-1) or a position past the end, and
                // sharing then does nothing.
                val post = posts.getOrNull(touched) ?: return
                // The share text is the description, a space and the link; the link is also passed
                // on its own.
                ShareDialog().apply { setShareInfoData(NetworkApi.gson.toJson(ShareInfoBean("${post.description} ${post.share_url}", post.share_url))) }
                    .show(childFragmentManager, "share")
            }
        }, object : OnFollowClickListener {
            override fun onFollowClicked(userId: String, status: Int) = mViewModel.follow(userId, status)

            // Reloads from page 1 after a login change.
            override fun loginStatusChange() = mViewModel.requestPosts(1)
        }, childFragmentManager, object : OnItemChildClickListener {
            override fun onItemChildClick(position: Int) {}

            override fun onItemPlayClick(position: Int) {}
        }) { _, _ -> }
        // Hands the adapter the same posts list it was built with.
        postAdapter.setNewInstance(posts)
        postAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestPosts(page + 1) }
        // The share listener names no post: the row under the last touch is the one shared.
        list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    touched = rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                }
                // Returning false only watches the touch, so rows still receive their taps.
                return false
            }
        })
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = postAdapter
    }

    override fun lazyLoadData() {
        mViewModel.requestPosts(1)
    }

    override fun createObserver() {
        mViewModel.postsData.observe(viewLifecycleOwner) { (number, rows) ->
            mBinding.loadingView.visibility = View.GONE
            postAdapter.showPage(number, rows, SocialViewModel.PAGE_SIZE)
            // A failed page (null rows) keeps page, so the next load-more asks for that page
            // again.
            if (rows != null) page = number
        }
    }
}
