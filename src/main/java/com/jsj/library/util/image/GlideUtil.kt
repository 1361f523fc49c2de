package com.jsj.library.util.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtil {

    /**
     * Loads an image URL or a drawable id into the view, its corners rounded by [radius] dp, with
     * [placeholder] shown while it loads and when it fails. A rounded image is scaled to fit the view's
     * size in its own proportion, so a view of wrapped height takes the image's proportion.
     */
    fun loadOval(context: Context?, imageView: ImageView?, model: Any?, radius: Int = 0, placeholder: Int = 0) {
        if (context == null || imageView == null) return
        var request = Glide.with(context).load(model)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        if (radius > 0) {
            val px = (radius * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
            request = request.transform(FitCenter(), RoundedCorners(px))
        }
        request.into(imageView)
    }

    /** An advert's image, loaded as [loadOval] loads any other. */
    fun loadAdvertOval(context: Context?, imageView: ImageView?, model: Any?, radius: Int = 0, placeholder: Int = 0) =
        loadOval(context, imageView, model, radius, placeholder)
}
