/*
 * Fills one vertical list whose top blocks come first and whose category rows follow, both taken
 * from the same channel result.
 */
package com.privetia.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.fragment.BaseFragment
import com.privetia.app.adapter.HomeRecommendTopAdapter
import com.privetia.app.adapter.HomeSortAdapter
import com.privetia.app.databinding.ActivityFeaturesListBinding
import com.privetia.app.viewmodel.HomeViewModel

/** 精选: the blocks of each category's best-scored videos, then a row of each category's videos. */
class ChosenFragment : BaseFragment<HomeViewModel, ActivityFeaturesListBinding>() {

    private val topAdapter = HomeRecommendTopAdapter(mutableListOf())
    private val sortAdapter = HomeSortAdapter(mutableListOf())

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ActivityFeaturesListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.hideTitleBar()
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // ConcatAdapter places every topAdapter row before any sortAdapter row in the single
        // RecyclerView.
        mBinding.mRecyclerView.adapter = ConcatAdapter(topAdapter, sortAdapter)
    }

    override fun lazyLoadData() {
        // This is the only request; channelData delivers its answer to the observer below.
        mViewModel.requestChannel()
    }

    override fun createObserver() {
        mViewModel.channelData.observe(viewLifecycleOwner) {
            // The loading view goes on every result, and with null data both adapters are handed
            // null lists.
            mBinding.loadingView.visibility = View.GONE
            topAdapter.setList(it?.tops)
            sortAdapter.setList(it?.sorts)
        }
    }
}
