/*
 * Shows a full-screen, non-cancelable prompt saying the registration was submitted and the
 * examinee should do face recognition to confirm identity. Its two buttons forward to the listener
 * passed in the constructor. The dialog never dismisses itself, so closing it is left to the
 * listener's onNegativeClick and onPositiveClick handlers.
 */
package com.torvatix.appname.window

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.torvatix.appname.R

class CustomIdentifyImmediatelyDialog(context: Context,private var listener: CustomDialogListener) : Dialog(context) {
    private var dialog_title: TextView? = null
    private var tv_window_cancel_dismiss: TextView? = null
    private var tv_window_sure: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.window_authen_popwindow)
        setCanceledOnTouchOutside(false)
        // With both cancel paths off, back and outside touches cannot close the dialog, so only
        // the listener can.
        setCancelable(false)

        // MATCH_PARENT width and height make the dialog fill the screen, while the translucent
        // background dims what lies behind.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        val dimDrawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(dimDrawable)

        dialog_title = findViewById(R.id.tv_mine_exam_title)
        tv_window_cancel_dismiss = findViewById(R.id.tv_window_cancel_dismiss)
        tv_window_sure = findViewById(R.id.tv_window_sure)

        dialog_title!!.text = "报名信息提交成功，请考生进行人脸识别，确认身份"


        // Only forwards the click. The dialog stays open unless the listener dismisses it.
        tv_window_cancel_dismiss!!.setOnClickListener {
            listener.onNegativeClick()
        }

        tv_window_sure!!.setOnClickListener(View.OnClickListener {
            listener.onPositiveClick()
        })
    }
}
