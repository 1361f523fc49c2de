/*
 * Opens the settings screen on its own, without the stub server, and checks that each switch flips
 * its stored value in CacheUtil or MMKVUtil and its icon. Some switches also notify the rest of
 * the app through App.eventViewModelInstance or RxBus, or show a toast. It also checks that
 * clearing the cache empties a directory filled beforehand and updates the size shown, and that
 * logout clears the stored login and posts the change.
 */
package com.privetia.app.ui.mine

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jsj.library.rxbus.EventInfo
import com.jsj.library.rxbus.RxBus
import com.jsj.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.launch
import com.privetia.app.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open() = launch<SettingActivity> { SettingActivity.startActivity(it) }

    /**
     * A drawable's resource id is compared, not the image, so the asserts name R.drawable
     * resources.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    @Test
    fun eachSwitchFlipsItsStoredValueAndIcon() {
        val page = open()
        val b = page.mBinding
        // Picture-in-picture starts off and autoplay starts on.
        assertEquals(R.drawable.icon_switch_off, b.pipswitch.icon())
        b.selectPipArea.performClick()
        assertEquals(true, CacheUtil.PIP)
        assertEquals(R.drawable.icon_switch_on_new, b.pipswitch.icon())
        assertEquals(R.drawable.icon_switch_on_new, b.autoPlaySwitch.icon())
        b.selectAutoPlay.performClick()
        assertEquals(false, CacheUtil.autoPlay)
        assertEquals(R.drawable.icon_switch_off, b.autoPlaySwitch.icon())
        b.selectAudioPlay.performClick()
        assertEquals(true, CacheUtil.audioBackground)
        assertEquals(R.drawable.icon_switch_on_new, b.audioPlaySwitch.icon())

        // Until a choice is made ischild is unset, so the getter returns null rather than false.
        assertNull(MMKVUtil.getChildBoolean("ischild"))
        b.selectClickArea.performClick()
        assertEquals(true, MMKVUtil.getChildBoolean("ischild"))
        assertEquals(R.drawable.icon_switch_on_new, b.switchonoff.icon())
        // Turning children's mode on also posts true to both children-mode LiveData values.
        assertEquals(true, App.eventViewModelInstance.isChildrenMode.value)
        assertEquals(true, App.eventViewModelInstance.isExploreChildrenMode.value)
        b.selectClickArea.performClick()
        assertEquals(false, MMKVUtil.getChildBoolean("ischild"))
        assertEquals(R.drawable.icon_switch_off, b.switchonoff.icon())
    }

    @Test
    fun theSocialSwitchSendsItsEventAndNoHistoryToastsEachWay() {
        val sent = mutableListOf<Pair<Int, Any?>>()
        // The listener records every event the bus sends, so only the last two are checked.
        RxBus.getInstance().register { code, event -> sent += code to event }
        val b = open().mBinding
        b.socialSwitch.performClick()
        b.socialSwitch.performClick()
        // Each click sends code 142; the two clicks carry EventInfo(0) and then EventInfo(1).
        assertEquals(listOf(142 to EventInfo(0), 142 to EventInfo(1)), sent.takeLast(2))
        assertEquals(R.drawable.icon_switch_on_new, b.socialSwitch.icon())

        b.selectHistoryArea.performClick()
        assertEquals("设置成功，您的浏览不会被记录", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.icon_switch_on_new, b.switchHistoryoff.icon())
        b.selectHistoryArea.performClick()
        assertEquals("无痕模式已关闭", ShadowToast.getTextOfLatestToast())
        // The second click turns no-history mode back off in storage.
        assertFalse(MMKVUtil.getNoHistory())
    }

    @Test
    fun clearingTheCacheShowsTheLoadingDialogThenZero() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The cache directory is filled before the screen opens, so the size it reads at creation
        // includes the 4096 bytes, shown as 4 KB.
        File(cache, "video-cache").mkdirs()
        File(cache, "video-cache/part").writeBytes(ByteArray(4096))
        val again = open()
        assertEquals("4 KB", again.mBinding.tvCacheSize.text)
        again.mBinding.clClear.performClick()
        assertEquals("清除中...", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.loading_txt).text)
        // Idling 1100 ms lets the delayed clear finish and close the loading dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("0 KB", again.mBinding.tvCacheSize.text)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(File(again.cacheDir, "video-cache").exists())
    }

    @Test
    fun logoutClearsTheLoginAndTellsTheApp() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        val b = open().mBinding
        // The version label shows the installed version, 1.0.0, after a V.
        assertEquals("V 1.0.0", b.tvCurrentVersion.text)
        assertEquals(View.VISIBLE, b.logoutLy.visibility)
        b.logoutLy.performClick()
        assertFalse(MMKVUtil.isLogin())
        // Logout leaves an empty user id rather than null.
        assertEquals("", MMKVUtil.userId)
        assertEquals(View.GONE, b.logoutLy.visibility)
        // loginChange is posted false and refreshHistoryLogin true, so other screens refresh for
        // the signed-out user.
        assertEquals(false, App.eventViewModelInstance.loginChange.value)
        assertEquals(true, App.eventViewModelInstance.refreshHistoryLogin.value)

        MMKVUtil.setIsLogin(false)
        // A new screen opened while signed out hides the logout row from the start.
        assertEquals(View.GONE, open().mBinding.logoutLy.visibility)
    }
}
