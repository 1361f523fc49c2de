package com.privetia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.privetia.app.network.NetworkApi
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, the Android host here (not a test: the README's start command runs it).
 * Launches the launcher activity, or the one named by -Dactivity, with the string extras of
 * -Dextras=key=value,key=value, lets the main looper run, prints the texts shown and writes target/screen.png.
 * The app talks to the server at -Dserver (a URL), or else to the server replacement started here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        NetworkApi.BASE_URL = System.getProperty("server")?.takeIf { it.isNotBlank() }
            ?: "http://127.0.0.1:${StubServer().start(0).port()}/"
        val name = System.getProperty("activity")
        val intent = if (name.isNullOrBlank()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent().setClassName(context, if (name.startsWith(".")) context.packageName + name else name)
        System.getProperty("extras")?.split(",")?.filter { it.contains("=") }
            ?.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) {
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
        }
        val root = activity.window.decorView
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/screen.png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
