// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served here): content centred over the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class CenterPopupView(context: Context) : BasePopupView(context, Gravity.CENTER)
