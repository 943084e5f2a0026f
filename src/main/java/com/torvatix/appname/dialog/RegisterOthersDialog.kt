/*
 * Shows a full-screen, non-cancelable dialog over a half-transparent black backdrop with a single
 * next-step button. Tapping the button calls the listener's onNextStep and then dismisses, so the
 * listener runs while the dialog is still on screen.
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

class RegisterOthersDialog(context: Context ,private val listener: RegisterOthersDialogListener) : Dialog(context) {
    private var dialog_next_setup: TextView?=null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.register_other_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        // 给窗口设置半透明黑色背景
        window?.attributes = params
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)
        dialog_next_setup = findViewById<TextView>(R.id.dialog_next_setup)

        // The back key and outside touches are disabled above, so this button is the only way to
        // close the dialog.
        dialog_next_setup!!.setOnClickListener {
            listener.onNextStep()
            dismiss()
        }
    }
}
