package com.privetia.app.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jsj.library.base.fragment.BaseFragment
import com.privetia.app.MainActivity
import com.privetia.app.databinding.FragmentExploreLibraryBinding
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.widget.PagerSlidingTabStrip
import net.lucode.hackware.magicindicator.MagicIndicator

/** The explore library: an explore list for each category of the configuration, the names as tabs. */
class ExploreLibraryFragment : BaseFragment<HomeViewModel, FragmentExploreLibraryBinding>() {

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentExploreLibraryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.hideTitleBar()
        showCategoryPages(mBinding.magicIndicator, mBinding.viewPager, mBinding.emptyCl) { id ->
            MainActivity.listPage(MovieListFragment(), id)
        }
    }
}

/**
 * Fills [pager] with a page for each category of the configuration, made by [page] from the category id,
 * and puts the names as tabs in [indicator]; with no categories [empty] shows instead.
 */
fun Fragment.showCategoryPages(indicator: MagicIndicator, pager: ViewPager2, empty: View, page: (Int) -> Fragment) {
    val categories = AppConfigModel.appConfig.movie_screen.filter
    empty.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = categories.size

        override fun createFragment(position: Int) = page(categories[position].id)
    }
    val tabs = PagerSlidingTabStrip(requireContext())
    indicator.addView(tabs)
    tabs.setViewPager(pager, categories.map { it.name })
}
