// Stand-in for SectorProgressView (com.timqi.sectorprogressview, not served here): only layouts reference
// it, so it is a plain view.
package com.timqi.sectorprogressview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SectorProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
