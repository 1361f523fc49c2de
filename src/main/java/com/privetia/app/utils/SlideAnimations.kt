/*
 * View extensions that slide a view sideways by its own width over SLIDE_DURATION_MS. Sliding in
 * places the view at the offset, makes it visible and animates it to 0; sliding out animates it to
 * the offset and sets it GONE when the animation ends.
 */
package com.privetia.app.utils

import android.view.View

private const val SLIDE_DURATION_MS = 250L

private fun View.slideIn(fromX: Float) {
    // The offset is set before the view becomes visible, so it first appears off to the side.
    translationX = fromX
    visibility = View.VISIBLE
    animate().translationX(0f).setDuration(SLIDE_DURATION_MS).start()
}

private fun View.slideOut(toX: Float) {
    animate().translationX(toX).setDuration(SLIDE_DURATION_MS).withEndAction { visibility = View.GONE }.start()
}

/**
 * width is 0 before layout, so a view not yet measured does not move.
 */
fun View.slideInFromLeft() = slideIn(-width.toFloat())

fun View.slideInFromRight() = slideIn(width.toFloat())

fun View.slideOutToLeft() = slideOut(-width.toFloat())

fun View.slideOutToRight() = slideOut(width.toFloat())
