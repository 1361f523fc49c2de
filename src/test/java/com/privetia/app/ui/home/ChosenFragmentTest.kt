/*
 * Checks the 精选 tab against the stub server: its eight blocks, the covers inside a ranking block,
 * and the path from a category block through its 更多 list to a video's sources and related titles.
 * Every screen these clicks start is taken up with started and checked by the extras it was given.
 */
package com.privetia.app.ui.home

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.row
import com.privetia.app.started
import com.privetia.app.tab
import com.privetia.app.texts
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChosenFragmentTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun chosenShowsBlocksAndRowsThatLeadToACategoryAndAVideosSources() {
        val app = server.startApp()
        val list = app.tab<ChosenFragment>("精选").mBinding.mRecyclerView
        // There are eight blocks: four 高分榜 rankings first, then the four categories.
        waitUntil { list.adapter!!.itemCount == 8 }
        assertEquals(listOf("电影高分榜", "电视剧高分榜", "综艺高分榜", "动漫高分榜", "电影", "电视剧", "综艺", "动漫"),
            list.texts(R.id.titleTv))
        val block = list.row(0).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("恋恋晴天", "钢铁之心", "边境追击"), block.texts(R.id.tv_name))
        assertEquals("9.5", block.row(0).findViewById<TextView>(R.id.tv_score).text)
        // The 9.5 score shows as a rating of half that, 4.75, within a tolerance of 0.06.
        assertEquals(4.75f, block.row(0).findViewById<RatingBar>(R.id.rb_grade).rating, 0.06f)
        assertEquals("更多", list.row(6).findViewById<TextView>(R.id.moreTv).text)
        // Row 6 is the 综艺 block; its inner list, with the id recycleView, holds five videos.
        assertEquals(5, list.row(6).findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)

        // The block's 更多 opens the full list for that category.
        list.row(6).findViewById<View>(R.id.moreTv).performClick()
        val more = started<SortListMoreActivity>(app)
        val videos = more.mBinding.mRecyclerView
        waitUntil { videos.adapter!!.itemCount == 5 }
        assertEquals(listOf("周末去哪儿", "美食旅行记", "极限挑战团", "偶像练习室", "歌声飞扬"), videos.texts(R.id.titleTv))
        videos.row(2).findViewById<View>(R.id.icon).performClick()
        val sources = started<VideoPlayResourceListActivity>(more)
        // Row 2 is 极限挑战团, and its icon opens the source list with vodId 302.
        assertEquals("302", sources.intent.getStringExtra("vodId"))
        val related = sources.findViewById<RecyclerView>(R.id.relatedRv)
        waitUntil { related.adapter!!.itemCount == 4 && sources.mBinding.recyclerView.adapter!!.itemCount == 1 }
        // The related list is the category's five titles without the one being shown.
        assertEquals(listOf("周末去哪儿", "美食旅行记", "偶像练习室", "歌声飞扬"), related.texts(R.id.titleTv))
        related.row(3).findViewById<View>(R.id.icon).performClick()
        // A related title opens a new source list for its own vodId, 301 here.
        assertEquals("301", shadowOf(sources).nextStartedActivity.getStringExtra("vodId"))
    }

    @Test
    fun aCoversSourceRowOpensTheTitleOnThatSource() {
        val app = server.startApp()
        val list = app.tab<ChosenFragment>("精选").mBinding.mRecyclerView
        waitUntil { list.adapter!!.itemCount == 8 }
        // The third cover of the first ranking block is 边境追击.
        list.row(0).findViewById<RecyclerView>(R.id.recyclerView).row(2).performClick()
        val sources = started<VideoPlayResourceListActivity>(app)
        waitUntil { sources.mBinding.recyclerView.adapter!!.itemCount == 3 }
        // Row 1 of its three sources is 高清线路, so the detail page must open on that source's name.
        sources.mBinding.recyclerView.row(1).performClick()
        val movie = started<MovieDetailActivity>(sources)
        // The episode list has filled in, so the detail page has loaded.
        waitUntil { movie.mBinding.recyclerViewMovieSeveral.adapter!!.itemCount > 0 }
        assertEquals("边境追击", movie.mBinding.tvName.text)
        assertEquals("高清线路", movie.mBinding.tvSourceName.text)
    }
}
