/*
 * Opens ShareDialog on a bare activity with a share JSON and three apps registered for text/plain
 * sends. It then checks the text shown, the order of the apps, the intent sent to the chosen app,
 * and the copy action. The apps are made-up ResolveInfo entries in Robolectric's package manager.
 * Each is labelled with its package name, so the labels on screen show which app sits in which
 * row.
 */
package com.privetia.app.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.row
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun app(pkg: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Share"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        filter = IntentFilter(Intent.ACTION_SEND)
        nonLocalizedLabel = pkg
    }

    private fun sheet(json: String): ShareDialog {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registered in this order, so the different order expected below must come from the
        // dialog's own sorting.
        listOf("com.example.notes", "com.tencent.mm", "org.telegram.messenger").forEach {
            shadowOf(activity.packageManager).addResolveInfoForIntent(send, app(it))
        }
        val dialog = ShareDialog()
        // The JSON is set before show, so the dialog has it when its view is built.
        dialog.setShareInfoData(json)
        dialog.show(activity.supportFragmentManager, "share")
        waitUntil { dialog.view != null }
        return dialog
    }

    @Test
    fun theSheetListsPreferredAppsFirstAndSharesTheLinkToTheChosenOne() {
        val view = sheet("""{"content":"来看长安夜话 http://s/1","link":"http://s/1"}""").requireView()
        assertEquals("来看长安夜话 http://s/1", view.findViewById<TextView>(R.id.sh_link).text)
        val apps = view.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("org.telegram.messenger", "com.tencent.mm", "com.example.notes"),
            (0 until 3).map { apps.row(it).findViewById<TextView>(R.id.app_label).text.toString() })
        apps.row(1).performClick()
        val shared = shadowOf(activity).nextStartedActivity
        // The send goes only to the package of the tapped row.
        assertEquals("com.tencent.mm", shared.`package`)
        // The shared text is the link alone, not the content shown in the sheet.
        assertEquals("http://s/1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheLinkOnTheClipboardOrSaysItIsNotReady() {
        // A JSON with no link: copying is refused with a please-wait toast.
        sheet("""{"content":""}""").requireView().findViewById<View>(R.id.cp).performClick()
        assertEquals("分享链接生成中，请稍候", ShadowToast.getTextOfLatestToast())

        sheet("""{"content":"来看 http://s/2","link":"http://s/2"}""").requireView().findViewById<View>(R.id.cp).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the content text, which here also holds the link.
        assertEquals("来看 http://s/2", clipboard.text.toString())
        assertEquals("已复制分享链接", ShadowToast.getTextOfLatestToast())
    }
}
