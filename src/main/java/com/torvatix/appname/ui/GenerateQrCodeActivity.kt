/*
 * Shows a screen with a titled bar whose back button closes it. It also holds a helper that draws
 * text as a 512 by 512 black and white QR code bitmap.
 */
package com.torvatix.appname.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityGenerateqrcodeBinding

class GenerateQrCodeActivity : BaseActivity<ActivityGenerateqrcodeBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_generateqrcode

    override fun init() {
        mBind.stbGenerateQr.setTitle("生成二维码").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            // The title bar's other action does nothing on this screen.
            override fun onClickOther() {
            }
        })
    }

    private fun generateQRCode(text: String): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            // Encoding errors are caught below, and the method then returns null instead of
            // throwing.
            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE,
                512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 drops alpha, which a black and white image does not need. The loop copies
            // each matrix cell to one pixel.
            val bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (ex: WriterException) {
            ex.printStackTrace()
        }
        return null
    }
}
