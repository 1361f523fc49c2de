// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served here): content at the screen's bottom.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context, Gravity.BOTTOM)
