/*
 * Shows one category's videos in a three-column grid under the name passed in the intent. The
 * category id picks what is requested and is also handed to the adapter.
 */
package com.privetia.app.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.HomeChannelAdapter
import com.privetia.app.databinding.ActivityFeaturesListBinding
import com.privetia.app.viewmodel.HomeViewModel

/** A category's "more" page: its videos under its name; a cover opens the video's play sources. */
class SortListMoreActivity : BaseVMActivity<HomeViewModel, ActivityFeaturesListBinding>() {

    /**
     * Read lazily, so the intent is consulted only once the activity is running; a missing extra
     * gives 0.
     */
    private val typeId by lazy { intent.getIntExtra("typeId", 0) }
    private val channelAdapter by lazy { HomeChannelAdapter(mutableListOf(), typeId) }

    override fun getRootLayout(): View {
        mBinding = ActivityFeaturesListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        // A missing name leaves the title empty.
        mRootView.showTitle(intent.getStringExtra("name") ?: "")
        mViewModel.requestChannelList(typeId)
    }

    override fun setView() {
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.mRecyclerView.adapter = channelAdapter
    }

    override fun createObserver() {
        mViewModel.channelListData.observe(this) {
            // Each result hides the loading view and replaces the grid's whole contents.
            mBinding.loadingView.visibility = View.GONE
            channelAdapter.setList(it)
        }
    }

    companion object {
        /**
         * The typeId and name extras are read back by typeId and initData.
         */
        fun startActivity(context: Context, typeId: Int, name: String, img: String) {
            context.startActivity(Intent(context, SortListMoreActivity::class.java)
                .putExtra("typeId", typeId).putExtra("name", name).putExtra("img", img))
        }
    }
}
