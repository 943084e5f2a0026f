/*
 * Shows a full-screen, non-cancelable dialog on a transparent window that displays a QR code
 * bitmap and closes only through its close icon. onCreate binds the views and the close handler;
 * setData then places the bitmap into the image view.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.torvatix.appname.R

class MineQrCodePopUpDialog(context: Context) : Dialog(context) {

    private var ivClosePopUp: ImageView? = null
    private var ivSignInQrCode: ImageView? = null
    private var ivSignInQrCodeMine: ImageView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.mine_qr_code_pop_up_dialog)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = layoutParams
        val backgroundDrawable = ColorDrawable(Color.parseColor("#80000000")) // 半透明黑色
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ivClosePopUp = findViewById(R.id.iv_close_pop_up_mine)
        ivSignInQrCode = findViewById(R.id.iv_sign_in_qr_code_mine)
        ivSignInQrCodeMine = findViewById(R.id.iv_sign_in_qr_code_mine)
        ivClosePopUp!!.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Must be called after onCreate has run, for example after show, because the image view is
     * looked up there and dereferenced with !!. A null bitmap is ignored and leaves the current
     * image in place.
     */
    fun setData(qrCode  : Bitmap?){
        if (qrCode != null) {
            ivSignInQrCodeMine!!.setImageBitmap(qrCode)
        }
    }
}
