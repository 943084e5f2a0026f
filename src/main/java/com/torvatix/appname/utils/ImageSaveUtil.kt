/*
 * Downloads a picture with Glide as a Bitmap and writes it through MediaStore into the shared
 * image collection, then reports the outcome in a toast. saveToGallery returns false as soon as
 * the insert or the output stream yields nothing.
 */
package com.torvatix.appname.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torvatix.appname.common.util.ToastUtil

object ImageSaveUtil {

    /**
     * Loads the image at url and saves it as a JPEG into the gallery (Pictures), then tells the
     * user whether that worked.
     */
    fun saveImageFromUrl(context: Context, url: String) {
        // A CustomTarget built with no size asks Glide for the original size, so the saved file
        // keeps the picture's full resolution.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ToastUtil.showMsg(if (saveToGallery(context, resource)) "保存成功" else "保存失败")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtil.showMsg("保存失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            // The file is named after the current time in milliseconds.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column exists only from Android 10, so older versions store the
            // file in MediaStore's default place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val stream = resolver.openOutputStream(uri) ?: return false
        // use closes the stream even if compress throws; compress's result, at full quality, is
        // the method's answer.
        return stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
