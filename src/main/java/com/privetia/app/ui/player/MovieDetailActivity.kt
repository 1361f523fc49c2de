package com.privetia.app.ui.player

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.VideoDetailRecAdapter
import com.privetia.app.databinding.FragmentVideoinfoBinding
import com.privetia.app.router.Router
import com.privetia.app.viewmodel.PlayerViewModel

/** The movie page: the title of the "id" extra (its name, description and hotness) and its recommendations. */
class MovieDetailActivity : BaseVMActivity<PlayerViewModel, FragmentVideoinfoBinding>() {

    private val recommendAdapter = VideoDetailRecAdapter(mutableListOf())

    override fun getRootLayout(): View {
        mBinding = FragmentVideoinfoBinding.inflate(layoutInflater)
        return NestedScrollView(this).apply { addView(mBinding.root) }
    }

    override fun initData() {
        mViewModel.requestMovieDetail(intent.getStringExtra("id") ?: "")
    }

    override fun setView() {
        mBinding.recyclerRecommend.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerRecommend.adapter = recommendAdapter
    }

    override fun setListener() {
        recommendAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to recommendAdapter.getItem(position).id))
        }
    }

    override fun createObserver() {
        mViewModel.movieDetailData.observe(this) { movie ->
            mRootView.showTitle(movie?.name ?: "")
            mBinding.tvName.text = movie?.name
            mBinding.tvDes.text = movie?.blurb
            mBinding.tvHot.text = movie?.let { "热度 ${it.hot}" }
            recommendAdapter.setList(movie?.recommend)
        }
    }
}
