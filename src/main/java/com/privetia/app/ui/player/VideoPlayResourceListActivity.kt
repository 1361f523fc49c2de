package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.VideoPlayResourceListAdapter
import com.privetia.app.databinding.FragmentResourceListBinding
import com.privetia.app.viewmodel.PlayerViewModel

/** The play sources the server has for a video. */
class VideoPlayResourceListActivity : BaseVMActivity<PlayerViewModel, FragmentResourceListBinding>() {

    private val sourceAdapter = VideoPlayResourceListAdapter(mutableListOf())

    override fun getRootLayout(): View {
        mBinding = FragmentResourceListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle(intent.getStringExtra("vodName")?.takeIf { it.isNotEmpty() } ?: "播放源")
        mViewModel.requestVideoSources(intent.getStringExtra("vodId") ?: "")
    }

    override fun setView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = sourceAdapter
    }

    override fun createObserver() {
        mViewModel.videoSourcesData.observe(this) { sourceAdapter.setList(it) }
    }

    companion object {
        fun startActivity(context: Context, vodId: String, vodName: String) {
            context.startActivity(Intent(context, VideoPlayResourceListActivity::class.java)
                .putExtra("vodId", vodId).putExtra("vodName", vodName))
        }
    }
}
