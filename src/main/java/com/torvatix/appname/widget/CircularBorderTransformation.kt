/*
 * Glide transformation that crops the bitmap to a circle with circleCrop, then strokes a white
 * ring onto that same bitmap. equals compares the ring's width and colour, and the disk cache key
 * is built from the ID, width and colour, so Glide can reuse results only between matching
 * transformations.
 */
package com.torvatix.appname.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

/**
 * Glide transformation for avatars: crops the picture to a circle and draws a white ring of 2 dp
 * around it.
 */
class CircularBorderTransformation(context: Context) : BitmapTransformation() {
    /**
     * The ring is 2 dp converted to pixels, for example 6f on a density-3 screen, so the cache key
     * differs between screen densities.
     */
    private val borderWidth = 2 * context.resources.displayMetrics.density
    private val borderColor = Color.WHITE

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth
        }
        // A stroke is centred on its path, so a radius of (size - borderWidth) / 2 keeps the whole
        // ring inside the bitmap: size 100 and width 6 give radius 47, and the outer edge lands at
        // 50.
        val size = minOf(circle.width, circle.height)
        Canvas(circle).drawCircle(
            circle.width / 2f,
            circle.height / 2f,
            (size - borderWidth) / 2f,
            paint
        )
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CircularBorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() * 31 + borderWidth.hashCode()

    private companion object {
        const val ID = "com.torvatix.appname.widget.CircularBorderTransformation"
    }
}
