/*
 * Opens a topic detail page by id against the stub server and checks its header, movie list,
 * advert strip, scroll-driven header and empty state. open() waits for the loading view to go
 * away, so every test starts from a loaded or empty page. The header test scrolls the nested
 * scroll view by hand and reads the top bar's background colour and the title's visibility.
 */
package com.privetia.app.ui.featrues

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.launch
import com.privetia.app.row
import com.privetia.app.texts
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h300dp")
class FeaturesDetailActivityTest {
    @get:Rule
    val server = ServerRule()

    private fun open(topicId: String) = launch<FeaturesDetailActivity> { FeaturesDetailActivity.start(it, topicId) }
        .also { page -> waitUntil { page.mBinding.loadingView.visibility == View.GONE } }

    @Test
    fun aTopicShowsItsDetailsAndTitles() {
        server.startApp()
        val page = open("1")
        val b = page.mBinding
        assertEquals("年度口碑佳作", b.tvTitle.text)
        assertEquals("浏览 12800", b.tvViewCount.text)
        // Formatted with the default locale and time zone, as the page does, with seconds scaled
        // to milliseconds.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(1735689600L * 1000)), b.tvTime.text)
        assertEquals("影片 4", b.tvMovieCount.text)
        assertEquals(listOf("长夜行动", "长安夜话", "歌声飞扬", "少年剑心"), b.mRecyclerView.texts(R.id.moviename))
        assertEquals(5, b.adImagesRV.adapter!!.itemCount)

        b.mRecyclerView.row(1).findViewById<View>(R.id.img).performClick()
        val movie = shadowOf(page).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, movie.component!!.className)
        assertEquals("201", movie.getStringExtra("id"))
    }

    @Test
    fun theHeaderDarkensAsThePageScrollsAndBackCloses() {
        val page = open("1")
        val b = page.mBinding
        // Scrolling to 0 and then to 1 forces a scroll change, so the page sets the header
        // background at its lightest.
        b.mNestedScrollView.scrollTo(0, 0)
        b.mNestedScrollView.scrollTo(0, 1)
        waitUntil { b.top.background is ColorDrawable }
        // At one pixel of scroll the alpha must stay below 10 out of 255.
        assertTrue((b.top.background as ColorDrawable).alpha < 10)
        assertEquals(View.GONE, b.title.visibility)
        b.mNestedScrollView.scrollTo(0, 400)
        waitUntil { b.title.visibility == View.VISIBLE }
        // Far enough down, the bar is fully black and the title is visible.
        assertEquals(Color.BLACK, (b.top.background as ColorDrawable).color)
        b.rlBack.performClick()
        // Tapping back must start finishing the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun anUnknownTopicShowsTheEmptyState() {
        // The stub server knows no topic 99, so the page must show its empty state instead of the
        // scroll view.
        val page = open("99")
        assertEquals(View.VISIBLE, page.mBinding.emptyCl.visibility)
        assertEquals(View.GONE, page.mBinding.mNestedScrollView.visibility)
    }
}
