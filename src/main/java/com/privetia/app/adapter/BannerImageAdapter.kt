/*
 * Feeds image URLs to a banner: each slide is a full-size, center-cropped ImageView made in code
 * and filled through GlideUtil with 4 dp rounded corners.
 */
package com.privetia.app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.image.GlideUtil
import com.youth.banner.adapter.BannerAdapter

/** A banner of images, one URL a slide. */
class BannerImageAdapter(images: List<String>) : BannerAdapter<String, BannerImageAdapter.ImageHolder>(images) {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // No placeholder is passed, so the slide stays empty until the image arrives.
        GlideUtil.loadOval(holder.image.context, holder.image, data, 4)
    }
}
