package com.privetia.app.utils

import android.content.Context
import android.content.res.Resources

/** dp to pixels; a null context uses the system's density. */
object UIUtil {
    private fun density(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics.density

    fun dpToPx(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())

    fun dip2px(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())

    fun dip2px(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()
}
