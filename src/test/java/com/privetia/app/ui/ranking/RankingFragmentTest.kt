/*
 * Checks the category pages of 片库 and 排行榜 and the 追剧 list from 我的 against the server run by
 * ServerRule. The category helper taps a named tab inside a MagicIndicator. It then returns the
 * resumed child fragment whose arguments match that tab's 1-based category number, so assertions
 * never read a page left over from a previous tab. Each test waits for a list to reach a known
 * size, or for the loading view to go, before it reads rows or the empty state.
 */
package com.privetia.app.ui.ranking

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.MainActivity
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.mineRow
import com.privetia.app.model.MovieBean
import com.privetia.app.row
import com.privetia.app.tab
import com.privetia.app.texts
import com.privetia.app.ui.explore.ExploreLibraryFragment
import com.privetia.app.ui.explore.MovieListFragment
import com.privetia.app.ui.mine.DramaActivity
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.waitUntil
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category pages of 片库 and 排行榜, and the 追剧 page of 我的. */
@RunWith(RobolectricTestRunner::class)
class RankingFragmentTest {
    @get:Rule
    val server = ServerRule()

    /** Taps the category tab [name] in [indicator] and waits for the shown page of type [F]. */
    private inline fun <reified F : Fragment> MainActivity.category(indicator: MagicIndicator, name: String): F {
        // The tab TextViews sit two levels down, in the indicator's first child's first child.
        val strip = (indicator.getChildAt(0) as ViewGroup).getChildAt(0) as LinearLayout
        val tab = (0 until strip.childCount).map { strip.getChildAt(it) as TextView }
        tab.first { it.text == name }.performClick()
        // The category number is the tab's 1-based place in this list, so 电视剧 gives 2 and 纪录片
        // gives 5. A name not in the list gives 0.
        val type = listOf("电影", "电视剧", "综艺", "动漫", "纪录片").indexOf(name) + 1
        waitUntil {
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any {
                // The predicate accepts the number under either a String "index" or an Int "type"
                // argument, so one helper serves both the library and the ranking fragments.
                it is F && it.isResumed && it.arguments?.let { a -> a.getString("index") == "$type" || a.getInt("type") == type } == true
            }
        }
        // The same match is repeated once the wait succeeds, so the fragment returned is the one
        // that satisfied it.
        return supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is F && it.isResumed && it.arguments?.let { a -> a.getString("index") == "$type" || a.getInt("type") == type } == true } as F
    }

    @Test
    fun theLibraryShowsEachCategoryOnItsTab() {
        val app = server.startApp()
        val library = app.tab<ExploreLibraryFragment>("片库")
        val tv = app.category<MovieListFragment>(library.mBinding.magicIndicator, "电视剧")
        // 电视剧 is the second tab, so the pager moves to item 1.
        assertEquals(1, library.mBinding.viewPager.currentItem)
        waitUntil { (tv.mBinding.videosListview.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals(listOf("长安夜话", "都市心跳", "迷雾追踪"),
            (tv.mBinding.videosListview.adapter as BaseQuickAdapter<*, *>).data.take(3).map { (it as MovieBean).name })

        val none = app.category<MovieListFragment>(library.mBinding.magicIndicator, "纪录片")
        // The wait is for the type 5 response itself, so an empty adapter here means no
        // documentaries rather than data not yet loaded.
        waitUntil { none.mViewModel.exploreMovieListData.value?.type == 5 }
        assertEquals(0, (none.mBinding.videosListview.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun rankingsOrderEachCategoryByPopularityWithBadgesAndHotIcons() {
        val app = server.startApp()
        val ranking = app.tab<RankingFragment>("排行榜")
        val movies = app.category<RankingItemFragment>(ranking.mBinding.magicIndicator, "电影").mBinding.recycleView
        waitUntil { movies.adapter!!.itemCount == 10 }
        assertEquals(listOf("双城奇谋", "恋恋晴天", "星海迷航"), movies.texts(R.id.titleTv).take(3))
        // Ranks are numbered from 1 in display order.
        assertEquals(listOf("1", "2", "3", "4"), (0 until 4).map { movies.row(it).findViewById<TextView>(R.id.numTv).text.toString() })
        assertEquals(5, movies.row(0).findViewById<LinearLayout>(R.id.starBar).childCount)
        // The star bar shrinks with rank: the top row shows five stars and the tenth row one.
        assertEquals(1, movies.row(9).findViewById<LinearLayout>(R.id.starBar).childCount)
        movies.row(0).performClick()
        // The top film opens with id 108.
        assertEquals("108", shadowOf(app).nextStartedActivity.getStringExtra("id"))

        val tv = app.category<RankingItemFragment>(ranking.mBinding.magicIndicator, "电视剧").mBinding.recycleView
        waitUntil { tv.adapter!!.itemCount == 8 }
        assertEquals("侦探事务所", tv.texts(R.id.titleTv)[0])

        val none = app.category<RankingItemFragment>(ranking.mBinding.magicIndicator, "纪录片")
        // An empty category ends with the loading view gone and the empty layout shown.
        waitUntil { none.mBinding.loadingView.visibility == View.GONE }
        assertEquals(View.VISIBLE, none.mBinding.emptyCl.visibility)
    }

    @Test
    fun dramasListTheTitlesStillUpdatingWithTheirAdvertRow() {
        val app = server.startApp()
        val page = app.mineRow<DramaActivity>("追剧")
        val list = page.mBinding.rlv
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(listOf("侦探事务所", "少年剑心", "迷雾追踪"), (0 until 3).map { list.row(it).findViewById<TextView>(R.id.moviename).text.toString() })
        // Position 3 is an advert row with view type 1, placed between the title rows.
        assertEquals(1, list.adapter!!.getItemViewType(3))
        list.row(3).findViewById<View>(R.id.iv_ad_below_subject).performClick()
        assertEquals("https://ads.example.com/collect_up/1", shadowOf(page).nextStartedActivity.dataString)
        list.row(0).performClick()
        assertEquals(MovieDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The separate advert strip holds five items.
        assertEquals(5, page.mBinding.revAds.adapter!!.itemCount)

        // With the server down, a freshly opened 追剧 page falls back to its empty layout.
        server.down()
        val down = app.mineRow<DramaActivity>("追剧")
        waitUntil { down.mBinding.loadingView.visibility == View.GONE }
        assertEquals(View.VISIBLE, down.mBinding.emptyCl.visibility)
    }
}
