/*
 * Exercises the player's popups directly on a bare AppCompatActivity, with no server: the points
 * prompt, the source sheet, the episode panel and the progress dialog. Each popup gets lambdas
 * that append to calls, so the assertions read back which callbacks fired and in what order. The
 * test class gets a new instance for each test, so calls starts empty in every test. pointsPrompt
 * varies only points_needed and the download flag, with 30 required and 10 held. A need of 0
 * yields the form that spends points; a positive need yields the form that sends the user to earn
 * them.
 */
package com.privetia.app.ui.player

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.row
import com.privetia.app.texts
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.waitUntil
import com.privetia.app.widget.dialog.CustomProgressDialog
import com.privetia.app.widget.dialog.ScreenSelectDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    /**
     * A plain resumed activity is enough to host every popup here; nothing on it belongs to the
     * app's screens.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * The prompt is shown before it is returned, so its views can be looked up at once.
     */
    private fun pointsPrompt(needed: Int, isDownload: Boolean = false) = IntegralPlayUrlPop(activity, "201", "长安夜话", "第3集",
        MovieUnlockRequiredBean(points_needed = needed, points_required = 30, current_points = 10),
        { calls += "post" }, { calls += "auto $it" }, { calls += "change" }, isDownload).also { it.show() }

    @Test
    fun aPromptShortOfPointsLeadsToTheTasksAndStays() {
        val prompt = pointsPrompt(20)
        val post = prompt.findViewById<TextView>(R.id.tv_post_integral)
        assertEquals("获取积分", post.text)
        assertEquals("当前积分：10", prompt.findViewById<TextView>(R.id.tv_integral).text)
        // Being short of points, the button opens the task page. The prompt stays attached, and
        // the post callback is not called.
        post.performClick()
        assertEquals(IntegralTaskActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(prompt.isAttachedToWindow)
        // ll_help belongs to the download form and stays hidden here.
        assertEquals(View.GONE, prompt.findViewById<View>(R.id.ll_help).visibility)

        val select = prompt.findViewById<ImageView>(R.id.iv_select)
        // Each tap flips the auto-unlock choice and reports it: the first tap reports false, the
        // second true.
        select.performClick()
        select.performClick()
        assertEquals(listOf("auto false", "auto true"), calls)
    }

    @Test
    fun aPromptWithEnoughPointsStoresTheChoiceOnceAndCloses() {
        // The stored choice for 201 is set to false first, so the check after posting shows that
        // posting leaves it unchanged.
        App.saveAutoUnlock("201", false)
        val prompt = pointsPrompt(0)
        // With enough points the button posts once and the prompt detaches.
        prompt.findViewById<TextView>(R.id.tv_post_integral).apply { assertEquals("使用积分", text) }.performClick()
        assertEquals(listOf("post"), calls)
        assertFalse(prompt.isAttachedToWindow)
        assertFalse(com.jsj.library.util.MMKVUtil.getBoolean("auto_unlock_201")!!)

        // A default bean for an unseen id 203 shows that the unlock key for an id is set by the
        // first post, not by showing the prompt.
        val fresh = IntegralPlayUrlPop(activity, "203", "迷雾追踪", "第1集", MovieUnlockRequiredBean(), {}, {}, {})
        fresh.show()
        assertFalse(App.isInitUnlockKey("203"))
        fresh.findViewById<TextView>(R.id.tv_post_integral).performClick()
        assertTrue(App.isInitUnlockKey("203"))

        val download = pointsPrompt(0, isDownload = true)
        assertEquals(View.VISIBLE, download.findViewById<View>(R.id.ll_help).visibility)
        // In download form the help row is shown, but its text, the auto toggle and its tip are
        // all hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.tv_help, R.id.iv_select, R.id.tv_auto_tips)
            .map { download.findViewById<View>(it).visibility })
    }

    @Test
    fun theSourceSheetReportsANewSourceIgnoresTheCurrentOneAndClearsItsCache() {
        // The cache entry for 201 is seeded so its removal can be seen after a source change.
        MMKV.mmkvWithID("cache").encode("201", "cached")
        // The second source is built with a 1, and its row shows the points marker. The current
        // index is 0.
        val sheet = ResourceListPop(activity, "201", mutableListOf(PlayResourceListBean("极速线路"), PlayResourceListBean("高清线路", 1)),
            0, onSendListener = { calls += "send $it" }, onDismissListener = { calls += "dismissed" })
        sheet.show()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.tv_point).visibility)
        // Tapping the current source does nothing; the sheet stays open and no callback fires.
        list.row(0).performClick()
        assertTrue(sheet.isAttachedToWindow)
        list.row(1).performClick()
        // A new source reports its index and then dismisses, in that order.
        assertEquals(listOf("send 1", "dismissed"), calls)
        assertFalse(sheet.isAttachedToWindow)
        assertNull(MMKV.mmkvWithID("cache").decodeString("201"))
    }

    /**
     * A cell counts as marked when its title background was inflated from
     * shape_comment_screen_item_bg, which Robolectric's drawable shadow records.
     */
    private fun View.marked() = shadowOf(findViewById<TextView>(R.id.titleTv).background).createdFromResId ==
        R.drawable.shape_comment_screen_item_bg

    @Test
    fun theEpisodePanelOpensOnThePlayingPageReportsTheEpisodeAcrossPagesAndSwitchesToTheSources() {
        // 250 episodes give pages 1-100, 101-200 and 201-250. select 149 is the playing index,
        // which falls on the second page.
        val panel = ScreenSelectDialog(activity, (1..250).map { PlayResourceItemBean("第${it}集") }.toMutableList(),
            listOf(PlayResourceListBean("极速线路"), PlayResourceListBean("高清线路", 1)), 0, 2, select = 149,
            selectListener = object : ScreenSelectDialog.OnSelectItemClickListener {
                override fun onItemClick(select: Int, position: Int) {
                    calls += "episode $select $position"
                }
            }, onSendListener = { calls += "source $it" })
        panel.show()
        val episodes = panel.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("101-200 集", panel.findViewById<TextView>(R.id.tv_vod_count_sep).text)
        assertEquals(100, episodes.adapter!!.itemCount)
        assertEquals("第101集", episodes.row(0).findViewById<TextView>(R.id.titleTv).text)
        // Index 149 lands on row 149 - 100 = 49 of that page, and its neighbour at row 48 stays
        // unmarked.
        assertEquals(listOf(false, true), listOf(episodes.row(48).marked(), episodes.row(49).marked()))

        panel.findViewById<View>(R.id.vod_sep).performClick()
        val pages = panel.findViewById<RecyclerView>(R.id.recyclerView_sep)
        assertEquals(listOf("1-100", "101-200", "201-250"), pages.texts(R.id.titleTv))
        // The page list marks the page holding the current selection.
        assertEquals(listOf(false, true, false), (0..2).map { pages.row(it).marked() })
        pages.row(2).performClick()
        panel.show()
        assertEquals("201-250 集", panel.findViewById<TextView>(R.id.tv_vod_count_sep).text)
        assertEquals(50, episodes.adapter!!.itemCount)
        // Page 201-250 holds 50 rows and none of them is the playing episode.
        assertFalse(episodes.row(49).marked())
        episodes.row(3).performClick()
        // Row 3 on the third page is overall position 200 + 3 = 203. It is reported with the
        // unchanged selection 149, and the panel closes.
        assertEquals(listOf("episode 149 203"), calls)
        assertFalse(panel.isShowing)

        panel.show()
        panel.findViewById<View>(R.id.tvChangeSource).performClick()
        val sources = panel.findViewById<RecyclerView>(R.id.rvSwitchSource)
        // The source view shows its list and indicator, and it hides the page picker.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(sources, panel.findViewById(R.id.indicator2),
            panel.findViewById<View>(R.id.vod_sep)).map { it.visibility })
        // As in the sheet, the current source is ignored, and only a new one is reported and
        // closes the panel.
        sources.row(0).performClick()
        assertTrue(panel.isShowing)
        sources.row(1).performClick()
        assertEquals("source 1", calls.last())
        assertFalse(panel.isShowing)
    }

    @Test
    fun theProgressDialogShowsProgressAndHidesAnEmptyText() {
        val dialog = CustomProgressDialog(activity)
        dialog.show()
        dialog.updateProgress(40)
        assertEquals(40, dialog.findViewById<ProgressBar>(R.id.progress_circular).progress)
        dialog.updateText("下载中")
        assertEquals("下载中", dialog.findViewById<TextView>(R.id.loading_txt).text)
        // An empty text hides the label instead of showing a blank line.
        dialog.updateText("")
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.loading_txt).visibility)
    }
}
