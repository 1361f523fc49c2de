package com.privetia.app.adapter

/** A tap on one image of a post's image grid: the tapped view and the image's index. */
interface OnPhotoItemClickCallback {
    fun onPhotoItemClick(imageView: android.view.View, photoPosition: Int)
}
