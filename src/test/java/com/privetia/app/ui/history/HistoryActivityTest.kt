/*
 * Drives the watch-history screen under Robolectric against the stub server that ServerRule
 * provides, reaching it through the 观看历史 row of the mine page. Each test first writes the login
 * flag and user id to MMKVUtil, then starts the app, so the screen reads that state when it opens.
 * The tests read the long-video and short-video lists, click rows, switch to edit mode and delete
 * entries. They then ask the server's history endpoints through NetworkApi what remains, so each
 * deletion is checked on the server as well as on screen.
 */
package com.privetia.app.ui.history

import android.view.View
import android.widget.TextView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.mineRow
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.shoot
import com.privetia.app.texts
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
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
import org.robolectric.annotation.GraphicsMode

/**
 * A fixed 360x640dp xhdpi screen with native graphics gives the row-height check and the
 * screenshots taken by shoot a known size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HistoryActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The login must be stored before startApp, because the screen reads it when created; a null
     * user writes nothing and leaves the stored login as it is.
     */
    private fun open(user: String?): HistoryActivity {
        if (user != null) {
            MMKVUtil.setIsLogin(true)
            MMKVUtil.setUserId(user)
        }
        return server.startApp().mineRow("观看历史")
    }

    /**
     * The tab strip is taken as the first child of the first child of root_content, and the
     * TextView whose text equals name is clicked; first throws when no tab matches.
     */
    private fun HistoryActivity.tab(name: String) =
        (findViewById<View>(R.id.root_content) as android.view.ViewGroup).let { content ->
            val tabs = ((content.getChildAt(0) as android.view.ViewGroup).getChildAt(0)) as android.view.ViewGroup
            (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        }

    /**
     * kind is the last path segment: list holds the long-video history and short the short-video
     * one. Only the titles are kept.
     */
    private fun history(user: String, kind: String) =
        NetworkApi.get<List<MovieHistoryBean>>("api/history/$kind", mapOf("user_id" to user)).map { it.movie_name }

    @Test
    fun readableRowsOpenTheirTitleAndTwoAreDeletedInEditMode() {
        val page = open("1001")
        val list = page.mBinding.recyclerView
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("长安夜话", "长夜行动", "少年剑心"), list.texts(R.id.titleTv))
        assertEquals(listOf("已观看 25%", "已观看 50%", "观看不足 1%"), list.texts(R.id.speedTv))
        // Each row must be shorter than a third of the list's height, so all three rows fit on the
        // screen at once.
        assertTrue(list.row(0).height < list.height / 3)
        shoot(page, "history")

        list.row(1).performClick()
        // Row 1 is 长夜行动, and the activity it starts must carry 101 as its id extra; reading
        // nextStartedActivity also consumes that start.
        assertEquals("101", shadowOf(page).nextStartedActivity.getStringExtra("id"))

        // root_right is the toolbar's edit toggle.
        page.findViewById<TextView>(R.id.root_right).performClick()
        assertEquals(View.VISIBLE, page.mBinding.rlDeleteArea.visibility)
        assertEquals(listOf(false, false), (0..1).map { list.row(it).findViewById<View>(R.id.tagTv).isShown })
        shoot(page, "history_edit")
        list.row(0).performClick()
        list.row(2).performClick()
        assertEquals("删除(2)", page.mBinding.btDelete.text)
        // In edit mode a row click only selects, so no new activity has been started since the one
        // consumed above.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        page.mBinding.btDelete.performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        // Rows 0 and 2 were deleted, which leaves only the middle title on the server.
        assertEquals(listOf("长夜行动"), history("1001", "list"))
        assertEquals(View.GONE, page.mBinding.rlDeleteArea.visibility)
    }

    @Test
    fun theShortVideoTabShowsDaysAndDeletesAll() {
        val page = open("1001")
        page.tab("短视频")
        val list = page.shortBinding.recyclerView
        waitUntil { list.adapter!!.itemCount == 5 }
        // The five rows carry day labels: three for 今天, then two for 昨天.
        assertEquals(listOf("今天", "今天", "今天", "昨天", "昨天"), list.texts(R.id.tvGroupName))
        // Only the first row of each day shows its label; the rest of that day hide it.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE),
            (0 until 5).map { list.row(it).findViewById<View>(R.id.tvGroupName).visibility })
        assertEquals("已观看 25%", list.row(1).findViewById<TextView>(R.id.speedTv).text)

        page.findViewById<TextView>(R.id.root_right).performClick()
        list.row(0).performClick()
        // With one row already picked, tvDeleteAll raises the count shown on the delete button to
        // 3.
        page.shortBinding.tvDeleteAll.performClick()
        assertEquals("删除(3)", page.shortBinding.btDelete.text)
        page.shortBinding.btDelete.performClick()
        waitUntil { page.shortBinding.emptyCl.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), history("1001", "short"))
        // Emptying the short history leaves the three long-video entries in place.
        assertEquals(3, history("1001", "list").size)
    }

    @Test
    fun signedOutAndEmptyStatesSayWhy() {
        // No login was stored, so this screen opens signed out.
        val app = server.startApp()
        val signedOut = app.mineRow<HistoryActivity>("观看历史")
        assertEquals(View.VISIBLE, signedOut.mBinding.noLoginLayout.visibility)
        assertEquals("立即登录", signedOut.mBinding.tvLogin.text)
        signedOut.mBinding.tvLogin.performClick()
        // The sign-in sheet is added under the tag history.
        waitUntil { signedOut.supportFragmentManager.findFragmentByTag("history") is LoginSignupBottomSheetFragment }

        // Signing in as 1002 on the running app and opening the row again gives a new screen that
        // reads the new login; this user has no history.
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1002")
        val empty = app.mineRow<HistoryActivity>("观看历史")
        waitUntil { empty.mBinding.emptyCl.visibility == View.VISIBLE }
        assertEquals("暂无观看记录", empty.mBinding.noDataText.text)
    }
}
