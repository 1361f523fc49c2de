/*
 * Checks the category list pages against the stub server: paging through load-more, the
 * radio-button filters, empty and failed loads, retries, and the short-video finder's sorting and
 * refresh. listPage places each fragment in a bare host activity, with the arguments the start
 * would give it, after startApp has loaded the configuration. Lists are read from their adapters'
 * data, and reflection calls private refresh listeners, so the tests need no swipe gestures.
 */
package com.privetia.app.ui.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.model.MovieBean
import com.privetia.app.model.MovieMap
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.ui.explore.MovieListFragment
import com.privetia.app.ui.shortvideo.ShortVideoFindFragment
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MovieListPagesTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The titles come from the adapter's data rather than from the views, so rows that are not
     * laid out count and the load-more footer does not.
     */
    private val RecyclerView.names get() = (adapter as BaseQuickAdapter<*, *>).data.map { (it as MovieBean).name }

    /**
     * first throws when no button has exactly that text.
     */
    private fun RadioGroup.option(text: String) = (0 until childCount).map { getChildAt(it) as RadioButton }.first { it.text == text }

    /** A list page for category [type] as the start makes one, with [pageSize] titles a page, after the start loaded the configuration. */
    private fun <F : Fragment> listPage(page: F, type: Int, pageSize: Int): F {
        server.startApp()
        // A bare AppCompatActivity hosts the page, keeping the app's own screens out of the test.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply {
            // index carries the category as a string; empty strings leave the sort, class, area
            // and year filters unpicked.
            putString("index", type.toString())
            listOf("sort", "class", "area", "year").forEach { putString(it, "") }
            putInt("page", 1)
            putInt("pagesize", pageSize)
        }
        // commitNow attaches the fragment at once, so its view and binding exist when this
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun aCategoryPageLoadsPageByPageAndFollowsItsFilters() {
        val page = listPage(MoiveListFragment(), 1, 4)
        val list = page.mBinding.videosListview
        waitUntil { list.names.size >= 4 }
        val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        // Ten titles at four a page take three pages. Loading is asked for only when not already
        // in progress, and each pass waits for the load to settle, until the module reports End.
        while (more.loadMoreStatus != LoadMoreStatus.End) {
            if (more.loadMoreStatus != LoadMoreStatus.Loading) more.loadMoreToLoading()
            waitUntil { more.loadMoreStatus != LoadMoreStatus.Loading }
        }
        // CATEGORY_1's keys give the catalog order the pages must add up to.
        assertEquals(CATEGORY_1.keys.toList(), list.names)

        val top = page.mBinding.toolbar2
        top.findViewById<RadioGroup>(R.id.typeradiogroup).option("动作").performClick()
        waitUntil { list.names == listOf("长夜行动", "恋恋晴天", "雨后彩虹") }
        assertEquals("动作", page.mBinding.selectiontips.text.toString())
        // A pick in the top toolbar is mirrored in the copy of the filters held in floatingLayout.
        assertEquals(true, page.mBinding.floatingLayout.findViewById<RadioGroup>(R.id.typeradiogroup).option("动作").isChecked)
        top.findViewById<RadioGroup>(R.id.arearadiogroup).option("韩国").performClick()
        waitUntil { list.names == listOf("恋恋晴天") }
        // The summary joins the picks in order with " • ".
        assertEquals("动作 • 韩国", page.mBinding.selectiontips.text.toString())

        top.findViewById<RadioGroup>(R.id.yearradiogroup).option("2022").performClick()
        // No title passes all three filters, so the empty view shows.
        waitUntil { page.mBinding.emptyview.root.visibility == View.VISIBLE }
        assertEquals("这里什么都没有...", page.mBinding.emptyview.errorhint.text)

        // Data set for category 99 must not reach a page for category 1, so the empty list stays
        // empty.
        page.mViewModel.movieListData.value = MovieMap(type = 99, datas = mutableListOf(MovieBean(name = "其他")))
        assertEquals(0, list.names.size)
    }

    @Test
    fun aFailedFirstPageOffersARetry() {
        val port = server.server.port()
        server.down()
        val page = listPage(MoiveListFragment(), 2, 21)
        // The failed first page shows the empty view with a retry message.
        waitUntil { page.mBinding.emptyview.root.visibility == View.VISIBLE }
        assertEquals("加载失败,点击重试", page.mBinding.emptyview.errorhint.text)
        server.server = StubServer().start(port)
        // The stub is back on the same port, and clicking the empty view reloads; category 2 has
        // eight titles, which fit in one page of 21.
        page.mBinding.emptyview.root.performClick()
        waitUntil { page.mBinding.videosListview.names.size == 8 }
    }

    @Test
    fun theExploreListHasItsOwnDataAndTheSameFilters() {
        val page = listPage(MovieListFragment(), 2, 21)
        val list = page.mBinding.videosListview
        waitUntil { list.names.size == 8 }
        (page.mViewModel as HomeViewModel).movieListData.value = MovieMap(type = 2, datas = mutableListOf(MovieBean(name = "其他")))
        assertFalse("其他" in list.names)
        page.mBinding.toolbar2.findViewById<RadioGroup>(R.id.arearadiogroup).option("韩国").performClick()
        // The 韩国 filter leaves two titles of category 2.
        waitUntil { list.names == listOf("迷雾追踪", "江湖旧梦") }
    }

    @Test
    fun shortVideosShowTheConfiguredFiltersAndRefreshReplacesTheList() {
        // The finder takes the same arguments; its header and list are checked below.
        val page = listPage(ShortVideoFindFragment.newInstance(), 0, 0)
        val header = page.mBinding.expendedSelectionHeader
        assertEquals(listOf("最新", "最热", "评分"), (0 until header.sortradiogroup.childCount).map { (header.sortradiogroup.getChildAt(it) as TextView).text })
        assertEquals(5, header.typeradiogroup.childCount)
        val titles = { (page.mBinding.recycleView.adapter as BaseQuickAdapter<*, *>).data.map { (it as ShortVideoBean).title } }
        // The first load gives ten videos.
        waitUntil { titles().size == 10 }
        assertEquals("街头美食探店", titles()[0])
        val refresh = page.mBinding.refreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(refresh) as OnRefreshListener).onRefresh(refresh)
        waitUntil { titles()[0] == "雨天读书时光" }
        // The refresh replaces the ten videos instead of adding to them.
        assertEquals(10, titles().size)

        // A pick names itself in the summary and asks for the videos that pass the filters, in the order picked.
        header.sortradiogroup.option("最热").performClick()
        waitUntil { titles()[0] == "极限运动合集" }
        header.typeradiogroup.option("动作").performClick()
        waitUntil { titles() == listOf("极限运动合集", "三分钟看懂长夜行动", "健身入门十分钟", "晨跑打卡") }
        // The area and year filters have no pick, so the summary shows their placeholders, 地区 and
        // 年份.
        assertEquals("最热 • 动作 • 地区 • 年份", page.mBinding.fileterTxt.text.toString())

        // The sort already picked, tapped again, leaves the reopened menu open.
        waitUntil { page.mBinding.searchResultLy.visibility == View.VISIBLE }
        page.mBinding.searchResultLy.performClick()
        header.sortradiogroup.option("最热").performClick()
        // Idling the main looper for 500 ms lets any delayed close run before the menu is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, page.mBinding.filterLy.visibility)
    }

    @Test
    fun aFailedLaterPageIsAskedForAgainOnRetry() {
        val port = server.server.port()
        // Each page type must show its first four titles, fail the second page with the server
        // down, and then ask for that same page again once the server is back. The result is
        // titles one to eight in order, with none repeated or skipped.
        fun retries(list: RecyclerView) {
            waitUntil { list.names.size == 4 }
            val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
            server.down()
            more.loadMoreToLoading()
            waitUntil { more.loadMoreStatus == LoadMoreStatus.Fail }
            server.server = StubServer().start(port)
            more.loadMoreToLoading()
            waitUntil { list.names.size == 8 }
            assertEquals(CATEGORY_1.keys.take(8), list.names)
        }
        retries(listPage(MoiveListFragment(), 1, 4).mBinding.videosListview)
        // Both fragments go through the same path; each listPage starts the app again.
        retries(listPage(MovieListFragment(), 1, 4).mBinding.videosListview)
    }

    companion object {
        /** The catalog's films in its order. */
        private val CATEGORY_1 = listOf("长夜行动", "星海迷航", "笑傲都市", "边境追击", "恋恋晴天", "火星救援站", "破晓时分",
            "双城奇谋", "雨后彩虹", "钢铁之心").associateWith { it }
    }
}
