/*
 * Shows a video's play sources in a vertical list and its related videos in a three-column grid,
 * both filled from PlayerViewModel. initData reads the "vodId" and "vodName" extras that
 * startActivity puts, sets the title and sends both requests. createObserver passes each LiveData
 * reply to its adapter with setList. A tap on a source row opens the movie page with the id and
 * that row's position as "source".
 */
package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.R
import com.privetia.app.adapter.CommentVideoAdapter
import com.privetia.app.adapter.VideoPlayResourceListAdapter
import com.privetia.app.databinding.FragmentResourceListBinding
import com.privetia.app.router.Router
import com.privetia.app.viewmodel.PlayerViewModel

/**
 * The play sources the server has for a video (a tap opens its movie page on that source) and, under them,
 * the other videos of its category.
 */
class VideoPlayResourceListActivity : BaseVMActivity<PlayerViewModel, FragmentResourceListBinding>() {

    private val sourceAdapter = VideoPlayResourceListAdapter(mutableListOf())
    private val relatedAdapter = CommentVideoAdapter(mutableListOf())

    override fun getRootLayout(): View {
        mBinding = FragmentResourceListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        // A missing or empty name falls back to the fixed title text.
        mRootView.showTitle(intent.getStringExtra("vodName")?.takeIf { it.isNotEmpty() } ?: "播放源")
        // A missing id is sent as an empty string rather than skipping the request.
        mViewModel.requestVideoSources(intent.getStringExtra("vodId") ?: "")
        mViewModel.requestRelated(intent.getStringExtra("vodId") ?: "")
    }

    override fun setView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = sourceAdapter
        // The related grid is found among the activity's views, not through the binding.
        findViewById<RecyclerView>(R.id.relatedRv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = relatedAdapter
        }
    }

    override fun setListener() {
        // The row index is sent as text, e.g. a tap on the third row sends "source" = "2".
        sourceAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to (intent.getStringExtra("vodId") ?: ""), "source" to "$position"))
        }
    }

    override fun createObserver() {
        mViewModel.videoSourcesData.observe(this) { sourceAdapter.setList(it) }
        mViewModel.relatedData.observe(this) { relatedAdapter.setList(it) }
    }

    companion object {
        /**
         * Puts exactly the two extras that initData and the click listener read back.
         */
        fun startActivity(context: Context, vodId: String, vodName: String) {
            context.startActivity(Intent(context, VideoPlayResourceListActivity::class.java)
                .putExtra("vodId", vodId).putExtra("vodName", vodName))
        }
    }
}
