package com.privetia.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.privetia.app.network.NetworkApi
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.StubServer

/**
 * Starts the server replacement on a free port for each test and points the app at it; the app started
 * by [startApp] is finished and destroyed after the test, and the image loader's caches dropped, as a process ends.
 */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Starts the app through its launcher and waits until the home screen is shown. */
    fun startApp(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        waitUntil { controller.get().findViewById<View>(R.id.viewPager) != null }
        return controller.get()
    }

    override fun before() {
        server = StubServer().start(0)
        NetworkApi.BASE_URL = "http://127.0.0.1:${server.port()}/"
    }

    override fun after() {
        started.forEach {
            it.get().finish()
            it.pause().stop().destroy()
        }
        server.stop()
        Glide.tearDown()
    }

    /** Points the app at a port where nothing answers. */
    fun down() {
        server.stop()
    }
}

/** Lets the main looper (its clock moving on) and the app's background work run until [condition] holds (5 s at most). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Runs [start] from a plain activity, then starts the activity it asked for. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(start: (Context) -> Unit): T {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    start(host)
    val intent = shadowOf(host).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View {
    waitUntil {
        scrollToPosition(position)
        requestLayout()
        findViewHolderForAdapterPosition(position) != null
    }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The text of the view [id] in each row of the list, every row bound in turn. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/** [adapter] bound in a RecyclerView that fills a new activity. */
fun showList(adapter: RecyclerView.Adapter<*>, columns: Int = 1): RecyclerView {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val list = RecyclerView(activity).apply {
        layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, columns)
        this.adapter = adapter
    }
    activity.setContentView(list)
    waitUntil { list.childCount > 0 || adapter.itemCount == 0 }
    return list
}

/** The home screen's tabs, in their order. */
val MainActivity.homeTabs: List<TextView>
    get() = (homeBinding.tabs.getChildAt(0) as android.view.ViewGroup).let { strip ->
        (0 until strip.childCount).map { strip.getChildAt(it) as TextView }
    }

/** Taps the home tab named [name] and waits for its page's view. */
inline fun <reified F : androidx.fragment.app.Fragment> MainActivity.tab(name: String): F {
    homeTabs.first { it.text == name }.performClick()
    waitUntil { supportFragmentManager.fragments.any { it is F && it.view != null && it.isResumed } }
    return supportFragmentManager.fragments.first { it is F } as F
}

/** Opens the 我的 tab, taps its row named [name] and starts the page it asked for. */
fun <T : Activity> MainActivity.mineRow(name: String): T {
    val rows = tab<com.privetia.app.ui.mine.MineFragment>("我的").mBinding.mineRows
    (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
    return started(this)
}

/** Starts the activity that [from] asked for last. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> started(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** Draws the activity's window into target/[name].png: what a person would see. */
fun shoot(activity: Activity, name: String) {
    val view = activity.window.decorView
    val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(shot))
    java.io.File("target/$name.png").outputStream().use { shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}
