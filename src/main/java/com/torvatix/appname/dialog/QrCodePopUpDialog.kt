/*
 * Shows a full-screen, non-cancelable pop-up with a QR image that Glide loads from the given
 * string, plus a close button and a save button. setData fills ivSignInQrCode once onCreate has
 * found the views. Tapping save passes that image view to saveImage. saveImage posts work to the
 * view's queue, renders the view into a bitmap with createViewBitmap and inserts it into the
 * device image store through the ContentResolver given at construction. It then shows a toast with
 * the outcome.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torvatix.appname.R
import com.torvatix.appname.common.util.ToastUtil

class QrCodePopUpDialog(context: Context,contentResolver: ContentResolver) : Dialog(context) {
    var  mContentResolver = contentResolver
    private var tvSaveQrCodeLocally: TextView? = null
    private var ivClosePopUp: ImageView? = null
    private var ivSignInQrCode: ImageView? = null

    /**
     * 将 View 转换为 Bitmap 并返回
     */
    fun createViewBitmap(view: View): Bitmap? {
        // A view with zero width or height has not been laid out, and Bitmap.createBitmap rejects
        // zero sizes, so null is returned instead. saveImage treats null as a failed save.
        if (view.width > 0 && view.height > 0){
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Filling with white before drawing makes any transparent areas of the view come out
            // white in the saved bitmap.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bitmap
        } else {
            return null // View 尚未完成布局
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.qr_code_pop_up_dialog)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        // With MATCH_PARENT for both width and height, the dialog window covers the whole screen.
        window?.attributes = params
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        // 给窗口设置透明背景
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvSaveQrCodeLocally = findViewById<TextView>(R.id.tv_save_qr_code_locally)
        ivClosePopUp = findViewById<ImageView>(R.id.iv_close_pop_up)
        ivSignInQrCode = findViewById<ImageView>(R.id.iv_sign_in_qr_code)
        // Both click listeners use !!, so the layout must contain these ids or onCreate throws.
        ivClosePopUp!!.setOnClickListener { dismiss() }
        tvSaveQrCodeLocally!!.setOnClickListener {
            saveImage(ivSignInQrCode!!)
        }
    }

    fun saveImage(view : View) {
        // Posting runs the capture later on the view's UI thread, after a pending layout has
        // normally given the view its size. The insert and the toast also run on that thread.
        view.post{
            val viewBitmap = createViewBitmap(view)
            if (viewBitmap != null) {
                // insertImage returns the new item's URI as a string, or null when the insert
                // fails. The title and description are fixed, so every save uses the same title.
                val savedUri = MediaStore.Images.Media.insertImage(
                    mContentResolver,
                    viewBitmap,
                    "picture_name",
                    "saveImage"
                )
                // This toast depends on whether the media store insert returned a result.
                ToastUtil.showMsg(if (savedUri != null) "保存成功" else "保存失败")
            }else{
                ToastUtil.showMsg("保存失败")
            }
        }
    }

    fun setData(mSignQrcode :String){
        // ivSignInQrCode is set only in onCreate, so this must be called after the dialog has been
        // shown, or the !! throws.
        Glide.with(context).load(mSignQrcode).into(ivSignInQrCode!!)
    }

}
