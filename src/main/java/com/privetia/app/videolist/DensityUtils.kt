/*
 * Converts a dp length to whole pixels by delegating to UIUtil.
 */
package com.privetia.app.videolist

import android.content.Context
import com.privetia.app.utils.UIUtil

object DensityUtils {
    fun dip2px(context: Context, dp: Float): Int = UIUtil.dip2px(context, dp)
}
