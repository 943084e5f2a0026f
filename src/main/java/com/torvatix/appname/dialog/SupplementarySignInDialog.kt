/*
 * Shows a full-window, semi-transparent modal that asks the user to confirm or cancel and passes
 * the answer to the listener. Back presses and outside touches cannot close it, so its two text
 * views are the only way out. Each one calls the matching listener method and then dismisses the
 * dialog.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.torvatix.appname.R

class SupplementarySignInDialog(context: Context, private val listener: SupplementarySignInDialogListener) : Dialog(context) {

    private var tvConfirmSupplementarys: TextView? = null
    private var tvCancelSupplementarys: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android throws once content has been added to
        // the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.supplementary_sign_in_dialog)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A fresh LayoutParams replaces the window's whole attribute set, not only its size, so
        // the backdrop fills the screen.
        val wl = WindowManager.LayoutParams()
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wl
        // parseColor reads #AARRGGBB, so this is black with alpha 0x80 (128 of 255), which dims
        // what lies behind.
        val color = Color.parseColor("#80000000")
        val colorDrawable = ColorDrawable(color)
        window?.setBackgroundDrawable(colorDrawable)

        tvCancelSupplementarys = findViewById(R.id.tv_cancel_supplementarys)
        tvConfirmSupplementarys = findViewById(R.id.tv_confirm_supplementarys)


        // The listener runs before dismiss, so it still sees the dialog as showing.
        tvConfirmSupplementarys!!.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        tvCancelSupplementarys!!.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }
}
