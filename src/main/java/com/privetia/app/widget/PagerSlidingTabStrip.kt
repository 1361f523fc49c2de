package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The strip of tabs above a pager. */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs)
