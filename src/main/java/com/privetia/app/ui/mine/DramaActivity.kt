/*
 * Requests the titles once in initData. The observer hides the loading view that setView shows and
 * fills the grid, where advert rows take a full line.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.DramaScheduleAdapter
import com.privetia.app.databinding.FragmentDramaBinding
import com.privetia.app.ext.showAdverts
import com.privetia.app.router.Router
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

/** 追剧: the titles still being updated, with an advert row among them; a title opens its movie page. */
class DramaActivity : BaseVMActivity<HomeViewModel, FragmentDramaBinding>() {

    private val dramaAdapter = DramaScheduleAdapter(mutableListOf())

    override fun getRootLayout(): View {
        mBinding = FragmentDramaBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("追剧")
        mViewModel.requestDramas()
    }

    override fun setView() {
        // Shown from the start; only the first drama result hides it.
        mBinding.loadingView.visibility = View.VISIBLE
        // The advert strip above the grid comes from the app config's screen_index list, not from
        // the drama request.
        mBinding.revAds.showAdverts(AppConfigModel.advertData.screen_index)
        // An advert row takes the whole width, a title a third of it.
        mBinding.rlv.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (dramaAdapter.getItemViewType(position) == 1) 3 else 1
            }
        }
        mBinding.rlv.adapter = dramaAdapter
    }

    override fun setListener() {
        dramaAdapter.setOnItemClickListener { _, _, position ->
            val item = dramaAdapter.getItem(position)
            // Rows with localADTag 1 do nothing when tapped; all others open their movie page by
            // id.
            if (item.localADTag != 1) Router.gotoMoviePage(this, mapOf("id" to item.id))
        }
    }

    override fun createObserver() {
        mViewModel.dramaData.observe(this) {
            mBinding.loadingView.visibility = View.GONE
            // A null list also counts as empty, and the grid is then given that null list.
            mBinding.emptyCl.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            dramaAdapter.setList(it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DramaActivity::class.java))
        }
    }
}
