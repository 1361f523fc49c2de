/*
 * Drives the movie detail page under Robolectric against the server run by ServerRule. The page is
 * reached three ways: through a routed intent, a home-screen poster, or the 精选, 更多 and source-list
 * chain. Robolectric records launches rather than performing them, so each helper builds the
 * activity from the intent the previous screen recorded. It then waits for the title or episode
 * list to fill before returning. The marked helpers find the playing episode as the one cell whose
 * background is not a plain color, so positions can be compared between the page and the episode
 * panel. Points and favourite checks read the server back through NetworkApi to confirm that the
 * page's actions reached it.
 */
package com.privetia.app.ui.player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.started
import com.privetia.app.tab
import com.privetia.app.texts
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.home.ChosenFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.home.SortListMoreActivity
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.router.Router
import com.privetia.app.waitUntil
import com.privetia.app.widget.ShareDialog
import com.privetia.app.widget.dialog.ScreenSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovieDetailActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Opens the page for id as the router would, starting on episode_id 3 with playProgress 1200,
     * and returns the resumed activity.
     */
    private fun open(id: String): MovieDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.gotoMoviePage(app, mapOf("id" to id, "episode_id" to "3", "playProgress" to "1200"))
        // The router only records the intent on the application's shadow; the activity is built
        // from that intent below.
        val intent: Intent = shadowOf(app).nextStartedActivity
        // The progress must survive routing as a String extra, not a number.
        assertEquals("1200", intent.getStringExtra("playProgress"))
        // setup() takes the activity through create, start and resume, so its views and view model
        // exist on return.
        return Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheServersTitleAndItsRecommendations() {
        val page = open("201")
        // The title is empty until the detail response binds, so every text check waits on it
        // first.
        waitUntil { page.mBinding.tvName.text.isNotEmpty() }
        assertEquals("长安夜话", page.mBinding.tvName.text)
        assertEquals("长安夜话：一段关于勇气与陪伴的故事。", page.mBinding.tvDes.text)
        assertEquals("热度 120", page.mBinding.tvHot.text)
        waitUntil { page.mBinding.recyclerViewMovieSeveral.adapter!!.itemCount == 12 }
        // episode_id 3 marks the third row, whose zero-based index is 2.
        assertEquals(2, page.marked())

        val list: RecyclerView = page.mBinding.recyclerRecommend
        waitUntil { list.childCount > 0 }
        // RecyclerView binds only rows near the viewport, so each position is scrolled into view
        // until its holder exists before its name is read. Otherwise
        // findViewHolderForAdapterPosition returns null for the later rows.
        val names = (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            waitUntil { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.moviename).text.toString()
        }
        assertEquals(6, names.size)
        // The recommendations leave out the title being shown.
        assertFalse("长安夜话" in names)
        assertEquals("电视剧", list.getChildAt(0).findViewById<TextView>(R.id.typeTv).text)

        // Tapping a recommendation opens another detail page; its title must match the first
        // recommended name.
        list.getChildAt(0).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, next.component!!.className)
        assertEquals(names[0], Robolectric.buildActivity(MovieDetailActivity::class.java, next).setup().get()
            .also { other -> waitUntil { other.mBinding.tvName.text.isNotEmpty() } }.mBinding.tvName.text)
    }

    @Test
    fun anUnknownTitleShowsNothing() {
        // An unknown id leaves the title empty, so waiting on text would never end. Instead the
        // test waits for movieDetailData to emit anything at all.
        val page = open("999")
        var answered = false
        page.mViewModel.movieDetailData.observeForever { answered = true }
        waitUntil { answered }
        assertEquals("", page.mBinding.tvName.text.toString())
        // No detail means no recommendations are bound either.
        assertEquals(0, page.mBinding.recyclerRecommend.adapter!!.itemCount)
    }

    /** The app started (signed in as [user] when given), then the poster of the TV group's row [row] tapped. */
    private fun fromPoster(row: Int, user: String? = null): MovieDetailActivity {
        // Login state is written before the app starts, so the app starts signed in.
        if (user != null) {
            MMKVUtil.setIsLogin(true)
            MMKVUtil.setUserId(user)
        }
        val app = server.startApp()
        val home = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        // The TV group is child 2 of newhomeparent, so at least three children must exist before
        // it is read.
        waitUntil { home.view != null && home.mBinding.newhomeparent.childCount > 2 }
        val tv = home.mBinding.newhomeparent.getChildAt(2).findViewById<RecyclerView>(R.id.chinavideos)
        tv.row(row).findViewById<View>(R.id.img).performClick()
        val page = Robolectric.buildActivity(MovieDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A page counts as ready only once its episode list has rows; callers assert on sources
        // and episodes right away.
        waitUntil { page.mBinding.recyclerViewMovieSeveral.adapter!!.itemCount > 0 }
        return page
    }

    /** The episode row marked as playing (its cell drawn on the mark's art), -1 when none. */
    private fun RecyclerView.marked() =
        (0 until adapter!!.itemCount).indexOfFirst { row(it).findViewById<View>(R.id.titleTv).background !is android.graphics.drawable.ColorDrawable }

    private fun MovieDetailActivity.marked() = mBinding.recyclerViewMovieSeveral.marked()

    /**
     * Reads the user's current points from the server for title 203, source 2, episode 0,
     * independent of what the page shows.
     */
    private fun points(user: String) = NetworkApi.get<MovieUnlockRequiredBean>("api/points/required",
        mapOf("user_id" to user, "id" to "203", "source" to 2, "episode" to 0)).current_points

    @Test
    fun sharesSourcesAndEpisodesOfATitleReachedByItsPoster() {
        val page = fromPoster(1)
        // Row 1 of the TV group is 迷雾追踪, which the server calls 203.
        assertEquals("迷雾追踪", page.mBinding.tvName.text)
        page.mBinding.ivShare.performClick()
        // The share dialog is a fragment whose view appears only after its transaction runs, so
        // the test waits for the view rather than the tag alone.
        waitUntil { (page.supportFragmentManager.findFragmentByTag("share") as? ShareDialog)?.view != null }
        val share = page.supportFragmentManager.findFragmentByTag("share") as ShareDialog
        assertTrue(share.requireView().findViewById<TextView>(R.id.sh_link).text.startsWith("我在看《迷雾追踪》"))
        share.dismiss()

        assertEquals("极速线路", page.mBinding.tvSourceName.text)
        // The first source lists eight episodes, and the first is the one playing.
        assertEquals((1..8).map { "第${it}集" }, page.mBinding.recyclerViewMovieSeveral.texts(R.id.titleTv))
        assertEquals(0, page.marked())
        page.mBinding.sourceImg.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // The source list is added as a view inside the content frame, not as a dialog, so it is
        // found among content's children.
        val pop = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ResourceListPop>().single()
        val sources = pop.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("极速线路", "高清线路", "蓝光线路"), sources.texts(R.id.nameTv))
        sources.row(1).performClick()
        assertEquals("高清线路", page.mBinding.tvSourceName.text)
        // The popup's position follows the chosen row, so reopening it would show 高清线路 as current.
        assertEquals(1, pop.position)

        page.mBinding.recyclerViewMovieSeveral.row(4).performClick()
        assertEquals(4, page.marked())
        page.mBinding.tvSeveralMore.performClick()
        val panel = ShadowDialog.getLatestDialog() as ScreenSelectDialog
        // Picking in the episode panel moves the page's mark the same way a tap on the page's own
        // list does.
        panel.findViewById<RecyclerView>(R.id.recyclerView).row(6).performClick()
        assertEquals(6, page.marked())
        // A free source never shows the points bar.
        assertEquals(View.GONE, page.mBinding.llPoint.visibility)
    }

    @Test
    fun aPointsSourceAsksForPointsAndSpendsThemOnTheServer() {
        // User 1001 starts with 100 points on this server.
        val page = fromPoster(1, user = "1001")
        page.mBinding.sourceImg.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ResourceListPop>().single()
            .findViewById<RecyclerView>(R.id.recyclerView).row(2).performClick()
        waitUntil { page.mBinding.llPoint.visibility == View.VISIBLE }
        assertEquals("30积分解锁", page.mBinding.tvIntegral.text)
        page.mBinding.llPoint.performClick()
        val prompt = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<IntegralPlayUrlPop>().single()
        assertEquals("当前积分：100", prompt.findViewById<TextView>(R.id.tv_integral).text)
        // Spending closes the bar. The server then holds 100 - 30 = 70.
        prompt.findViewById<TextView>(R.id.tv_post_integral).performClick()
        waitUntil { page.mBinding.llPoint.visibility == View.GONE }
        assertEquals(70, points("1001"))
        // Episode 1 still needs 30, so the spend unlocked only the episode asked for.
        assertEquals(listOf(30, 70), NetworkApi.get<MovieUnlockRequiredBean>("api/points/required",
            mapOf("user_id" to "1001", "id" to "203", "source" to 2, "episode" to 1)).let { listOf(it.points_required, it.current_points) })

        // The user is switched to 1002, who has no points. The bar is hidden by hand so the next
        // wait sees the bar shown again for the new episode, not the stale state.
        MMKVUtil.setUserId("1002")
        page.mBinding.llPoint.visibility = View.GONE
        page.mBinding.recyclerViewMovieSeveral.row(1).performClick()
        waitUntil { page.mBinding.llPoint.visibility == View.VISIBLE }
        page.mBinding.llPoint.performClick()
        // last() picks the newest prompt in case the earlier one is still among content's
        // children.
        val short = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<IntegralPlayUrlPop>().last()
        short.findViewById<TextView>(R.id.tv_post_integral).apply { assertEquals("获取积分", text) }.performClick()
        // Short of points, the button opens the task page instead of spending, and 1002's balance
        // stays 0.
        assertEquals(IntegralTaskActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(0, points("1002"))
    }

    @Test
    fun topicsAndFavourites() {
        val page = fromPoster(1)
        // Title 203 belongs to a topic, so the topic strip is shown.
        assertEquals(View.VISIBLE, page.mBinding.ctlFeatures.visibility)
        page.mBinding.recyclerFeatures.row(0).apply { assertEquals("韩剧精选", findViewById<TextView>(R.id.titleTv).text) }
            .performClick()
        val topic = shadowOf(page).nextStartedActivity
        assertEquals(FeaturesDetailActivity::class.java.name, topic.component!!.className)
        // The topic id is passed as the String "2".
        assertEquals("2", topic.getStringExtra("topicId"))

        page.mBinding.tvCollect.performClick()
        // A collect tap while signed out opens the login sheet instead of collecting.
        waitUntil { page.supportFragmentManager.findFragmentByTag("login") is LoginSignupBottomSheetFragment }

        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        // The lambda fetches again on each call, so each check sees the server's state after the
        // preceding tap.
        val detail = { NetworkApi.get<MovieDetailBean>("api/movie/detail", mapOf("id" to "203", "user_id" to "1001")) }
        page.mBinding.collectionImg.performClick()
        // The first tap collects and the second uncollects, and each change is checked on the
        // server.
        waitUntil { page.mBinding.tvCollect.text == "已收藏" }
        assertTrue(detail().is_collect)
        page.mBinding.collectionImg.performClick()
        waitUntil { page.mBinding.tvCollect.text == "收藏" }
        assertFalse(detail().is_collect)

        page.mBinding.recyclerRecommend.row(0).performClick()
        val untopical = Robolectric.buildActivity(MovieDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitUntil { untopical.mBinding.tvName.text == "侦探事务所" }
        // 侦探事务所 has no topics, so its page hides the strip.
        assertEquals(View.GONE, untopical.mBinding.ctlFeatures.visibility)
    }

    /** 精选 动漫's "更多", then 星之守护者's first source row: its movie page with 150 episodes. */
    private fun starGuardian(): MovieDetailActivity {
        val app = server.startApp()
        val chosen = app.tab<ChosenFragment>("精选").mBinding.mRecyclerView
        // The 精选 list has eight rows; its 动漫 group's 更多 sits on row 7.
        waitUntil { chosen.adapter!!.itemCount == 8 }
        chosen.row(7).findViewById<View>(R.id.moreTv).performClick()
        val anime = started<SortListMoreActivity>(app)
        val more = anime.mBinding.mRecyclerView
        waitUntil { more.adapter!!.itemCount == 7 }
        more.row(5).apply { assertEquals("星之守护者", findViewById<TextView>(R.id.titleTv).text) }.findViewById<View>(R.id.icon).performClick()
        val sources = started<VideoPlayResourceListActivity>(anime)
        sources.mBinding.recyclerView.row(0).performClick()
        val page = started<MovieDetailActivity>(sources)
        // 150 episodes split the panel into the pages 1-100 and 101-150.
        waitUntil { page.mBinding.recyclerViewMovieSeveral.adapter!!.itemCount == 150 }
        return page
    }

    /**
     * The panel's episode list is checked with the same background rule as the page's list.
     */
    private fun ScreenSelectDialog.marked() = findViewById<RecyclerView>(R.id.recyclerView).marked()

    @Test
    fun theEpisodePanelKeepsThePagePickedInIt() {
        val page = starGuardian()
        page.mBinding.tvSeveralMore.performClick()
        val panel = ShadowDialog.getLatestDialog() as ScreenSelectDialog
        // With episode 1 playing, the panel opens on its first page.
        assertEquals("1-100 集", panel.findViewById<TextView>(R.id.tv_vod_count_sep).text)
        panel.findViewById<View>(R.id.vod_sep).performClick()
        // Choosing page 1 (101-150) keeps the panel open and switches back to the episode list.
        panel.findViewById<RecyclerView>(R.id.recyclerView_sep).row(1).performClick()
        assertTrue(panel.isShowing)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.recyclerView).visibility)
        panel.dismiss()
        page.mBinding.llSeveral.performClick()
        // Reopening through llSeveral shows the same dialog instance, so the page picked in it is
        // kept.
        assertSame(panel, ShadowDialog.getLatestDialog())
        assertEquals("101-150 集", panel.findViewById<TextView>(R.id.tv_vod_count_sep).text)
        panel.findViewById<RecyclerView>(R.id.recyclerView).row(19).performClick()
        // Row 19 on the 101-150 page is overall index 100 + 19 = 119.
        assertEquals(119, page.marked())
    }

    @Test
    fun theEpisodePanelOpensOnTheEpisodePlaying() {
        val page = starGuardian()
        page.mBinding.tvSeveralMore.performClick()
        val first = ShadowDialog.getLatestDialog() as ScreenSelectDialog
        // Episode 1 is playing, so row 0 on the first page is marked.
        assertEquals(0, first.marked())
        first.dismiss()

        // Playing index 119 puts the panel on 101-150 at row 119 - 100 = 19.
        page.mBinding.recyclerViewMovieSeveral.row(119).performClick()
        page.mBinding.llSeveral.performClick()
        val panel = ShadowDialog.getLatestDialog() as ScreenSelectDialog
        assertEquals("101-150 集", panel.findViewById<TextView>(R.id.tv_vod_count_sep).text)
        assertEquals(19, panel.marked())

        // Row 29 on that page is overall index 129. Reopening the panel marks 29 again, and the
        // page marks 129.
        panel.findViewById<RecyclerView>(R.id.recyclerView).row(29).performClick()
        page.mBinding.tvSeveralMore.performClick()
        assertEquals(29, (ShadowDialog.getLatestDialog() as ScreenSelectDialog).marked())
        assertEquals(129, page.marked())
    }
}
