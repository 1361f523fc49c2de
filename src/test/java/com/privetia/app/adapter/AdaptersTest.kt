/*
 * Binds each list adapter to a RecyclerView in a new activity through showList and checks, row by
 * row, what the rows show and what taps do: the texts, visibility and backgrounds set on bind, the
 * analytics lines logged under the DFAnalytics tag, the listener calls, and the intents the rows
 * start. ServerRule starts the server replacement for every test. Started intents are read from
 * the activity the list lives in, one per call, in the order the rows asked for them.
 */
package com.privetia.app.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.AdvertData
import com.privetia.app.model.AdvertDataBean
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.model.HomeRecommendBean
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.RecommendItemBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.model.SearchCompleteBean
import com.privetia.app.model.TagItemBean
import com.privetia.app.model.VideoBean
import com.privetia.app.router.Router
import com.privetia.app.row
import com.privetia.app.showList
import com.privetia.app.texts
import com.privetia.app.ui.home.SortListMoreActivity
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Rows and their click handlers use the list's context, which showList makes the activity, so
     * started intents are queued on it.
     */
    private val RecyclerView.activity get() = context as Activity
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.visibilityOf(id: Int) = findViewById<View>(id).visibility
    /**
     * The drawable resource the background was inflated from, read from Robolectric's shadow, so a
     * shape background can be compared by its id.
     */
    private fun View.backgroundRes() = shadowOf(background).createdFromResId
    /**
     * nextStartedActivity takes the oldest intent off the queue, so each call returns the next
     * activity the list asked for.
     */
    private fun started(list: RecyclerView): Intent = shadowOf(list.activity).nextStartedActivity
    /**
     * Counts the DFAnalytics log lines whose message is the event name followed by a space, so a
     * longer name that merely starts with the same letters is not counted.
     */
    private fun events(name: String) = ShadowLog.getLogsForTag("DFAnalytics").count { it.msg.startsWith("$name ") }

    @Test
    fun adGridReportsEachBindAndEachTapAndOpensTheLink() {
        val ads = mutableListOf(AdsBean("a.png", "https://ads/1", "A1"), AdsBean("b.png", "https://ads/2", "A2"))
        val adapter = AdsAdapter(ads)
        // This listener only opens the tapped ad's req_content; the test still expects one
        // click_ad and one ad_click line besides the browser intent.
        adapter.setOnItemClickListener { _, view, position -> Router.openBrowser(view.context, ads[position].req_content) }
        val list = showList(adapter, 5)
        assertEquals(listOf("A1", "A2"), list.texts(R.id.nameTv))
        // Each of the two bound rows is expected to log one ad_impression, so the count equals the
        // number of ads.
        assertEquals(2, events("ad_impression"))
        list.row(1).performClick()
        assertEquals(1, events("click_ad"))
        assertEquals(1, events("ad_click"))
        assertEquals("https://ads/2", started(list).dataString)
    }

    @Test
    fun favouritesShowLabelsAndMarkSelectedRowsWhileEditing() {
        val adapter = CollectAdapter(mutableListOf(
            ColllectItemBean("长夜行动", "c.png", "电影", "更新至第12集", "独播"),
            ColllectItemBean("星海迷航", null, "电影", "HD", null)
        ))
        val list = showList(adapter, 3)
        // A longer dynamic text is cut to its first five characters plus "...": "更新至第12集" has
        // seven characters and shows as "更新至第1...", while "HD" stays whole.
        assertEquals(listOf("更新至第1...", "HD"), list.texts(R.id.dynamicTv))
        // The second item has a null label, so its labeTv is hidden.
        assertEquals(View.GONE, list.row(1).visibilityOf(R.id.labeTv))
        assertEquals(View.INVISIBLE, list.row(0).visibilityOf(R.id.iv_checked))
        adapter.isEditing = true
        // mSelectedArray maps a position to its selected flag; while editing, a selected row shows
        // iv_checked1 and an unselected one iv_checked, as the assertions below expect.
        adapter.mSelectedArray.put(1, true)
        adapter.notifyDataSetChanged()
        // notifyDataSetChanged rebinds on the next layout pass, so the test waits for the new
        // state.
        waitUntil { list.row(0).visibilityOf(R.id.iv_checked) == View.VISIBLE }
        assertEquals(View.VISIBLE, list.row(1).visibilityOf(R.id.iv_checked1))
        assertEquals(View.INVISIBLE, list.row(1).visibilityOf(R.id.iv_checked))

        // MayLikeAdapter is expected to keep the same editing and selection rules, here set before
        // the first bind.
        val mayLike = MayLikeAdapter(mutableListOf(RecommendListBean(name = "宫墙柳", dynamic = "全24集", label = "VIP")))
        mayLike.isEditing = true
        mayLike.mSelectedArray.put(0, true)
        val likes = showList(mayLike, 3)
        assertEquals("全24集", likes.row(0).text(R.id.dynamicTv))
        assertEquals(View.VISIBLE, likes.row(0).visibilityOf(R.id.iv_checked1))
    }

    @Test
    fun historyRowsShowProgressDividersAndEditSelection() {
        val opened = mutableListOf<String>()
        val changes = mutableListOf<Int>()
        val adapter = HistoryChildAdapter(mutableListOf(
            MovieHistoryBean(movie_name = "长安夜话", current_time = 1200, duration = 2700),
            MovieHistoryBean(movie_name = "少年剑心", current_time = 0, duration = 0)
        ), { opened += it.movie_name }, { changes += it })
        val list = showList(adapter)
        // Progress is current_time over duration as a whole percent: 1200 / 2700 is 0.444, shown
        // as "已观看 44%"; 0 of 0 shows "观看不足 1%".
        assertEquals(listOf("已观看 44%", "观看不足 1%"), list.texts(R.id.speedTv))
        // Outside editing, a tap on the row calls the open callback with the item.
        list.row(0).findViewById<View>(R.id.rootLayout).performClick()
        assertEquals(listOf("长安夜话"), opened)
        adapter.isEditing = true
        adapter.notifyDataSetChanged()
        waitUntil { list.row(0).visibilityOf(R.id.iv_checked) == View.VISIBLE }
        // While editing, the first tap selects the row and the change callback gets 1; the second
        // deselects it and gets -1, and neither tap opens the item.
        list.row(0).findViewById<View>(R.id.rootLayout).performClick()
        waitUntil { list.row(0).visibilityOf(R.id.iv_checked1) == View.VISIBLE }
        list.row(0).findViewById<View>(R.id.rootLayout).performClick()
        assertEquals(listOf(1, -1), changes)
        assertEquals(listOf("长安夜话"), opened)

        // The item with a title and position -1 is expected to bind as a group heading, showing
        // tvGroupName and hiding rl_item, while a normal item hides the heading; 30 of 100 shows
        // "已观看 30%".
        val short = showList(ShortHistoryAdapter(mutableListOf(
            MovieHistoryBean(title = "今天", position = -1),
            MovieHistoryBean(movie_name = "猫咪咖啡馆", label = "独播", current_time = 30, duration = 100)
        )))
        assertEquals(View.VISIBLE, short.row(0).visibilityOf(R.id.tvGroupName))
        assertEquals(View.GONE, short.row(0).visibilityOf(R.id.rl_item))
        assertEquals("已观看 30%", short.row(1).text(R.id.speedTv))
        assertEquals(View.GONE, short.row(1).visibilityOf(R.id.tvGroupName))
    }

    @Test
    fun homeChannelCoversOpenPlaySourcesAndMoreOpensTheCategory() {
        val videos = mutableListOf(VideoBean("201", "长安夜话", "p1.png", "8.0"), VideoBean("202", "都市心跳", "p2.png", ""))
        val channel = showList(HomeChannelAdapter(videos))
        assertEquals(listOf("长安夜话", "都市心跳"), channel.texts(R.id.titleTv))
        // Tapping a cover opens VideoPlayResourceListActivity with the item's id as vodId.
        channel.row(1).findViewById<View>(R.id.icon).performClick()
        started(channel).let {
            assertEquals(VideoPlayResourceListActivity::class.java.name, it.component!!.className)
            assertEquals("202", it.getStringExtra("vodId"))
        }

        val sort = showList(HomeSortAdapter(mutableListOf(RecommendItemBean(2, "电视剧", videos))))
        // More opens SortListMoreActivity with the group's typeId and, as img, the first video's
        // picture.
        sort.row(0).findViewById<View>(R.id.moreTv).performClick()
        started(sort).let {
            assertEquals(SortListMoreActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("typeId", 0))
            assertEquals("p1.png", it.getStringExtra("img"))
        }
        val empty = showList(HomeSortAdapter(mutableListOf(RecommendItemBean(3, "综艺", mutableListOf()))))
        empty.row(0).findViewById<View>(R.id.moreTv).performClick()
        // With no videos there is no first picture, and img is an empty string.
        assertEquals("", started(empty).getStringExtra("img"))
        // The covers are a nested list inside the sort row; a tap there queues its intent on the
        // same activity, so started(sort) reads it.
        val covers = sort.row(0).findViewById<RecyclerView>(R.id.recycleView)
        covers.row(0).findViewById<View>(R.id.icon).performClick()
        assertEquals("201", started(sort).getStringExtra("vodId"))

        val top = showList(HomeRecommendTopAdapter(mutableListOf(HomeRecommendBean("热播", "bg.png", videos))))
        val items = top.row(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The rating bar shows half the score, so "8.0" gives 4.0 stars; an empty score is shown
        // as empty text.
        assertEquals(4.0f, items.row(0).findViewById<RatingBar>(R.id.rb_grade).rating)
        assertEquals("", items.row(1).text(R.id.tv_score))
        // In this nested list a tap on the row itself opens playback.
        items.row(1).performClick()
        assertEquals("202", started(top).getStringExtra("vodId"))

        val comments = showList(CommentVideoAdapter(videos))
        comments.row(0).findViewById<View>(R.id.icon).performClick()
        assertEquals("201", started(comments).getStringExtra("vodId"))
    }

    @Test
    fun recommendationsShowTheAdvertRowForAnAdTag() {
        // advertData is read when the ad row binds, so it is set before showList; the first
        // collect_up entry is what the ad row is expected to open.
        AppConfigModel.advertData = AdvertDataBean(collect_up = mutableListOf(AdvertBean("r", AdvertData("ad.png", "https://ads/c"))))
        val list = showList(DramaScheduleAdapter(mutableListOf(
            RecommendListBean(localADTag = 1),
            RecommendListBean(id = "301", name = "歌声飞扬", type_name = "", dynamic = "第10期第10期")
        )))
        // An empty type_name hides typeTv, and the dynamic text appears in desc1 exactly as given.
        assertEquals(View.GONE, list.row(1).visibilityOf(R.id.typeTv))
        assertEquals("第10期第10期", list.row(1).text(R.id.desc1))
        // The ad row's image opens the collect_up link in a browser intent.
        list.row(0).findViewById<View>(R.id.iv_ad_below_subject).performClick()
        assertEquals("https://ads/c", started(list).dataString)
    }

    @Test
    fun rankingShowsBadgesTagsAndHotIcons() {
        // Row n gets 3 - n tags, named t0, t1 and so on, and popularity_score n, so row 0 has
        // three tags and row 3 none.
        val tags = { n: Int -> MutableList(n) { TagItemBean("t$it") } }
        val list = showList(RankingItemAdapter(MutableList(4) {
            ResultItemBean(name = "n$it", type_name = if (it == 0) "" else "电影", tags = tags(3 - it), popularity_score = it)
        }))
        // numTv shows position + 1; the first three ranks each get their own badge shape and rank
        // 4 gets shape_ranking_other_bg.
        assertEquals(listOf("1", "2", "3", "4"), list.texts(R.id.numTv))
        assertEquals(listOf(R.drawable.shape_ranking1_bg, R.drawable.shape_ranking2_bg, R.drawable.shape_ranking3_bg,
            R.drawable.shape_ranking_other_bg), (0..3).map { list.row(it).findViewById<View>(R.id.numTv).backgroundRes() })
        // Row 0 has an empty type_name and tag1 is expected hidden for it; the tags fill tag3 and
        // tag4 in order, so its three tags show t0 and t1 there.
        assertEquals(View.GONE, list.row(0).visibilityOf(R.id.tag1))
        assertEquals(listOf("t0", "t1"), listOf(list.row(0).text(R.id.tag3), list.row(0).text(R.id.tag4)))
        // Row 2 has one tag, leaving tag4 hidden; row 3 has none, leaving tag3 hidden.
        assertEquals(View.GONE, list.row(2).visibilityOf(R.id.tag4))
        assertEquals(View.GONE, list.row(3).visibilityOf(R.id.tag3))
        // The star bar is hidden for a score of 0 and holds three children for a score of 3.
        assertEquals(View.GONE, list.row(0).visibilityOf(R.id.starBar))
        assertEquals(3, list.row(3).findViewById<LinearLayout>(R.id.starBar).childCount)
    }

    @Test
    fun searchRowsHighlightTheMatchJoinDetailsAndToggleFavourites() {
        server.startApp()
        val favs = mutableListOf<Int>()
        val adapter = SearchResultAdapter(mutableListOf(
            ResultItemBean(name = "长夜行动", type_name = "电影", year = "2023", tags = mutableListOf(TagItemBean("动作"), TagItemBean("美国")),
                members = mutableListOf(TagItemBean("林青"), TagItemBean("王哲"))),
            ResultItemBean(name = "星海迷航", type_name = "电影")
        ), object : SearchResultAdapter.OnButtonClick {
            override fun onPlayClick(item: ResultItemBean) {}
            override fun onFavClick(item: ResultItemBean, position: Int) { favs += position }
        }, "夜", AdvertBean())
        val list = showList(adapter)
        val first = list.row(0)
        val title = first.findViewById<TextView>(R.id.titleTv).text as Spanned
        // "夜" sits at index 1 of "长夜行动", so the single colour span starts at 1.
        assertEquals(1, title.getSpanStart(title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()))
        // The type line joins type_name, year and each tag with " / "; members are joined the same
        // way.
        assertEquals("电影 / 2023 / 动作 / 美国", first.text(R.id.typeTv))
        assertEquals("林青 / 王哲", first.text(R.id.memberTv))
        // The first row's ad image list is expected to hold five items, while the second row hides
        // ads_ly.
        assertEquals(5, first.findViewById<RecyclerView>(R.id.adImagesRV).adapter!!.itemCount)
        val second = list.row(1)
        // With no match the title stays plain text, and a row without members shows the fixed
        // "暂无演职人员信息".
        assertFalse(second.findViewById<TextView>(R.id.titleTv).text is Spanned)
        assertEquals("暂无演职人员信息", second.text(R.id.memberTv))
        assertEquals(View.GONE, second.visibilityOf(R.id.ads_ly))

        // Past any tap an earlier test left in Clickutils.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Two taps in a row reach onFavClick only once, with position 0, because the second falls
        // inside the click throttle.
        first.findViewById<View>(R.id.llFav).performClick()
        first.findViewById<View>(R.id.llFav).performClick()
        assertEquals(listOf(0), favs)
        // updateFavSuccess marks the row as favourited, and its text becomes "已收藏" after the
        // rebind.
        adapter.updateFavSuccess(0)
        waitUntil { list.row(0).text(R.id.tvFav) == "已收藏" }

        val hot = showList(SearchHotKeyAdapter(MutableList(4) { RankingItemBean("w$it") }))
        // Index 2 is expected in #FFC267 and index 3 in #e6ffffff.
        assertEquals(Color.parseColor("#FFC267"), hot.row(2).findViewById<TextView>(R.id.titleTv).currentTextColor)
        assertEquals(Color.parseColor("#e6ffffff"), hot.row(3).findViewById<TextView>(R.id.titleTv).currentTextColor)
        // A row gets a Spanned title only when it contains the typed text "长安".
        val typed = showList(SearchTextAdapter(mutableListOf(SearchCompleteBean("长安夜话"), SearchCompleteBean("宫墙柳")), "长安"))
        assertTrue(typed.row(0).findViewById<TextView>(R.id.titleTv).text is Spanned)
        assertFalse(typed.row(1).findViewById<TextView>(R.id.titleTv).text is Spanned)
        // Search history entries are shown as their text unchanged.
        assertEquals(listOf("长夜"), showList(SearchHistoryAdapter(mutableListOf("长夜"))).texts(R.id.titleTv))
    }

    @Test
    fun filterListHighlightsTheSelectedOption() {
        val adapter = ScreenAdapter(mutableListOf("全部", "动作", "喜剧"))
        val list = showList(adapter)
        // The first option starts selected, drawn with shape_comment_screen_item_bg.
        assertEquals(R.drawable.shape_comment_screen_item_bg, list.row(0).findViewById<View>(R.id.titleTv).backgroundRes())
        // setDefSelect moves the selection: the new row gets the shape and the old one a fully
        // transparent ColorDrawable.
        adapter.setDefSelect(2)
        waitUntil { list.row(2).findViewById<View>(R.id.titleTv).backgroundRes() == R.drawable.shape_comment_screen_item_bg }
        assertEquals(0, (list.row(0).findViewById<TextView>(R.id.titleTv).background as android.graphics.drawable.ColorDrawable).alpha)
    }
}
