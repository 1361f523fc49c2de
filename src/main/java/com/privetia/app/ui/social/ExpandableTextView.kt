package com.privetia.app.ui.social

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Post text shown in [COLLAPSED_LINES] lines. A tap on text that runs longer expands it (asking for the
 * offset first, so the list can keep its place), a tap on expanded text collapses it, and a tap on text
 * that fits asks to open the post.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false
    private var onToggle: ((Boolean) -> Unit)? = null
    private var onGetOffset: (() -> Unit)? = null
    private var shouldGoDetail: (() -> Unit)? = null

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            when {
                expanded -> toggle(false)
                lineCount > COLLAPSED_LINES -> {
                    onGetOffset?.invoke()
                    toggle(true)
                }
                else -> shouldGoDetail?.invoke()
            }
        }
    }

    private fun toggle(expand: Boolean) {
        expanded = expand
        maxLines = if (expand) Int.MAX_VALUE else COLLAPSED_LINES
        onToggle?.invoke(expand)
    }

    fun setOnToggleListener(listener: (isExpanded: Boolean) -> Unit) {
        onToggle = listener
    }

    fun setOnGetOffset(listener: () -> Unit) {
        onGetOffset = listener
    }

    fun setShouldGoDetailListener(listener: () -> Unit) {
        shouldGoDetail = listener
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
