/*
 * Drives the 社区 tab against ServerRule's in-process server. It checks the feed's rows, likes,
 * follows, share sheet and image taps, then reads the server's posts back to see that the state
 * was stored there. serverPosts asks the server directly rather than through the app's screens, so
 * asserts on it show what the server holds. The signed-out case checks that a like opens the
 * sign-in sheet and leaves post 2's count at 8.
 */
package com.privetia.app.ui.social

import android.content.ClipboardManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.model.social.Post
import com.privetia.app.network.NetworkApi
import com.privetia.app.row
import com.privetia.app.tab
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.waitUntil
import com.privetia.app.widget.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialFragmentTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Keyed by post_id, so getValue(n) picks a post by its id, not by its place in the page.
     */
    private fun serverPosts(user: String) =
        NetworkApi.get<List<Post>>("api/social/posts", mapOf("user_id" to user, "pagesize" to 20)).associateBy { it.post_id }

    /**
     * The adapter's data cast to Post: every post loaded so far, growing as pages are added.
     */
    private fun RecyclerView.posts() = (adapter as BaseQuickAdapter<*, *>).data.map { it as Post }

    /** A finger down and up on [view], as a user taps. */
    private fun touch(view: View) {
        // Window coordinates, because the events go to the root view; 5 pixels in lands inside the
        // view's top-left corner.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Down and then up at one time and place count as a tap through the full touch path,
        // unlike performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + 5f, at[1] + 5f, 0))
        }
    }

    /** Tall enough for a follow to be seen on the author's other post on screen. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theFeedShowsEachKindAndKeepsLikesAndFollowsOnTheServer() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        val app = server.startApp()
        val list = app.tab<SocialFragment>("社区").mBinding.mRecyclerView
        // The first page holds six posts. The next lines check one row of each kind: pinned, text,
        // single image, three-image grid, video, and one with its follow button hidden.
        waitUntil { list.posts().size == 6 }
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.pinned_post_Ll).visibility)
        assertEquals("今晚看了长夜行动，节奏很紧凑。", list.row(1).findViewById<TextView>(R.id.post_text).text.toString())
        assertEquals(View.VISIBLE, list.row(2).findViewById<View>(R.id.single_image_view).visibility)
        assertEquals(3, list.row(3).findViewById<RecyclerView>(R.id.grid_image_recycler_view).adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.row(4).findViewById<View>(R.id.player_container).visibility)
        assertEquals(View.GONE, list.row(5).findViewById<View>(R.id.follow_btn).visibility)
        // Scrolling to the last row makes the list fetch the next page; this repeats until two
        // more posts arrive.
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.posts().size == 8
        }

        list.row(1).findViewById<View>(R.id.ll_like).performClick()
        // The count goes from 8 to 9 at once, before the server answers.
        assertEquals("9", list.row(1).findViewById<TextView>(R.id.like_count_tv).text)
        list.row(1).findViewById<View>(R.id.ll_like).performClick()
        // A second tap right after the first is refused with the wait toast, so the like stands.
        assertEquals("请稍候后再点击。", ShadowToast.getTextOfLatestToast())
        // The like request runs in the background, so the server's copy is polled.
        waitUntil { serverPosts("1001").getValue(2).is_liked }
        assertEquals("9", serverPosts("1001").getValue(2).like_count)

        list.row(0)
        // Held before the follow, so the test can see another post by the same author update its
        // button too.
        val sameAuthor = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.follow_btn)
        list.row(0).findViewById<View>(R.id.follow_btn).performClick()
        // The follow state shows in the drawable resource the button was last set from.
        waitUntil { shadowOf(sameAuthor.drawable).createdFromResId == R.drawable.unfollow_btn }
        waitUntil { serverPosts("1001").getValue(3).is_followed }

        // A real touch rather than performClick, so a touch handler on the share area also gets
        // the event.
        touch(list.row(3).findViewById(R.id.shareContainer))
        val sheet = app.tab<SocialFragment>("社区").childFragmentManager
        // The share sheet is a child fragment tagged share, and its view exists only once the
        // transaction has run.
        waitUntil { (sheet.findFragmentByTag("share") as? ShareDialog)?.view != null }
        (sheet.findFragmentByTag("share") as ShareDialog).requireView().findViewById<View>(R.id.cp).performClick()
        // The server builds share_url from its own port, so the expected link follows the port of
        // this run.
        val link = "http://127.0.0.1:${server.server.port()}/post/4"
        assertEquals("三张剧照，你最喜欢哪一张？ $link", (app.getSystemService(ClipboardManager::class.java)).text)

        list.row(2).findViewById<View>(R.id.single_image_view).performClick()
        val image = shadowOf(app).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, image.component!!.className)
        // Tapping the single image of post 3 passes the post id to ImageDetailActivity as an
        // extra.
        assertEquals(3, image.getIntExtra(ImageDetailActivity.EXTRA_POST_ID, -1))
    }

    @Test
    fun aSignedOutLikeOpensTheSignIn() {
        val app = server.startApp()
        val fragment = app.tab<SocialFragment>("社区")
        val list = fragment.mBinding.mRecyclerView
        waitUntil { list.posts().isNotEmpty() }
        list.row(1).findViewById<View>(R.id.ll_like).performClick()
        waitUntil { fragment.childFragmentManager.findFragmentByTag("mineFrgment2") is LoginSignupBottomSheetFragment }
        // Nobody is signed in, so post 2 keeps the count it started with.
        assertTrue(serverPosts("").getValue(2).like_count == "8")
    }
}
