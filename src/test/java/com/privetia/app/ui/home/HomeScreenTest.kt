/*
 * Starts the app against the stub server and checks the home page that Recommend2Fragment builds:
 * the banner, the ad row, one block per server group, the history strip and 猜你喜欢 for signed-in
 * users, pull-to-refresh, the notice dialog and the dialogs that follow it. Stored MMKV values set
 * before startApp choose the case, such as the login, the hash of the notice last shown and the
 * time of the last popup. Starts without the server restart the stub on the same port, then
 * refresh, so the running app reaches it again.
 */
package com.privetia.app.ui.home

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jsj.library.util.MMKVUtil
import com.privetia.app.MainActivity
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.homeTabs
import com.privetia.app.row
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val server = ServerRule()

    /** The app started with the notice already seen today, and its built home page. */
    private fun home(noticeSeen: Boolean = true): Pair<MainActivity, Recommend2Fragment> {
        // The stored hash must be the hex form of NOTICE's hashCode and the popup time must be
        // now; together they keep the notice dialog from showing, and leaving them out lets it
        // show, as in the later tests.
        if (noticeSeen) MMKVUtil.putString("latest_notice_hash", Integer.toHexString(NOTICE.hashCode()))
        if (noticeSeen) MMKVUtil.putString("last_popup_time", System.currentTimeMillis().toString())
        val app = server.startApp()
        // single fails unless exactly one Recommend2Fragment is attached.
        val page = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        // The page counts as built once its view exists and its load view has gone.
        waitUntil { page.view != null && page.mBinding.loadView.root.visibility == View.GONE }
        return app to page
    }

    /**
     * mapNotNull skips children that have no grouptitle, such as child 0, which holds the ad row.
     */
    private val Recommend2Fragment.groupTitles
        get() = (0 until mBinding.newhomeparent.childCount).mapNotNull {
            mBinding.newhomeparent.getChildAt(it).findViewById<TextView>(R.id.grouptitle)?.text?.toString()
        }

    /**
     * Reflection reads SwipeRefreshLayout's private mListener and calls its onRefresh, the same
     * call a swipe makes; renaming that field in the library breaks this helper.
     */
    private fun Recommend2Fragment.pullToRefresh() =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(mBinding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun theHomePageIsBuiltFromTheServersGroups() {
        val (_, page) = home()
        // realCount is the number of banner pages, not counting any extra pages the pager adds.
        assertEquals(5, page.mBinding.bigimgsPager.adapter.realCount)
        val parent = page.mBinding.newhomeparent
        assertEquals(5, parent.getChildAt(0).findViewById<RecyclerView>(R.id.recommendAdsRv).adapter!!.itemCount)
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫"), page.groupTitles)
        // Child 1 is the first group, 电影, with six titles.
        assertEquals(6, parent.getChildAt(1).findViewById<RecyclerView>(R.id.chinavideos).adapter!!.itemCount)
        // The history strip stays hidden while no user is signed in.
        assertEquals(View.GONE, page.mBinding.viewhistorypart.visibility)

        // The app started again while the first still runs builds a home page of its own.
        val (_, again) = home()
        assertNotSame(page, again)
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫"), again.groupTitles)
    }

    @Test
    fun aSignedInUserSeesTheHistoryAndTheGroupForThem() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        val (_, page) = home()
        assertEquals(View.VISIBLE, page.mBinding.viewhistorypart.visibility)
        assertEquals(3, page.mBinding.latestviewd.adapter!!.itemCount)
        // Signing in adds 猜你喜欢 as a fifth group, after the four categories.
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫", "猜你喜欢"), page.groupTitles)
    }

    @Test
    fun aSignedInUserWithNoHistoryIsOfferedTheHottestTitles() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1002")
        val (_, page) = home()
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫", "猜你喜欢"), page.groupTitles)
        // Child 5 is 猜你喜欢, because child 0 is the ad row and children 1 to 4 are the categories.
        val like = page.mBinding.newhomeparent.getChildAt(5).findViewById<RecyclerView>(R.id.chinavideos)
        assertEquals("机甲纪元", like.row(0).findViewById<TextView>(R.id.moviename).text)
    }

    @Test
    fun theNoticeAfterTheServerComesBackHasItsText() {
        // A stored hash that cannot match makes the served notice count as new.
        MMKVUtil.putString("latest_notice_hash", "seen before")
        val port = server.server.port()
        server.down()
        val app = server.startApp()
        val page = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        // The stub comes back on the same port, so the address the app was given still works.
        server.server = StubServer().start(port)
        page.pullToRefresh()
        waitUntil { app.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) != null }
        val notice = (app.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) as AnnounceDialog).dialog as AlertDialog
        // The dialog's message must be NOTICE unchanged, fetched only after the refresh.
        assertEquals(NOTICE, shadowOf(notice).message)
    }

    @Test
    fun aGroupsMoreSelectsItsCategoryAndRefreshBuildsThePageAgainOnce() {
        val (app, page) = home()
        val tv = page.mBinding.newhomeparent.getChildAt(2)
        assertEquals("电视剧", tv.findViewById<TextView>(R.id.grouptitle).text)
        // The 电视剧 group's more button moves the home pager to index 2.
        tv.findViewById<View>(R.id.group_more).performClick()
        waitUntil { app.homeBinding.viewPager.currentItem == 2 }

        var rebuilt = false
        // The observer records whether the load view was showing when new data arrived, which
        // proves the refresh went through the loading state.
        page.mViewModel.mRecommendData.observeForever { rebuilt = page.mBinding.loadView.root.visibility == View.VISIBLE }
        page.pullToRefresh()
        waitUntil { rebuilt && page.mBinding.loadView.root.visibility == View.GONE }
        // Five children (the ad row and four groups) show the groups were replaced and not
        // appended a second time.
        assertEquals(5, page.mBinding.newhomeparent.childCount)
    }

    @Test
    fun aChangedNoticeShowsThenTheUpdateCheckRunsWhenItCloses() {
        val (app, _) = home(noticeSeen = false)
        waitUntil { app.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) != null }
        // Showing the notice stores its hash, so it will not pop up again.
        assertEquals(Integer.toHexString(NOTICE.hashCode()), MMKVUtil.getString("latest_notice_hash"))
        (app.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) as AnnounceDialog).dismiss()
        // With the version left as installed, closing the notice leads to the 青少年模式 dialog and not
        // to the update dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title == "青少年模式" } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button turns on ischild.
        waitUntil { MMKVUtil.getChildBoolean("ischild") == true }
    }

    @Test
    fun aNewerServerVersionShowsTheUpdateDialog() {
        val app = RuntimeEnvironment.getApplication()
        // Lowering the installed versionName to 0.9.0 before the start makes the server's 1.0.0
        // the newer version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val (main, _) = home(noticeSeen = false)
        waitUntil { main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) != null }
        (main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) as AnnounceDialog).dismiss()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title == "发现新版本 1.0.0" } == true }
        assertNotNull(ShadowDialog.getLatestDialog())
        // ischild stays unset, because the 青少年模式 dialog never appeared to be answered.
        assertEquals(null, MMKVUtil.getChildBoolean("ischild"))
    }

    companion object {
        /**
         * The notice text the stub server serves; its hashCode is what home stores as already
         * seen.
         */
        const val NOTICE = "欢迎使用本应用！新版片库已上线，祝您观影愉快。"
    }

    @Test
    fun theCategoriesBecomeTabsWhenARefreshLoadsTheConfigurationAfterAStartWithoutTheServer() {
        val port = server.server.port()
        server.down()
        val app = server.startApp()
        val titles = { app.homeTabs.map { it.text.toString() } }
        // Started without the server, the app has only the seven tabs shown here.
        assertEquals(listOf("推荐", "片库", "排行榜", "精选", "短视频", "社区", "我的"), titles())
        val page = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        server.server = StubServer().start(port)
        page.pullToRefresh()
        // After the refresh there are twelve tabs, with five category tabs inserted after 推荐.
        waitUntil { titles().size == 12 && page.groupTitles.size == 4 }
        assertEquals(listOf("推荐", "电影", "电视剧", "综艺", "动漫", "纪录片", "片库"), titles().take(7))
        page.mBinding.newhomeparent.getChildAt(2).findViewById<View>(R.id.group_more).performClick()
        // The group's more button still reaches pager index 2 with the longer tab list.
        waitUntil { app.homeBinding.viewPager.currentItem == 2 }
    }
}
