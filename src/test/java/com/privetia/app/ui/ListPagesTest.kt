/*
 * Opens two list screens against the stub server from ServerRule and checks what their rows show
 * and where taps lead. The play-source list is read row by row. The task list is opened signed
 * out, where a tap brings up the sign-in sheet. It is opened again after signIn() writes the login
 * flag and user id to MMKV: then a finished task ignores taps and an open one starts WebActivity.
 * Last, a pull-to-refresh is fired by hand and must reload the same five rows.
 */
package com.privetia.app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.launch
import com.privetia.app.row
import com.privetia.app.router.Router
import com.privetia.app.texts
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.ui.web.WebActivity
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListPagesTest {
    @get:Rule
    val server = ServerRule()

    private fun signIn() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
    }

    /**
     * Waits until the adapter holds at least one row and returns the same RecyclerView, so calls
     * can chain.
     */
    private fun RecyclerView.loaded(): RecyclerView = also { waitUntil { adapter!!.itemCount > 0 } }

    @Test
    fun playSourcesAreTheServersForThatVideo() {
        val page = launch<VideoPlayResourceListActivity> { VideoPlayResourceListActivity.startActivity(it, "104", "") }
        val list = page.mBinding.recyclerView.loaded()
        assertEquals(listOf("边境追击", "边境追击", "边境追击"), list.texts(R.id.nameTv))
        assertEquals(listOf("电影   极速线路", "电影   高清线路", "电影   蓝光线路"), list.texts(R.id.typeTv))
    }

    @Test
    fun aTaskTapAsksASignedOutUserToSignInAndTakesASignedInOneToTheTask() {
        var page = launch<IntegralTaskActivity> { IntegralTaskActivity.start(it) }
        var list = page.mBinding.mRecyclerView.loaded()
        assertEquals(5, list.adapter!!.itemCount)
        list.row(1).findViewById<View>(R.id.ctl_integral).performClick()
        // The sign-in sheet opens inside the same activity, so it is found by its fragment tag
        // rather than through a started intent.
        waitUntil { page.supportFragmentManager.findFragmentByTag("mineFrgment2") != null }

        signIn()
        // Relaunching after signIn() makes the page load its list in the signed-in state.
        page = launch { IntegralTaskActivity.start(it) }
        list = page.mBinding.mRecyclerView.loaded()
        val done = list.row(0)
        assertEquals("已完成", done.findViewById<android.widget.TextView>(R.id.tv_status).text)
        done.findViewById<View>(R.id.ctl_integral).performClick()
        // A null intent means tapping the finished task started nothing.
        assertNull(shadowOf(page).nextStartedActivity)
        list.row(1).findViewById<View>(R.id.ctl_integral).performClick()
        val task = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name, task.component!!.className)
        assertEquals("观看视频30分钟", task.getStringExtra("title"))
        // The expected url is built from the stub server's port, so it follows whichever port the
        // rule was given.
        assertEquals("http://127.0.0.1:${server.server.port()}/task/2", task.getStringExtra("url"))

        val refresh = page.mBinding.swipeRefreshLayout
        // Setting isRefreshing does not call the listener, so the private mListener field is read
        // by reflection and invoked the way a pull would invoke it.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner clearing marks the end of the reload. The count must still be five, not ten,
        // so the list is replaced rather than appended to.
        waitUntil { !page.mBinding.swipeRefreshLayout.isRefreshing }
        assertEquals(5, list.adapter!!.itemCount)
    }
}
