/*
 * Exercises the search page opened from the home screen's search bar, against the server run by
 * ServerRule. The type helper fills the input and can fire the IME search action, and results
 * waits for loading to end before reading titles. Together they cover paged results, the empty and
 * server-down states, hot words, suggestions and the history list. Searching and tapping a hot
 * word, suggestion or history entry all lead into the same result list.
 */
package com.privetia.app.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.texts
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val server = ServerRule()

    /** The search page, opened from the home screen's search bar. */
    private fun openSearch(): SearchActivity {
        val home = server.startApp()
        home.homeBinding.searchEt.performClick()
        val page = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The page counts as open only once the hot-word list has rows.
        waitUntil { page.list(R.id.hotKeyRv).adapter!!.itemCount > 0 }
        return page
    }

    private fun SearchActivity.list(id: Int) = findViewById<RecyclerView>(id)
    private val SearchActivity.input get() = findViewById<EditText>(R.id.searchInput)

    private fun SearchActivity.type(text: String, search: Boolean = true) {
        input.setText(text)
        // search = false only fills the input, which is what drives suggestions and the history
        // view.
        if (search) input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.results(): List<String> {
        waitUntil { mBinding.loadingView.visibility == View.GONE }
        return mBinding.searchRecyclerView.texts(R.id.titleTv)
    }

    @Test
    fun aWordFindsTitlesByTagPagedAndNoneShowsTheEmptyState() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1002")
        val page = openSearch()
        page.type("大陆")
        // The first page shows 10 of the 14 matches, and loading more brings the list to 14.
        assertEquals(10, page.results().size)
        assertEquals("共找到14部相关影片", page.mBinding.tvSearchResultCount.text)
        // The first result row carries the advert area.
        assertEquals(View.VISIBLE, page.mBinding.searchRecyclerView.row(0).findViewById<View>(R.id.ads_ly).visibility)
        page.mBinding.refreshLayout.autoLoadMore()
        waitUntil { page.mBinding.searchRecyclerView.adapter!!.itemCount == 14 }

        val first = page.mBinding.searchRecyclerView.row(0)
        assertEquals("机甲纪元", first.findViewById<TextView>(R.id.titleTv).text.toString())
        first.findViewById<View>(R.id.llFav).performClick()
        waitUntil { page.mBinding.searchRecyclerView.row(0).findViewById<TextView>(R.id.tvFav).text == "已收藏" }
        // The favourite tap is confirmed on the server for user 1002, not only in the row's label.
        assertTrue(NetworkApi.get<MovieDetailBean>("api/movie/detail", mapOf("id" to "404", "user_id" to "1002")).is_collect)
        page.mBinding.searchRecyclerView.row(0).findViewById<View>(R.id.llPlay).performClick()
        val movie = shadowOf(page).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, movie.component!!.className)
        assertEquals("404", movie.getStringExtra("id"))

        page.type("不存在的片")
        assertEquals(emptyList<String>(), page.results())
        assertEquals(View.VISIBLE, page.mBinding.emptyCl.visibility)
        assertEquals("没有找到与“不存在的片”相关的影片", page.mBinding.tvSearchNoDataTip.text)
        assertEquals("共找到0部相关影片", page.mBinding.tvSearchResultCount.text)

        server.down()
        // With the server down, the list is empty and the count is left blank rather than 0.
        page.type("大陆")
        assertEquals(emptyList<String>(), page.results())
        assertEquals("", page.mBinding.tvSearchResultCount.text.toString())
    }

    @Test
    fun hotWordsSuggestionsAndPastSearchesSearchWhenTapped() {
        val page = openSearch()
        assertEquals("机甲纪元", page.list(R.id.hotKeyRv).texts(R.id.titleTv)[0])
        // Hot word row 1 searches for 双城奇谋.
        page.list(R.id.hotKeyRv).row(1).performClick()
        assertEquals(listOf("双城奇谋"), page.results())

        page.type("之", search = false)
        assertEquals(View.VISIBLE, page.list(R.id.suggestRv).visibility)
        // Typing without searching shows the suggestion list; its first row searches 龙之传说.
        waitUntil { page.list(R.id.suggestRv).adapter!!.itemCount == 5 }
        page.list(R.id.suggestRv).row(0).performClick()
        assertEquals(listOf("龙之传说"), page.results())

        // A blank query leaves the previous results in place.
        page.type("  ")
        assertEquals("龙之传说", page.mBinding.searchRecyclerView.texts(R.id.titleTv).single())
        // Clearing the input shows the key area, with history newest first.
        page.type("")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.keysLayout).visibility)
        assertEquals(listOf("龙之传说", "双城奇谋"), page.list(R.id.historyRv).texts(R.id.titleTv))
        page.list(R.id.historyRv).row(1).performClick()
        assertEquals(listOf("双城奇谋"), page.results())
        // The first row, bound again for each search, keeps one spacing for its ad grid.
        assertEquals(1, page.mBinding.searchRecyclerView.row(0).findViewById<RecyclerView>(R.id.adImagesRV).itemDecorationCount)
        page.type("", search = false)
        // Searching 双城奇谋 again moves it to the front of the history instead of adding a duplicate.
        assertEquals(listOf("双城奇谋", "龙之传说"), page.list(R.id.historyRv).texts(R.id.titleTv))
    }
}
