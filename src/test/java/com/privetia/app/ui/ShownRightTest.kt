package com.privetia.app.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.launch
import com.privetia.app.mineRow
import com.privetia.app.row
import com.privetia.app.shoot
import com.privetia.app.tab
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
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

/** What the running app shows: posters, history tiles and task rewards at their size and with their values. */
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
            img.width > 0 && abs(img.height - img.width * 153 / 114) <= 2
        }
        assertTrue(list.row(position).findViewById<TextView>(R.id.moviename).text.isNotEmpty())
    }

    @Test
    fun postersKeepTheirProportionOnATopicStartedOnItsOwnTheHomePageAndACategoryList() {
        val topic = launch<FeaturesDetailActivity> { FeaturesDetailActivity.start(it, "1") }
        assertPosters(topic.mBinding.mRecyclerView, 4)
        shoot(topic, "topic")

        MMKVUtil.putString("last_popup_time", System.currentTimeMillis().toString())
        val app = server.startApp()
        val home = app.supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        waitUntil { home.view != null && home.mBinding.newhomeparent.childCount > 2 }
        assertPosters(home.mBinding.newhomeparent.getChildAt(1).findViewById(R.id.chinavideos), 3)
        shoot(app, "home")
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
        assertEquals(listOf(25, 50, 0), bars.map { it.progress })
        assertFalse(bars[0].isIndeterminate)
        assertTrue(tiles.row(0).height < app.window.decorView.height / 2 && tiles.row(0).width < app.window.decorView.width / 2)
    }

    @Test
    fun aTaskWorthNothingShowsNoReward() {
        val tasks = server.startApp().mineRow<IntegralTaskActivity>("积分任务")
        val list = tasks.mBinding.mRecyclerView
        waitUntil { list.adapter!!.itemCount == 5 }
        assertTrue(list.row(1).findViewById<View>(R.id.tv_integral).isShown)
        assertEquals("完善个人资料", list.row(3).findViewById<TextView>(R.id.tv_title).text)
        assertFalse(list.row(3).findViewById<View>(R.id.tv_integral).isShown)
    }
}
