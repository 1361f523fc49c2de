package com.privetia.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * The strip of tabs above a pager: a tab a page, the current one highlighted and brought into view; a tap
 * selects its page. Set again, it follows the new titles.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val strip = LinearLayout(context).also { addView(it) }
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = highlight(position)
    }

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        strip.removeAllViews()
        titles.forEachIndexed { index, title ->
            strip.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(32, 20, 32, 20)
                setOnClickListener { pager.currentItem = index }
            })
        }
        pager.unregisterOnPageChangeCallback(onPageChange)
        pager.registerOnPageChangeCallback(onPageChange)
        highlight(pager.currentItem)
    }

    private fun highlight(position: Int) {
        for (i in 0 until strip.childCount) {
            (strip.getChildAt(i) as TextView).setTextColor(if (i == position) Color.parseColor("#FF6A33") else Color.parseColor("#99FFFFFF"))
        }
        // Centred where the strip allows, once the tabs are laid out.
        post { strip.getChildAt(position)?.let { scrollTo(it.left - (width - it.width) / 2, 0) } }
    }
}
