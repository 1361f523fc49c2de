/*
 * Checks three utilities. The first is the tap throttle of Clickutils and
 * setOnDebouncedClickListener. The second is the spacing GridSpacingItemDecoration and
 * GridSpaceItemDecoration give the cells of a three-column grid. The third is CleanDataUtils'
 * cache size and clearing. Time moves by idling Robolectric's paused main looper, whose clock also
 * drives SystemClock, so the throttle sees exactly the gaps the test makes.
 */
package com.privetia.app.utils

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.adapter.ShortVideoAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.ShortVideoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun tapsTooSoonAfterAnAcceptedOneAreRefused() {
        advance(1000)
        assertTrue(Clickutils.canClick())
        // A tap 100 ms after an accepted one is refused; 600 ms after it one is accepted again, so
        // the window lies between the two.
        advance(100)
        assertFalse(Clickutils.canClick())
        advance(500)
        assertTrue(Clickutils.canClick())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicks = 0
        val view = View(activity).apply { setOnDebouncedClickListener { clicks++ } }
        view.performClick()
        // Two taps with no time between them give one call; 600 ms later a third gets through.
        view.performClick()
        assertEquals(1, clicks)
        advance(600)
        view.performClick()
        assertEquals(2, clicks)
    }

    /** The offsets of each of the first six cells of a 3-column grid. */
    private fun offsets(decoration: RecyclerView.ItemDecoration): List<Rect> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            // Six items fill two rows of three, enough to see both the split between columns and
            // the gap between rows.
            adapter = ShortVideoAdapter(MutableList(6) { ShortVideoBean(title = "v$it") })
            addItemDecoration(decoration)
        }
        // 300 by 2000 pixels, so all six cells are laid out at once.
        activity.setContentView(FrameLayout(activity).apply { addView(recyclerView, 300, 2000) })
        advance(100)
        return (0 until 6).map { i ->
            Rect().also { recyclerView.getDecoratedBoundsWithMargins(recyclerView.getChildAt(i), it) }.let { bounds ->
                val child = recyclerView.getChildAt(i)
                // The inset on each side: the decorated bounds minus the child's own, taken in the
                // direction that makes each field non-negative.
                Rect(child.left - bounds.left, child.top - bounds.top, bounds.right - child.right, bounds.bottom - child.bottom)
            }
        }
    }

    @Test
    fun gridDecorationsSpaceColumnsAndRows() {
        val spacing = offsets(GridSpacingItemDecoration(3, 6, 15, false))
        // Spacing 6 without edges: each cell gives up 4 pixels, split 0/4, 2/2 and 4/0, so the
        // three columns stay equal; the row gap of 15 shows as the second row's top.
        assertEquals(listOf(Rect(0, 0, 4, 0), Rect(2, 0, 2, 0), Rect(4, 0, 0, 0)), spacing.take(3))
        assertEquals(15, spacing[3].top)
        val edges = offsets(GridSpacingItemDecoration(3, 6, 15, true))
        // With edges each cell gives up 8, split 6/2, 4/4 and 2/6, so the outer sides also get 6.
        assertEquals(listOf(6, 4, 2), edges.take(3).map { it.left })
        assertEquals(listOf(2, 4, 6), edges.take(3).map { it.right })

        val space = offsets(GridSpaceItemDecoration(3, 0, 24))
        // A column gap of 24 is shared as 16 per cell (0/16, 8/8, 16/0), so each pair of
        // neighbours is 24 apart; the 0 row value leaves no gap above the second row.
        assertEquals(listOf(Rect(0, 0, 16, 0), Rect(8, 0, 8, 0), Rect(16, 0, 0, 0)), space.take(3))
        assertEquals(0, space[4].top)
    }

    @Test
    fun cacheSizeIsShownThenZeroOnceCleared() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Cleared first, so files left by earlier work do not count.
        CleanDataUtils.clearOnlineCache(activity)
        assertEquals("0 KB", CleanDataUtils.getOnlineCacheSize(activity))
        File(activity.cacheDir, "video-cache").mkdirs()
        File(activity.cacheDir, "video-cache/part").writeBytes(ByteArray(3 * 1024 * 1024 / 2))
        File(activity.cacheDir, "image").writeBytes(ByteArray(1024))
        // 1.5 MiB in video-cache plus 1 KiB in image is 1 573 888 bytes. That shows as 1.50 MB, so
        // units step by 1024, two decimals are shown, and the loose file counts too.
        assertEquals("1.50 MB", CleanDataUtils.getOnlineCacheSize(activity))
        CleanDataUtils.clearOnlineCache(activity)
        assertEquals("0 KB", CleanDataUtils.getOnlineCacheSize(activity))
        assertFalse(File(activity.cacheDir, "video-cache").exists())
        // Clearing removes the folder but keeps the cache directory itself.
        assertTrue(activity.cacheDir.exists())
    }
}
