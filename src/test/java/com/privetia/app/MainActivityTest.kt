package com.privetia.app

import android.content.Intent
import android.widget.TextView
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
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertEquals("Privetia", (content.getChildAt(0) as TextView).text)
    }
}
