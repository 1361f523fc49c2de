/*
 * Checks SocialPostLoadMoreCloneAdapter's post rows in a RecyclerView inside one activity per
 * test. feed wraps the posts in the adapter with listeners that append a line to calls for each
 * like, follow, video, audio and open event, so every test can compare calls with the events it
 * expects; login state comes from MMKVUtil through signIn. The tests cover likes and the refusal
 * of a too-quick second tap, the sign-in sheet when signed out, follows spread to all of a user's
 * posts, the views each file_type shows, image taps, and the like payload.
 */
package com.privetia.app.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.delegate.OnItemChildClickListener
import com.privetia.app.model.social.AdsInfo
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.PostFile
import com.privetia.app.model.social.PostUser
import com.privetia.app.row
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.ImageDetailActivity
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialPostLoadMoreCloneAdapterTest {
    /**
     * Each listener call appends here as text, such as "like 1 1" for post 1 liked with status 1.
     */
    private val calls = mutableListOf<String>()
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun feed(vararg posts: Post): Pair<RecyclerView, SocialPostLoadMoreCloneAdapter> {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val postsList = posts.toMutableList()
        // The adapter gets both the list and the activity's fragment manager; the trailing lambda
        // handles opening a post at its position.
        val adapter = SocialPostLoadMoreCloneAdapter(postsList, list, activity,
            object : OnLikeClickListener {
                override fun onLikeClicked(postId: Int, status: Int) { calls += "like $postId $status" }
                override fun onClickShared() { calls += "share" }
            },
            object : OnFollowClickListener {
                override fun onFollowClicked(userId: String, status: Int) { calls += "follow $userId $status" }
                override fun loginStatusChange() { calls += "login" }
            },
            activity.supportFragmentManager,
            object : OnItemChildClickListener {
                override fun onItemChildClick(position: Int) { calls += "video $position" }
                override fun onItemPlayClick(position: Int) { calls += "audio $position" }
            }) { post, position -> calls += "open ${post.post_id} $position" }
        adapter.setNewInstance(postsList)
        list.adapter = adapter
        activity.setContentView(list)
        // Rows exist only after a layout pass, which waitUntil lets the main looper run.
        waitUntil { list.childCount > 0 }
        return list to adapter
    }

    /**
     * The drawable resource the ImageView's drawable came from, so icons compare by id.
     */
    private fun View.drawableRes(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * MMKVUtil holds the login flag and the user id that the adapter reads to decide on sign-in
     * and on own posts.
     */
    private fun signIn(userId: String) {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId(userId)
    }

    /**
     * Every post defaults to user "42" with nickname "u" plus the user id, like_count "5" and
     * description "post " plus its id; the expected texts below follow from these.
     */
    private fun post(id: Int, userId: String = "42", type: String = "", vararg files: PostFile) =
        Post(post_id = id, user = PostUser(id = userId, nickname = "u$userId"), like_count = "5", file_type = type,
            description = "post $id", files = files.toMutableList())

    @Test
    fun aSignedInLikeTogglesTheIconAndCountAndASecondTapTooSoonIsRefused() {
        signIn("1")
        val (list, _) = feed(post(1), post(2).apply { like_count = "99+" })
        val row = list.row(0)
        // The first tap likes post 1: the count goes from 5 to 6 and the icon becomes like_ic.
        row.findViewById<View>(R.id.ll_like).performClick()
        assertEquals("6", row.text(R.id.like_count_tv))
        assertEquals(R.drawable.like_ic, row.drawableRes(R.id.like_iv))
        // An immediate second tap is refused with a toast, leaves the count at 6 and makes no
        // listener call.
        row.findViewById<View>(R.id.ll_like).performClick()
        assertEquals("6", row.text(R.id.like_count_tv))
        assertEquals("请稍候后再点击。", ShadowToast.getTextOfLatestToast())

        val many = list.row(1)
        // A "99+" count stays "99+" after a like, and this row's tap is still accepted and
        // reported.
        many.findViewById<View>(R.id.ll_like).performClick()
        assertEquals("99+", many.text(R.id.like_count_tv))
        // Only accepted taps reach the listener, each with status 1 for a new like.
        assertEquals(listOf("like 1 1", "like 2 1"), calls)
    }

    @Test
    fun aSignedOutLikeOrFollowOpensTheSignIn() {
        val (list, _) = feed(post(1))
        // Signed out, the like is not applied: a toast asks to sign in and
        // LoginSignupBottomSheetFragment opens under the tag "mineFrgment2".
        list.row(0).findViewById<View>(R.id.ll_like).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("mineFrgment2") is LoginSignupBottomSheetFragment }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        (activity.supportFragmentManager.findFragmentByTag("mineFrgment2") as LoginSignupBottomSheetFragment).dismiss()
        // The sheet is gone before the follow tap, so the next wait passes only if the follow
        // opens it anew.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("mineFrgment2") == null }
        list.row(0).findViewById<View>(R.id.follow_btn).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("mineFrgment2") != null }
        // Neither tap changed the count or reached a listener.
        assertEquals("5", list.row(0).text(R.id.like_count_tv))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun aFollowUpdatesEveryPostByThatUser() {
        signIn("7")
        val first = post(1)
        val second = post(2)
        val other = post(3, userId = "43")
        val own = post(4, userId = "7")
        val (list, _) = feed(first, second, other, own)
        // Row 3 is the signed-in user's own post, so its follow button is hidden.
        assertEquals(View.GONE, list.row(3).findViewById<View>(R.id.follow_btn).visibility)
        list.row(0).findViewById<View>(R.id.follow_btn).performClick()
        // Following on post 1 marks every post by user 42 as followed and leaves user 43's post
        // alone.
        assertEquals(listOf(true, true, false), listOf(first.is_followed, second.is_followed, other.is_followed))
        assertEquals(R.drawable.unfollow_btn, list.row(0).drawableRes(R.id.follow_btn))
        // The listener is told once, with the user id and status 1.
        assertEquals(listOf("follow 42 1"), calls)
    }

    @Test
    fun eachKindOfPostShowsItsViews() {
        // 1600 by 900 is wider than tall, the case the single-image view is expected to take.
        val landscape = PostFile(resourceURL = "a.png", width = "1600", height = "900")
        val (list, _) = feed(
            post(1, type = "image", files = arrayOf(landscape)),
            post(2, type = "image", files = arrayOf(landscape, landscape, landscape)),
            post(3, type = "gif", files = arrayOf(PostFile(width = "300", height = "600"))).copy(ads_info = null),
            post(4, type = "video", files = arrayOf(PostFile(width = "1280", height = "720", thumbnail = "t.png"))),
            post(5, type = "audio", files = arrayOf(PostFile(duration = "65"))),
            post(6, type = "web", files = arrayOf(landscape)),
            post(7).copy(ads_info = AdsInfo(title = "广告", btn_text = "去看看", jump_url = "https://ads/s"))
        )
        // One landscape image uses single_image_view; three images go to the grid, one item each.
        assertEquals(listOf(true, false, false), list.row(0).let {
            listOf(it.shown(R.id.single_image_view), it.shown(R.id.portrait_image_view), it.shown(R.id.grid_image_recycler_view))
        })
        assertEquals(3, list.row(1).findViewById<RecyclerView>(R.id.grid_image_recycler_view).adapter!!.itemCount)
        // The gif file is 300 by 600, taller than wide, so portrait_image_view shows; with
        // ads_info null, llAdsDes shows and ivTitleLevel stays hidden.
        list.row(2).let {
            assertEquals(true, it.shown(R.id.portrait_image_view))
            assertEquals(true, it.shown(R.id.llAdsDes))
            assertEquals(false, it.shown(R.id.ivTitleLevel))
        }
        list.row(3).let {
            // A video post shows the player container and its prepare view but no audio view;
            // tapping the container reports "video 3", the row position.
            assertEquals(listOf(true, true, false), listOf(it.shown(R.id.player_container), it.shown(R.id.prepare_view), it.shown(R.id.audio_view)))
            it.findViewById<View>(R.id.player_container).performClick()
        }
        list.row(4).let {
            assertEquals(listOf(false, true), listOf(it.shown(R.id.prepare_view), it.shown(R.id.audio_view)))
            assertEquals("post 5", it.text(R.id.audio_title))
            // The duration "65" seconds is shown as minutes and seconds, "01:05".
            assertEquals("01:05", it.text(R.id.audio_duration))
            // The play button reports "audio 4".
            it.findViewById<View>(R.id.iv_play).performClick()
        }
        list.row(5).let {
            // A web post shows llNewPost and tv_unlock; its unlock button opens the post, reported
            // as "open 6 5": post id 6 at position 5.
            assertEquals(listOf(true, true), listOf(it.shown(R.id.llNewPost), it.shown(R.id.tv_unlock)))
            it.findViewById<View>(R.id.btn_unlock).performClick()
        }
        list.row(6).let {
            // A post with ads_info shows the ad section instead of the footer and follow button;
            // tv_link shows btn_text and opens jump_url in a browser intent.
            assertEquals(listOf(true, false, false), listOf(it.shown(R.id.llAdsSection), it.shown(R.id.post_footer_section), it.shown(R.id.follow_btn)))
            assertEquals("去看看", it.text(R.id.tv_link))
            it.findViewById<View>(R.id.tv_link).performClick()
        }
        // The calls come in tap order, and the ad tap reaches none of the listeners.
        assertEquals(listOf("video 3", "audio 4", "open 6 5"), calls)
        val browser: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://ads/s", browser.dataString)
    }

    @Test
    fun aSingleImageTapOpensTheImageViewer() {
        // 900 by 1600 is taller than wide, so the single image sits in portrait_image_view.
        val (list, _) = feed(post(9, type = "image", files = arrayOf(PostFile(resourceURL = "a.png", width = "900", height = "1600"))))
        list.row(0).findViewById<View>(R.id.portrait_image_view).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, viewer.component!!.className)
        // The transition name is built from the post id and the image index: post 9, image 0.
        assertEquals("share_image_9_0", viewer.getStringExtra(ImageDetailActivity.EXTRA_TRANSITION_NAME))
        assertEquals(0, viewer.getIntExtra(ImageDetailActivity.EXTRA_POSITION, -1))
    }

    @Test
    fun theLikePayloadRebindsOnlyTheLikeState() {
        val (list, adapter) = feed(post(1))
        // The user is renamed in the data only, with no rebind, so the name shown tells whether
        // the payload rebind touches it.
        adapter.data[0] = adapter.data[0].copy(user = PostUser(id = "42", nickname = "renamed"))
        adapter.updateItem(0, {
            is_liked = true
            like_count = "9"
        }, "LIKE_STATE_CHANGED")
        // With the "LIKE_STATE_CHANGED" payload the row rebinds only the like views, count 9 and
        // like_ic, while the name stays "u42".
        waitUntil { list.row(0).text(R.id.like_count_tv) == "9" }
        assertEquals(R.drawable.like_ic, list.row(0).drawableRes(R.id.like_iv))
        assertEquals("u42", list.row(0).text(R.id.user_name_tv))
    }
}
