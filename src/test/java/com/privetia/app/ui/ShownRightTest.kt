/*
 * Launches the app against the stub server with native graphics on a fixed 360 by 640 dp xhdpi
 * screen, and measures what is drawn rather than only what is bound. Helpers turn rows into
 * numbers: assertPosters waits until each poster's height fits its width at 114:153,
 * withDescendants flattens a view tree, contrast gives a luminance ratio, and screenTop gives a
 * view's y on screen. Each test reaches its screen through the home page, a tab or the mine page.
 * It then compares positions, sizes, progress values and pixel colours, and passes the activity to
 * shoot under a name.
 */
package com.privetia.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.homeTabs
import com.privetia.app.launch
import com.privetia.app.mineRow
import com.privetia.app.row
import com.privetia.app.shoot
import com.privetia.app.tab
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** What the running app shows: posters, history tiles, task rewards and post cards at their size and with their values. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShownRightTest {
    @get:Rule
    val server = ServerRule()

    /** The first [count] posters of the list, each as tall as its width in the placeholder's 114:153, named. */
    private fun assertPosters(list: RecyclerView, count: Int) = (0 until count).forEach { position ->
        waitUntil {
            val img = list.row(position).findViewById<View>(R.id.img)
            // Integer division keeps the target in whole pixels. A poster 114 px wide must be 151
            // to 155 px tall, which allows 2 px of rounding.
            img.width > 0 && abs(img.height - img.width * 153 / 114) <= 2
        }
        assertTrue(list.row(position).findViewById<TextView>(R.id.moviename).text.isNotEmpty())
    }

    /**
     * Depth-first with the parent first, so a group with two leaf children gives three views.
     */
    private fun View.withDescendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).withDescendants() } } ?: listOf())

    /** The contrast ratio of two colours, from 1 (the same) to 21 (black on white). */
    private fun contrast(one: Int, other: Int) =
        listOf(Color.luminance(one), Color.luminance(other)).sortedDescending().let { (light, dark) -> (light + 0.05) / (dark + 0.05) }

    /**
     * getLocationOnScreen fills x and then y, so index 1 is the top edge in screen pixels.
     */
    private val View.screenTop get() = IntArray(2).also { getLocationOnScreen(it) }[1]

    @Test
    fun postersKeepTheirProportionOnATopicStartedOnItsOwnTheHomePageAndACategoryList() {
        val topic = launch<FeaturesDetailActivity> { FeaturesDetailActivity.start(it, "1") }
        assertPosters(topic.mBinding.mRecyclerView, 4)
        shoot(topic, "topic")

        // Stored before startApp, so the app reads a recent popup time when it launches.
        MMKVUtil.putString("last_popup_time", System.currentTimeMillis().toString())
        val app = server.startApp()
        // single() fails the test if the home fragment is missing or was added more than once.
        val home = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        // More than two children in the home container means the section at index 1 exists before
        // it is read.
        waitUntil { home.view != null && home.mBinding.newhomeparent.childCount > 2 }
        assertPosters(home.mBinding.newhomeparent.getChildAt(1).findViewById(R.id.chinavideos), 3)
        shoot(app, "home")
        // Only subtitles that are shown count, so hidden pager pages do not affect the check.
        val subtitles = home.mBinding.bigimgsPager.withDescendants().filter { it.id == R.id.subtitle && it.isShown }
        // Every shown subtitle's bottom edge must sit at or above the indicator's top edge. An
        // empty list fails as well, so the check cannot pass with nothing found.
        assertTrue(subtitles.isNotEmpty() && subtitles.all { it.screenTop + it.height <= home.mBinding.hIndicator1.screenTop })
        assertPosters(app.tab<MoiveListFragment>("电影").mBinding.videosListview.also { list ->
            waitUntil { list.adapter!!.itemCount > 3 }
        }, 3)
        shoot(app, "category")
    }

    @Test
    fun historyTilesShowTheirProgressAtTileSize() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        MMKVUtil.putString("last_popup_time", System.currentTimeMillis().toString())
        val app = server.startApp()
        val home = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        val tiles = home.mBinding.latestviewd
        waitUntil { home.view != null && tiles.adapter?.itemCount == 3 }
        val bars = (0 until 3).map { tiles.row(it).findViewById<ProgressBar>(R.id.progressHistory) }
        // The stub history gives progress values 25, 50 and 0 in row order.
        assertEquals(listOf(25, 50, 0), bars.map { it.progress })
        assertFalse(bars[0].isIndeterminate)
        // The first tile must be under half the window in both height and width, which rules out a
        // tile stretched to its parent's size.
        assertTrue(tiles.row(0).height < app.window.decorView.height / 2 && tiles.row(0).width < app.window.decorView.width / 2)
    }

    @Test
    fun aTaskNotDoneShowsItsRewardReadablyAndATaskWorthNothingNone() {
        val tasks = server.startApp().mineRow<IntegralTaskActivity>("积分任务")
        val list = tasks.mBinding.mRecyclerView
        waitUntil { list.adapter!!.itemCount == 5 }
        assertTrue(list.row(1).findViewById<View>(R.id.tv_integral).isShown)
        // The task card's background is a bitmap, and its top-left pixel is taken as the colour
        // behind the text.
        val behind = (list.row(1).findViewById<View>(R.id.ctl_integral).background as BitmapDrawable).bitmap.getPixel(0, 0)
        listOf(R.id.tv_integral, R.id.tv_status).map { list.row(1).findViewById<TextView>(it).currentTextColor }.forEach {
            // Both the reward and the status text need a ratio of at least 3. For example, white
            // on black has luminances 1 and 0, giving 1.05 / 0.05 = 21.
            assertTrue(contrast(it, behind) >= 3)
        }
        shoot(tasks, "tasks")
        assertEquals("完善个人资料", list.row(3).findViewById<TextView>(R.id.tv_title).text)
        // Row 3 is the task worth nothing, so its reward view must not be shown.
        assertFalse(list.row(3).findViewById<View>(R.id.tv_integral).isShown)
    }

    @Test
    fun eachPostReadsAsACardWithItsAuthorOnTopAndItsFooterBelow() {
        val app = server.startApp()
        val list = app.tab<SocialFragment>("社区").mBinding.mRecyclerView
        // The test waits for row 2's single image to get a drawable, so image rows are bound
        // before anything is measured.
        waitUntil { list.adapter!!.itemCount > 3 && list.row(2).findViewById<ImageView>(R.id.single_image_view).drawable != null }
        shoot(app, "social")
        // Reads a view's screen y by row and id, so views in different rows are compared in one
        // coordinate space.
        val top = { row: Int, id: Int -> list.row(row).findViewById<View>(id).screenTop }
        // zipWithNext pairs the name with the text and the text with the footer, so the three must
        // stack from top to bottom.
        listOf(R.id.user_name_tv, R.id.post_text, R.id.post_footer_section).zipWithNext().forEach { (above, below) ->
            assertTrue(top(1, above) < top(1, below))
        }
        // The follow button and the avatar must share a vertical centre, to the pixel.
        assertEquals(top(1, R.id.follow_btn) + list.row(1).findViewById<View>(R.id.follow_btn).height / 2,
            top(1, R.id.profile_image_view) + list.row(1).findViewById<View>(R.id.profile_image_view).height / 2)
        // Row 1's footer must start above row 2's follow button, so consecutive cards do not
        // overlap.
        assertTrue(top(1, R.id.post_footer_section) < top(2, R.id.follow_btn))
        // Row 0 must be a pinned post whose pin icon is both shown and laid out with a width.
        assertTrue(list.row(0).findViewById<View>(R.id.pinned_icon).let { it.isShown && it.width > 0 })

        // The single image and each grid cell show their placeholder as a shape told from the card.
        val card = (list.row(2).background as ColorDrawable).color
        val grid = list.row(3).findViewById<RecyclerView>(R.id.grid_image_recycler_view)
        // The grid lays out its own children, so its three cells are waited for separately.
        waitUntil { grid.childCount == 3 }
        (listOf(list.row(2).findViewById<View>(R.id.single_image_view)) + (0 until 3).map { grid.row(it) }).forEach { image ->
            assertTrue(image.isShown && image.width > 0 && image.height > 0)
            // Each image is drawn into an offscreen bitmap of its own size and the centre pixel is
            // sampled, so the colour checked is what drawing actually produces.
            val shown = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
                .getPixel(image.width / 2, image.height / 2)
            // The lower bar of 1.5 only requires that the placeholder can be told apart from the
            // card colour.
            assertTrue(contrast(shown, card) >= 1.5)
        }
        shoot(app, "social_images")
    }

    @Test
    fun theSelectedHomeTabIsBroughtIntoView() {
        val app = server.startApp()
        // Selecting the last pager page by index requires the tab strip to scroll that tab into
        // view on its own.
        app.homeBinding.viewPager.currentItem = app.homeBinding.viewPager.adapter!!.itemCount - 1
        val mine = app.homeTabs.last()
        assertEquals("我的", mine.text)
        // The visible rect's width equals the tab's width only when no part of the tab is clipped.
        waitUntil { Rect().let { mine.getGlobalVisibleRect(it) && it.width() == mine.width } }
        shoot(app, "mine")
    }
}
