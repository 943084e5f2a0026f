/*
 * Shows a full-screen, non-cancelable agreement dialog on a transparent window. Its submit button
 * calls the listener's onConfirmSigningAgreement and then dismisses. A private isShowing flag
 * wraps show, dismiss and cancel, so repeated show calls while the dialog is up do nothing.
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

class SigningAgreementDialog(context: Context, private val listener: SigningAgreementDialogListener) : Dialog(context) {

    private var isShowing: Boolean = false // 记录Dialog的显示状态
    private var tv_signing_agreement_submit: TextView? = null

    override fun show() {
        // The flag is set before super.show(), so any later call is skipped while the dialog is
        // up. dismiss and cancel clear the flag, which lets the dialog be shown again.
        if (!isShowing && !isShowing) {
            isShowing = true
            super.show()
        }
    }

    override fun dismiss() {
        super.dismiss()
        isShowing = false
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.signing_agreement_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        // 给窗口设置透明背景
        window?.attributes = params
        val drawable = ColorDrawable(Color.TRANSPARENT)
        window?.setBackgroundDrawable(drawable)
        tv_signing_agreement_submit = findViewById<TextView>(R.id.tv_signing_agreement_submit)
        // Submit calls the listener before dismiss, so the dialog is still showing during
        // onConfirmSigningAgreement.
        tv_signing_agreement_submit!!.setOnClickListener {
            listener.onConfirmSigningAgreement()
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()
        isShowing = false
    }


}
