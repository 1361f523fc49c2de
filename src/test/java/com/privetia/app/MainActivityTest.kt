/*
 * Starts the app through its launcher and checks that the application is App, the launcher
 * activity is MainActivity, and the home pager holds seven pages.
 */
package com.privetia.app

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherStartsThroughTheManifest() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java, context.javaClass)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup()
        val activity = controller.get()
        try {
            // The pager appears only after the main looper and background work run, which
            // waitUntil lets happen for up to 5 s.
            waitUntil { activity.findViewById<android.view.View>(R.id.viewPager) != null }
            // The server is not there: the recommend page, 片库 and 排行榜 (no categories), 精选, the short videos, 社区 and 我的.
            assertEquals(7, activity.homeBinding.viewPager.adapter!!.itemCount)
        } finally {
            // In finally, so the activity ends even when an assertion fails.
            activity.finish()
            controller.pause().stop().destroy()
        }
    }
}
