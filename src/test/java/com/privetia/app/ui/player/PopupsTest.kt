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
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.row
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.waitUntil
import com.privetia.app.widget.dialog.CustomProgressDialog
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
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun pointsPrompt(needed: Int, isDownload: Boolean = false) = IntegralPlayUrlPop(activity, "201", "长安夜话", "第3集",
        MovieUnlockRequiredBean(points_needed = needed, points_required = 30, current_points = 10),
        { calls += "post" }, { calls += "auto $it" }, { calls += "change" }, isDownload).also { it.show() }

    @Test
    fun aPromptShortOfPointsLeadsToTheTasksAndStays() {
        val prompt = pointsPrompt(20)
        val post = prompt.findViewById<TextView>(R.id.tv_post_integral)
        assertEquals("获取积分", post.text)
        assertEquals("当前积分：10", prompt.findViewById<TextView>(R.id.tv_integral).text)
        post.performClick()
        assertEquals(IntegralTaskActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(prompt.isAttachedToWindow)
        assertEquals(View.GONE, prompt.findViewById<View>(R.id.ll_help).visibility)

        val select = prompt.findViewById<ImageView>(R.id.iv_select)
        select.performClick()
        select.performClick()
        assertEquals(listOf("auto false", "auto true"), calls)
    }

    @Test
    fun aPromptWithEnoughPointsStoresTheChoiceOnceAndCloses() {
        App.saveAutoUnlock("201", false)
        val prompt = pointsPrompt(0)
        prompt.findViewById<TextView>(R.id.tv_post_integral).apply { assertEquals("使用积分", text) }.performClick()
        assertEquals(listOf("post"), calls)
        assertFalse(prompt.isAttachedToWindow)
        assertFalse(com.jsj.library.util.MMKVUtil.getBoolean("auto_unlock_201")!!)

        val fresh = IntegralPlayUrlPop(activity, "203", "迷雾追踪", "第1集", MovieUnlockRequiredBean(), {}, {}, {})
        fresh.show()
        assertFalse(App.isInitUnlockKey("203"))
        fresh.findViewById<TextView>(R.id.tv_post_integral).performClick()
        assertTrue(App.isInitUnlockKey("203"))

        val download = pointsPrompt(0, isDownload = true)
        assertEquals(View.VISIBLE, download.findViewById<View>(R.id.ll_help).visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.tv_help, R.id.iv_select, R.id.tv_auto_tips)
            .map { download.findViewById<View>(it).visibility })
    }

    @Test
    fun theSourceSheetReportsANewSourceIgnoresTheCurrentOneAndClearsItsCache() {
        MMKV.mmkvWithID("cache").encode("201", "cached")
        val sheet = ResourceListPop(activity, "201", mutableListOf(PlayResourceListBean("极速线路"), PlayResourceListBean("高清线路", 1)),
            0, onSendListener = { calls += "send $it" }, onDismissListener = { calls += "dismissed" })
        sheet.show()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.tv_point).visibility)
        list.row(0).performClick()
        assertTrue(sheet.isAttachedToWindow)
        list.row(1).performClick()
        assertEquals(listOf("send 1", "dismissed"), calls)
        assertFalse(sheet.isAttachedToWindow)
        assertNull(MMKV.mmkvWithID("cache").decodeString("201"))
    }

    @Test
    fun theProgressDialogShowsProgressAndHidesAnEmptyText() {
        val dialog = CustomProgressDialog(activity)
        dialog.show()
        dialog.updateProgress(40)
        assertEquals(40, dialog.findViewById<ProgressBar>(R.id.progress_circular).progress)
        dialog.updateText("下载中")
        assertEquals("下载中", dialog.findViewById<TextView>(R.id.loading_txt).text)
        dialog.updateText("")
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.loading_txt).visibility)
    }
}
