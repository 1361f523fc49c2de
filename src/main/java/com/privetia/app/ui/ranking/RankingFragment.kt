/*
 * RankingFragment builds one tab per configured category through showCategoryPages, each page a
 * RankingItemFragment carrying the category id as its "type" argument. Each page asks for its
 * ranking in lazyLoadData and observes rankingData, whose reply is a pair of category and rows. A
 * page uses only replies for its own type, hides its loading view on the first one, and shows the
 * empty view when the rows are null or empty.
 */
package com.privetia.app.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.fragment.BaseFragment
import com.privetia.app.adapter.RankingItemAdapter
import com.privetia.app.databinding.FragmentRankingItemBinding
import com.privetia.app.databinding.FragmentRankingParentBinding
import com.privetia.app.ext.showAdverts
import com.privetia.app.router.Router
import com.privetia.app.ui.explore.showCategoryPages
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

/** The rankings: a ranked list for each category of the configuration, the names as tabs. */
class RankingFragment : BaseFragment<HomeViewModel, FragmentRankingParentBinding>() {

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRankingParentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.hideTitleBar()
        showCategoryPages(mBinding.magicIndicator, mBinding.viewPager, mBinding.emptyCl) { id ->
            RankingItemFragment().apply { arguments = Bundle().apply { putInt("type", id) } }
        }
    }
}

/** One category's titles ranked by popularity, under the adverts; a row opens its title. */
class RankingItemFragment : BaseFragment<HomeViewModel, FragmentRankingItemBinding>() {

    private val rankingAdapter = RankingItemAdapter(mutableListOf())
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has none,
     * so pages must come from a factory like the one above that always puts "type".
     */
    private val type get() = requireArguments().getInt("type")

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRankingItemBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.hideTitleBar()
        // The loading view stays until the first reply for this page's category.
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = rankingAdapter
        // The adverts above the list come from the config's screen_index entries.
        mBinding.adImagesRV.showAdverts(AppConfigModel.advertData.screen_index)
    }

    override fun setListener() {
        rankingAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(mActivity, mapOf("id" to rankingAdapter.getItem(position).id))
        }
    }

    override fun lazyLoadData() {
        // The request carries the type so the reply can be matched back to this page.
        mViewModel.requestRanking(type)
    }

    override fun createObserver() {
        mViewModel.rankingData.observe(viewLifecycleOwner) { (category, rows) ->
            if (category != type) return@observe
            mBinding.loadingView.visibility = View.GONE
            // Null and empty row lists both show the empty view.
            mBinding.emptyCl.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
            rankingAdapter.setList(rows)
        }
    }
}
