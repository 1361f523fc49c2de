/*
 * Runs the app's update path against the server. The installed version is set to 0.9.0, so the
 * announced 1.0.0 counts as newer. The start-up notice is closed, the update dialog's positive
 * button is tapped, and the download's progress dialog is sampled. The server throttles the file,
 * so progress can be seen mid-way, and cutting the server off during the download checks the
 * failure path.
 */
package com.privetia.app.utils.update

import android.app.AlertDialog
import android.content.Intent
import android.widget.ProgressBar
import com.privetia.app.MainActivity
import com.privetia.app.R
import com.privetia.app.ServerRule
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.waitUntil
import com.privetia.app.widget.dialog.CustomProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoftCheckUpdateUtilTest {
    @get:Rule
    val server = ServerRule()

    /** The app started as an older version, its notice closed: the update dialog's update action tapped. */
    private fun update(): Pair<MainActivity, CustomProgressDialog> {
        val app = RuntimeEnvironment.getApplication()
        // Set before the app starts, so the version check sees the older name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val main = server.startApp()
        waitUntil { main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) != null }
        (main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_ANNOUNCE) as AnnounceDialog).dismiss()
        // The update dialog is awaited only after the notice is dismissed.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title == "发现新版本 1.0.0" } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomProgressDialog }
        return main to ShadowDialog.getLatestDialog() as CustomProgressDialog
    }

    private val CustomProgressDialog.progress get() = findViewById<ProgressBar>(R.id.progress_circular).progress

    @Test
    fun theUpdateActionDownloadsTheVersionWithItsProgressAndHandsItToTheInstaller() {
        val (main, dialog) = update()
        val seen = mutableListOf<Int>()
        var install: Intent? = null
        waitUntil {
            seen += dialog.progress
            install = shadowOf(main).nextStartedActivity
            install != null
        }
        // Samples must never go back, must include a value strictly between 0 and 100, and must
        // end at 100.
        assertEquals(seen.sorted(), seen)
        assertTrue(seen.any { it in 1..99 })
        assertEquals(100, seen.last())
        assertFalse(dialog.isShowing)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file is offered through the app's FileProvider under its update path, with read
        // permission granted to the installer.
        assertEquals("content://com.privetia.app.fileprovider/update/app-1.0.0.apk", install!!.data.toString())
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // 150 000 bytes is what the server sends for version 1.0.0: 50 000, plus 100 000 for the
        // major number 1.
        assertEquals(150_000L, File(main.cacheDir, "update/app-1.0.0.apk").length())
    }

    @Test
    fun aDownloadCutOffClosesTheDialogAndSaysSo() {
        val (_, dialog) = update()
        waitUntil { dialog.progress > 0 }
        // Cut only after some bytes have arrived, so the failure happens mid-download.
        server.down()
        waitUntil { !dialog.isShowing }
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
