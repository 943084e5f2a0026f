/*
 * Shows a full-screen dialog with a translucent backdrop that asks the user to either save the
 * entered information or go back and recheck it. Only the save button reaches
 * ImproveInformationDialogListener, and recheck just closes the dialog, so the caller hears
 * nothing in that case. Because the back key and outside taps cannot cancel the dialog, one of
 * these two buttons is the only way out.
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

class ImproveInformationDialog(context: Context, private val listener: ImproveInformationDialogListener) : Dialog(context) {

    private var tv_confirm_save: TextView? = null
    private var tv_recheck: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.improve_information_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val attributes = WindowManager.LayoutParams()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        // A translucent black backdrop fills the MATCH_PARENT window behind the layout.
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)
        tv_confirm_save = findViewById(R.id.tv_confirm_save);
        tv_recheck = findViewById(R.id.tv_recheck);
        tv_recheck!!.setOnClickListener { dismiss() }
        tv_confirm_save!!.setOnClickListener {
            listener.onConfirmSave()
            dismiss()
        }

    }


}
