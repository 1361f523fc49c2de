/*
 * Opens the muted-user list of a chat group against the stub server and checks its rows and what
 * unmuting does. Unmuting a row must remove it from the adapter and, when the list is opened
 * again, from the server's answer as well. With the server down, scrolling after an unmute must
 * not bring that row back. The last test subscribes to the muted-list reply on LiveEventBus, so an
 * empty group is judged only after a reply has arrived.
 */
package com.privetia.app.ui.chatroom

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.launch
import com.privetia.app.model.RoomListBean
import com.privetia.app.row
import com.privetia.app.texts
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChatMutedUserListActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The first extra is an empty JSON object, and only the group id changes between tests.
     */
    private fun open(groupId: String): ChatMutedUserListActivity =
        launch { ChatMutedUserListActivity.startActivity(it, "{}", groupId) }

    /**
     * End times show in local time to the minute. Seconds are scaled to milliseconds for Date, so
     * 60 becomes 60000.
     */
    private fun ends(seconds: Long) =
        "解除时间 " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))

    @Test
    fun listsTheGroupsMutedUsersAndUnmutingOneRemovesIt() {
        val page = open("g1")
        val list = page.mBinding.recycleview
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals("禁言列表", page.findViewById<TextView>(R.id.root_title).text)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.root_back).visibility)
        assertEquals(listOf("夜航船", "青柠", "老K"), list.texts(R.id.titleTv))
        assertEquals(listOf(ends(1798761600), ends(1798848000), ends(1799020800)), list.texts(R.id.lastMsgTv))

        // Unmuting the middle row must leave the first and last rows in their order.
        list.row(1).findViewById<View>(R.id.unmuted_btn).performClick()
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("夜航船", "老K"), list.texts(R.id.titleTv))

        // The server keeps the unmute: the list asked for again lacks the user.
        val again = open("g1").mBinding.recycleview
        waitUntil { again.adapter!!.itemCount == 2 }
        assertEquals(listOf("夜航船", "老K"), again.texts(R.id.titleTv))
    }

    @Test
    @Config(qualifiers = "w320dp-h160dp")
    fun scrollingBeforeTheListAskedForAgainArrivesShowsNoUnmutedRow() {
        val list = open("g1").mBinding.recycleview
        waitUntil { list.adapter!!.itemCount == 3 && list.childCount > 0 }
        // The server is gone, so the list asked for after the unmute never arrives.
        server.down()
        list.getChildAt(0).findViewById<View>(R.id.unmuted_btn).performClick()
        list.scrollBy(0, list.height)
        // No row may stay attached after the scroll. A row that came back after the unmute would
        // keep childCount above zero.
        waitUntil { list.childCount == 0 }
    }

    @Test
    fun anotherGroupShowsItsOwnListAndAnEmptyGroupNone() {
        val other = open("g2").mBinding.recycleview
        waitUntil { other.adapter!!.itemCount == 1 }
        assertEquals(listOf("小满"), other.texts(R.id.titleTv))

        // Registered before g9 is opened, and observeForever needs no lifecycle owner, so the
        // reply for the empty group is captured.
        val replies = mutableListOf<RoomListBean>()
        LiveEventBus.get(MsgResponseType.GET_MUTED_LIST.respType, RoomListBean::class.java)
            .observeForever { replies += it }
        val empty = open("g9")
        // The test waits on the reply rather than the adapter, because an empty adapter looks the
        // same before and after loading.
        waitUntil { replies.isNotEmpty() }
        assertEquals(0, empty.mBinding.recycleview.adapter!!.itemCount)
    }
}
