package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A box that holds an event's entry. */
class EventRevealBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
