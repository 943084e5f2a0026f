/*
 * Shows a non-cancelable confirmation dialog, full width and as tall as its content on a
 * transparent window, with two text buttons. The confirm text calls
 * LoginDialogListener.onLoginSure and then dismisses; the cancel text only dismisses, so the
 * listener hears nothing on cancel.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView

import com.torvatix.appname.R

class LoginDialog(context: Context, private val listener: LoginDialogListener) : Dialog(context) {

    private var tv_login_cancel: TextView? = null
    private var tv_login_sure: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_dialog_layout)
        // Outside touches and back presses are ignored, leaving the two texts as the only way to
        // close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = layoutParams
        val backgroundDrawable = ColorDrawable(Color.parseColor("#80000000")) // 半透明黑色
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        tv_login_cancel = findViewById(R.id.tv_login_cancel)
        tv_login_sure = findViewById(R.id.tv_login_sure)

        tv_login_sure!!.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            listener.onLoginSure()
            dismiss()
        }

        tv_login_cancel!!.setOnClickListener {
            dismiss()
        }

    }
}
