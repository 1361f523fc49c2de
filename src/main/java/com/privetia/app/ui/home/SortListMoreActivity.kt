package com.privetia.app.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.VideoDetailRecAdapter
import com.privetia.app.databinding.ActivityFeaturesListBinding
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.viewmodel.HomeViewModel

/** A category's "more" page: its titles under its name; a title opens its movie page. */
class SortListMoreActivity : BaseVMActivity<HomeViewModel, ActivityFeaturesListBinding>() {

    private val moviesAdapter = VideoDetailRecAdapter(mutableListOf())
    private val typeId by lazy { intent.getIntExtra("typeId", 0) }

    override fun getRootLayout(): View {
        mBinding = ActivityFeaturesListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle(intent.getStringExtra("name") ?: "")
        mViewModel.getMovieQueryList(typeId, "", "", "", "", 1, PAGE_SIZE, true, {
            mBinding.loadingView.visibility = View.GONE
        })
    }

    override fun setView() {
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.mRecyclerView.adapter = moviesAdapter
    }

    override fun setListener() {
        moviesAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to moviesAdapter.getItem(position).id))
        }
    }

    override fun createObserver() {
        mViewModel.movieListData.observe(this) { page ->
            if (page.type != typeId) return@observe
            mBinding.loadingView.visibility = View.GONE
            moviesAdapter.setList(page.datas.map {
                RecommendListBean(it.id, it.name, it.cover, it.type_name, it.dynamic, it.label)
            })
        }
    }

    companion object {
        private const val PAGE_SIZE = 60

        fun startActivity(context: Context, typeId: Int, name: String, img: String) {
            context.startActivity(Intent(context, SortListMoreActivity::class.java)
                .putExtra("typeId", typeId).putExtra("name", name).putExtra("img", img))
        }
    }
}
