// Stand-in for MagicIndicator's view (net.lucode.hackware.magicindicator, not served here): only layouts
// reference it, as a container for a tab indicator.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
