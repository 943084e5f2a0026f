/*
 * Shows a two-button dialog asking whether to cancel an order and forwards the answer to
 * CoursesDialogListener. Unlike the other dialogs here, its window only wraps the layout's height
 * and gets a transparent background, so this code paints no full-screen translucent backdrop.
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

class CoursesDialog(context: Context, private val listener: CoursesDialogListener) : Dialog(context) {

    private var tv_not_cancel_order: TextView? = null
    private var tv_confirm_cancel_order: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.courses_dialog_layout)
        setCanceledOnTouchOutside(false)
        // With both flags off, neither the back key nor a tap outside closes the dialog, so only
        // the two buttons dismiss it.
        setCancelable(false)

        val attributes = WindowManager.LayoutParams()
        // A WRAP_CONTENT height lets the window shrink to the layout, while the MATCH_PARENT width
        // spans the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        val drawable1 = ColorDrawable(Color.TRANSPARENT)

        window?.setBackgroundDrawable(drawable1)
        tv_confirm_cancel_order = findViewById(R.id.tv_confirm_cancel_order);
        tv_not_cancel_order = findViewById(R.id.tv_not_cancel_order);
        tv_not_cancel_order!!.setOnClickListener {
            listener.onNotCancelOrder()
            dismiss()
        }
        // The listener runs first, then the dialog closes, as for the other button.
        tv_confirm_cancel_order!!.setOnClickListener {
            listener.onConfirmCancelOrder()
            dismiss()
        }
    }
}
