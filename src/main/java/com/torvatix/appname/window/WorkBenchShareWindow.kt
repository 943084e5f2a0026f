/*
 * Shows a full-screen popup at the bottom of parent with share, save and close actions. Share and
 * save each notify the registered OnWorkBenchListener and then dismiss the popup, while close only
 * dismisses it. A Markwon renderer that loads images through Glide is built when the popup is
 * created.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.torvatix.appname.R

import io.noties.markwon.Markwon
import io.noties.markwon.image.glide.GlideImagesPlugin

import java.io.OutputStream

class WorkBenchShareWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    /**
     * Built in init with the Glide plugin, so images inside rendered Markdown are fetched through
     * Glide.
     */
    private var markwon: Markwon? = null

    private var mListener:OnWorkBenchListener?= null
    private var iv_share_close_message: ImageView? = null
    private var ll_share_wechat_friends: LinearLayout? = null
    private var ll_save_album: LinearLayout? = null
    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.window_work_bench, null, false)
        width = context.resources.displayMetrics.widthPixels
        height =  context.resources.displayMetrics.heightPixels

        //初始化 Markwon
        markwon = Markwon.builder(context)
            .usePlugin(GlideImagesPlugin.create(context))
            .build()
        // PopupWindow needs a background drawable on older Android versions for outside touches
        // and the back key to dismiss it.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        contentView.apply {
            iv_share_close_message = findViewById(R.id.iv_share_close_message_work)
            ll_save_album = findViewById(R.id.ll_save_album_work)
            iv_share_close_message!!.setOnClickListener{
               dismiss()
            }
            ll_share_wechat_friends = findViewById(R.id.ll_share_wechat_friends_work)
            ll_share_wechat_friends!!.setOnClickListener{
                // mListener is dereferenced with !!. setOnWorkBenchListener must therefore be
                // called before the user can tap share or save, or the tap throws.
                mListener!!.onWorkBenchShare()
                dismiss()
            }
            ll_save_album!!.setOnClickListener{
                mListener!!.onWorkBenchSave()
                dismiss()
            }
        }
    }
    /**
     * Writes the bitmap into the stream as JPEG at the highest quality. The stream is not closed
     * here, so the caller keeps ownership of it.
     */
    private fun compressAndSaveBitmap(bitmap: Bitmap, outputStream: OutputStream) {
        // 压缩图片质量
        val quality = 100 // 设置压缩质量，范围为0-100

        // 将Bitmap压缩并保存到OutputStream
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    }

    interface OnWorkBenchListener {
        fun onWorkBenchShare()
        fun onWorkBenchSave()
    }

    fun setOnWorkBenchListener(onWorkBenchListener: OnWorkBenchListener){
        this.mListener = onWorkBenchListener
    }
    /**
     * Either branch anchors the popup at the bottom of parent with no offset, so view does not
     * affect where it appears.
     */
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }



}
