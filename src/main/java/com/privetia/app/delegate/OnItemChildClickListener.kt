package com.privetia.app.delegate

/** Taps on a post's media: its video cover, and its audio play button. */
interface OnItemChildClickListener {
    fun onItemChildClick(position: Int)

    fun onItemPlayClick(position: Int)
}
