package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A linear layout drawn over a shape background (the background comes from its layout). */
class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
