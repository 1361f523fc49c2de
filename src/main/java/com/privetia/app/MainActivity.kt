package com.privetia.app

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.databinding.FragmentHome2Binding
import com.privetia.app.model.MovieFilter
import com.privetia.app.ui.explore.ExploreLibraryFragment
import com.privetia.app.ui.home.ChosenFragment
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.mine.MineFragment
import com.privetia.app.ui.ranking.RankingFragment
import com.privetia.app.ui.search.SearchActivity
import com.privetia.app.ui.shortvideo.ShortVideoFindFragment
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

/**
 * The launcher: the app's start. It loads the app's data, then shows the home
 * screen: tabs over a pager of the recommend page, a list page for each category, the explore library,
 * the rankings, the chosen videos, the short videos, the social feed and the user's own page, under the search bar. It also shows the latest notice when the home
 * page raises it.
 */
class MainActivity : AppCompatActivity() {

    private val homeViewModel: HomeViewModel by viewModels()
    lateinit var homeBinding: FragmentHome2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.app_name) })
        ViewModelProvider(this).get(AppConfigModel::class.java).loadAppData { showHome() }
    }

    private var categories = listOf<MovieFilter>()
    private var pages = listOf<Pair<String, () -> Fragment>>()

    private fun showHome() {
        homeBinding = FragmentHome2Binding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        homeBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position].second()

            // Pages are known by their titles, so those shown stay when the categories change.
            override fun getItemId(position: Int) = pages[position].first.hashCode().toLong()

            override fun containsItem(itemId: Long) = pages.any { it.first.hashCode().toLong() == itemId }
        }
        showPages()
        homeBinding.searchEt.setOnClickListener { SearchActivity.start(this) }
        homeViewModel.switchTabData.observe(this) { id ->
            categories.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { homeBinding.viewPager.currentItem = it + 1 }
        }
        // The home page's refresh loads the configuration when the start could not: its categories become tabs.
        homeViewModel.mRecommendData.observe(this) {
            if (AppConfigModel.appConfig.movie_screen.filter != categories) showPages()
        }
        App.eventViewModelInstance.showAnnounceDialog.observe(this) {
            if (it && supportFragmentManager.findFragmentByTag(TAG_ANNOUNCE) == null) {
                AnnounceDialog().apply { isCancelable = false }.show(supportFragmentManager, TAG_ANNOUNCE)
            }
        }
    }

    /** The pages and their tabs: the recommend page, a list page for each category of the configuration, then the rest. */
    private fun showPages() {
        categories = AppConfigModel.appConfig.movie_screen.filter.toList()
        pages = listOf<Pair<String, () -> Fragment>>("推荐" to { Recommend2Fragment.newInstance() }) +
            categories.map { category -> category.name to { listPage(MoiveListFragment(), category.id) } } +
            ("片库" to { ExploreLibraryFragment() }) + ("排行榜" to { RankingFragment() }) + ("精选" to { ChosenFragment() }) +
            ("短视频" to { ShortVideoFindFragment.newInstance() }) + ("社区" to { SocialFragment() }) +
            ("我的" to { MineFragment() })
        homeBinding.viewPager.adapter!!.notifyDataSetChanged()
        homeBinding.tabs.setViewPager(homeBinding.viewPager, pages.map { it.first })
    }

    companion object {
        const val TAG_ANNOUNCE = "announce"
        const val PAGE_SIZE = 21

        /** A list page for a category, with every argument the list reads: all options, from page 1. */
        fun <F : Fragment> listPage(page: F, categoryId: Int) = page.apply {
            arguments = Bundle().apply {
                putString("index", categoryId.toString())
                listOf("sort", "class", "area", "year").forEach { putString(it, "") }
                putInt("page", 1)
                putInt("pagesize", PAGE_SIZE)
            }
        }
    }
}
