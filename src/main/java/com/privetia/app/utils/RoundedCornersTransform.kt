/*
 * A Glide BitmapTransformation that rounds corners with TransformationUtils.roundedCorners at a
 * fixed radius, ignoring outWidth and outHeight. Its disk-cache key, equals and hashCode depend
 * only on radius, so Glide reuses cached results across instances with the same radius and keeps
 * different radii apart.
 */
package com.privetia.app.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** A Glide transformation that rounds a bitmap's corners by [radius] px. */
class RoundedCornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds the radius, e.g. radius 8 digests "RoundedCornersTransform8".
        messageDigest.update("RoundedCornersTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransform && other.radius == radius

    override fun hashCode() = radius + javaClass.name.hashCode()
}
