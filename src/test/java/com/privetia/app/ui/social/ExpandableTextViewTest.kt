/*
 * Checks how ExpandableTextView answers taps. Twelve lines of text in a 400-pixel-wide view expand
 * on the first tap, after the offset listener runs, and collapse back to COLLAPSED_LINES on the
 * second. A one-line text calls the detail listener instead. Each listener appends a tag to one
 * shared list, so the asserts check both which callbacks ran and in what order.
 */
package com.privetia.app.ui.social

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandableTextViewTest {

    /**
     * Builds a fresh activity on each call and returns the view with the list its listeners fill.
     */
    private fun shown(text: String): Pair<ExpandableTextView, MutableList<String>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val view = ExpandableTextView(activity).apply {
            this.text = text
            setOnToggleListener { calls += "toggle:$it" }
            setOnGetOffset { calls += "offset" }
            setShouldGoDetailListener { calls += "detail" }
        }
        activity.setContentView(FrameLayout(activity).apply { addView(view, 400, -2) })
        // Idles the main looper so posted work, layout included, runs before the test taps.
        shadowOf(Looper.getMainLooper()).idle()
        return view to calls
    }

    @Test
    fun longTextExpandsAfterTheOffsetIsTakenThenCollapses() {
        val (view, calls) = shown((1..12).joinToString("\n") { "line $it" })
        view.performClick()
        // The offset is taken before the toggle reports true.
        assertEquals(listOf("offset", "toggle:true"), calls)
        assertEquals(Int.MAX_VALUE, view.maxLines)
        view.performClick()
        assertEquals(listOf("offset", "toggle:true", "toggle:false"), calls)
        assertEquals(ExpandableTextView.COLLAPSED_LINES, view.maxLines)
    }

    @Test
    fun shortTextOpensThePost() {
        val (view, calls) = shown("one line")
        view.performClick()
        assertEquals(listOf("detail"), calls)
    }
}
