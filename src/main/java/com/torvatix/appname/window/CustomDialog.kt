/*
 * Shows a full-screen dialog with fixed title and message text. Back presses and outside touches
 * are both disabled, so tapping the message is the only way this code closes it.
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

class CustomDialog(context: Context) : Dialog(context) {
    private var dialog_title: TextView? = null
    private var dialog_message: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // A fresh LayoutParams with MATCH_PARENT in both directions replaces the window
        // attributes, stretching the dialog over the screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // Half-transparent black window background dims the content underneath.
        val dimDrawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(dimDrawable)

        dialog_title = findViewById(R.id.dialog_title)
        dialog_message = findViewById(R.id.dialog_message)
        dialog_title!!.text = "Custom Dialog Title"
        dialog_message!!.text = "This is a custom dialog message."

        // Because the dialog is not cancelable, this click handler is the only dismissal path
        // here.
        dialog_message!!.setOnClickListener(View.OnClickListener { dismiss() })
    }
}
