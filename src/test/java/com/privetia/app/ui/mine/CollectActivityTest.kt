/*
 * Checks the favourites screen, reached from the 我的收藏 row of the mine page, against the stub
 * server. Tests sign in through MMKVUtil before the app starts, then select and delete favourites
 * in edit mode and confirm the result by reading api/favorite/list through NetworkApi. A user with
 * no favourites gets a paged list of suggestions, and a signed-out user gets a sign-in prompt. The
 * first test also checks that each row of the mine page opens the screen it names.
 */
package com.privetia.app.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.mineRow
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.ui.history.HistoryActivity
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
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

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * This must run before startApp so the screen opens signed in.
     */
    private fun signIn(user: String) {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId(user)
    }

    private fun favourites(user: String) = NetworkApi.get<List<ColllectItemBean>>("api/favorite/list", mapOf("user_id" to user))
        .map { it.movie_name }

    /**
     * The adapter's data size leaves out footers such as the load-more row.
     */
    private val RecyclerView.rows get() = (adapter as BaseQuickAdapter<*, *>).data.size

    /** The names of the list's rows, its load-more row left out. */
    private fun RecyclerView.titles() = (0 until rows).map { row(it).findViewById<TextView>(R.id.titleTv).text.toString() }

    @Test
    fun eachRowOfMineOpensItsPage() {
        val app = server.startApp()
        // Each assertion also fails if mineRow cannot start the named activity as the asked-for
        // type.
        assertEquals(HistoryActivity::class.java, app.mineRow<HistoryActivity>("观看历史")::class.java)
        assertEquals(CollectActivity::class.java, app.mineRow<CollectActivity>("我的收藏")::class.java)
        assertEquals(IntegralTaskActivity::class.java, app.mineRow<IntegralTaskActivity>("积分任务")::class.java)
        assertEquals(SettingActivity::class.java, app.mineRow<SettingActivity>("设置")::class.java)
    }

    @Test
    fun aUsersFavouritesOpenTheirTitlesAndTwoAreDeletedInEditMode() {
        signIn("1001")
        val page = server.startApp().mineRow<CollectActivity>("我的收藏")
        val list = page.mBinding.recyclerView
        waitUntil { list.rows == 3 }
        assertEquals(listOf("都市心跳", "恋恋晴天", "机甲纪元"), list.titles())
        // The screen also shows one ad image.
        assertEquals(1, page.mBinding.adImagesRV.adapter!!.itemCount)
        list.row(1).performClick()
        val movie = shadowOf(page).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, movie.component!!.className)
        // Row 1, 恋恋晴天, opens the detail page with id 105.
        assertEquals("105", movie.getStringExtra("id"))

        page.findViewById<TextView>(R.id.root_right).apply { assertEquals("编辑", text) }.performClick()
        assertEquals(View.VISIBLE, page.mBinding.rlDeleteArea.visibility)
        list.row(0).performClick()
        list.row(2).performClick()
        waitUntil { list.row(2).findViewById<View>(R.id.iv_checked1).visibility == View.VISIBLE }
        // An unpicked row keeps its check mark INVISIBLE and not GONE, so the mark still takes up
        // its space.
        assertEquals(View.INVISIBLE, list.row(1).findViewById<View>(R.id.iv_checked1).visibility)
        page.mBinding.btDelete.performClick()
        waitUntil { list.rows == 1 }
        // Rows 0 and 2 were removed on the server, which leaves the middle title.
        assertEquals(listOf("恋恋晴天"), favourites("1001"))
        assertEquals(View.GONE, page.mBinding.rlDeleteArea.visibility)

        page.findViewById<TextView>(R.id.root_right).performClick()
        // After a delete, edit mode must be turned on again before all rows can be selected and
        // removed.
        page.mBinding.tvDeleteAll.performClick()
        page.mBinding.btDelete.performClick()
        waitUntil { page.mBinding.emptyCl.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), favourites("1001"))
    }

    @Test
    fun noFavouritesRecommendTitlesAndSignedOutAsksToSignIn() {
        signIn("1002")
        val app = server.startApp()
        val page = app.mineRow<CollectActivity>("我的收藏")
        val mayLike = page.mBinding.filterRv
        // With no favourites, the suggestion list fills in alongside the empty view.
        waitUntil { mayLike.rows > 0 }
        assertEquals(View.VISIBLE, page.mBinding.emptyCl.visibility)
        assertEquals("机甲纪元", mayLike.titles()[0])
        waitUntil {
            // Each check scrolls to the last item so the next page loads, until thirty suggestions
            // have arrived.
            mayLike.scrollToPosition(mayLike.adapter!!.itemCount - 1)
            mayLike.rows == 30
        }

        // Signing out on the running app and opening the row again gives a new screen in the
        // signed-out state.
        MMKVUtil.setIsLogin(false)
        val signedOut = app.mineRow<CollectActivity>("我的收藏")
        assertEquals(View.VISIBLE, signedOut.mBinding.noLoginLayout.visibility)
        signedOut.mBinding.tvLogin.performClick()
        // The sign-in sheet here uses the tag login.
        waitUntil { signedOut.supportFragmentManager.findFragmentByTag("login") is LoginSignupBottomSheetFragment }
    }
}
