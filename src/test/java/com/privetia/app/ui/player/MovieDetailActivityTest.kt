package com.privetia.app.ui.player

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.router.Router
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun open(id: String): MovieDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.gotoMoviePage(app, mapOf("id" to id, "episode_id" to "3", "playProgress" to "1200"))
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals("1200", intent.getStringExtra("playProgress"))
        return Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheServersTitleAndItsRecommendations() {
        val page = open("201")
        waitUntil { page.mBinding.tvName.text.isNotEmpty() }
        assertEquals("长安夜话", page.mBinding.tvName.text)
        assertEquals("长安夜话：一段关于勇气与陪伴的故事。", page.mBinding.tvDes.text)
        assertEquals("热度 120", page.mBinding.tvHot.text)

        val list: RecyclerView = page.mBinding.recyclerRecommend
        waitUntil { list.childCount > 0 }
        val names = (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            waitUntil { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.moviename).text.toString()
        }
        assertEquals(6, names.size)
        assertFalse("长安夜话" in names)
        assertEquals("电视剧", list.getChildAt(0).findViewById<TextView>(R.id.typeTv).text)

        list.getChildAt(0).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, next.component!!.className)
        assertEquals(names[0], Robolectric.buildActivity(MovieDetailActivity::class.java, next).setup().get()
            .also { other -> waitUntil { other.mBinding.tvName.text.isNotEmpty() } }.mBinding.tvName.text)
    }

    @Test
    fun anUnknownTitleShowsNothing() {
        val page = open("999")
        var answered = false
        page.mViewModel.movieDetailData.observeForever { answered = true }
        waitUntil { answered }
        assertEquals("", page.mBinding.tvName.text.toString())
        assertEquals(0, page.mBinding.recyclerRecommend.adapter!!.itemCount)
    }
}
