/*
 * Follows the chat-room list from the mine page into a room's settings and its muted-user list,
 * and through its signed-out and server-down states. The first test keeps the settings activity's
 * controller so it can pause that activity while the muted list is in front and resume it once the
 * list finishes. Resuming must make the settings page count the muted members again. The second
 * test shows the sign-in sheet when signed out, then the connection-failure view with the server
 * down. It recovers by starting a new stub server and pointing NetworkApi at its port before
 * tapping reconnect.
 */
package com.privetia.app.ui.chatroom

import android.view.View
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.mineRow
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.started
import com.privetia.app.texts
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ChatRoomListActivityTest {
    @get:Rule
    val server = ServerRule()

    private fun signIn() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
    }

    @Test
    fun aRoomsSettingsCountItsMutedMembersAgainAfterAnUnmute() {
        signIn()
        val rooms = server.startApp().mineRow<ChatRoomListActivity>("聊天室")
        val list = rooms.mBinding.recyclerView
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("影迷交流群", "追剧小分队"), list.texts(R.id.titleTv))
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.tvUnReadCount).visibility)

        list.row(0).performClick()
        // The settings page is built from the intent that the row tap started, and its controller
        // is kept for later lifecycle steps.
        val settings = Robolectric.buildActivity(ChatGroupSettingActivity::class.java, shadowOf(rooms).nextStartedActivity).setup()
        val page = settings.get()
        // The count shows as a number followed by 人, so three muted members give 3人.
        waitUntil { page.mBinding.tvBanPeople.text == "3人" }
        assertEquals("影迷交流群", page.mBinding.nickNameTv.text)

        page.mBinding.rlBanlistMember.performClick()
        // Pausing puts the settings page in the background while the muted list is in front.
        settings.pause()
        val muted = started<ChatMutedUserListActivity>(page)
        waitUntil { muted.mBinding.recycleview.adapter!!.itemCount == 3 }
        muted.mBinding.recycleview.row(0).findViewById<View>(R.id.unmuted_btn).performClick()
        waitUntil { muted.mBinding.recycleview.adapter!!.itemCount == 2 }
        muted.finish()
        // Resuming must trigger a fresh count, so 3人 becomes 2人 after one unmute.
        settings.resume()
        waitUntil { page.mBinding.tvBanPeople.text == "2人" }
    }

    @Test
    fun theRoomListAsksToSignInAndShowsAChatServerThatIsDown() {
        val app = server.startApp()
        val signedOut = app.mineRow<ChatRoomListActivity>("聊天室")
        assertEquals(View.VISIBLE, signedOut.mBinding.noLoginLayout.visibility)
        signedOut.mBinding.tvLogin.performClick()
        // This sheet is looked up under the tag "login", not the tag the other screens use.
        waitUntil { signedOut.supportFragmentManager.findFragmentByTag("login") is LoginSignupBottomSheetFragment }

        signIn()
        // Signing in and then stopping the server makes the next list request fail.
        server.down()
        val rooms = app.mineRow<ChatRoomListActivity>("聊天室")
        waitUntil { rooms.mBinding.llConnectFailure.visibility == View.VISIBLE }
        assertEquals(View.GONE, rooms.mBinding.loadingView.visibility)
        assertEquals(0, rooms.mBinding.recyclerView.adapter!!.itemCount)

        server.server = StubServer().start(0)
        // The base URL is rebuilt from the new server's port, so the reconnect reaches it.
        NetworkApi.BASE_URL = "http://127.0.0.1:${server.server.port()}/"
        rooms.mBinding.tvReconnect.performClick()
        waitUntil { rooms.mBinding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, rooms.mBinding.llConnectFailure.visibility)
    }
}
