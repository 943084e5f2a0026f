/*
 * Shows a full-screen dialog that displays a name, phone number and ID-card value and reports the
 * user's choice through ConfirmInformationDialogListener. onCreate inflates the layout, binds the
 * five text views and wires the buttons: cancel notifies the listener and then closes the dialog,
 * while save only notifies it, which leaves the dialog open unless something else dismisses it.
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

class ConfirmInformationDialog(context: Context, private val listener: ConfirmInformationDialogListener) : Dialog(context) {

    /**
     * These stay null until onCreate binds them, and the !! uses below throw if the layout lacks a
     * matching id or if a method touches them earlier.
     */
    private var tv_confirm_information_name: TextView? = null
    private var tv_confirm_information_phone: TextView? = null
    private var tv_confirm_information_idcard: TextView? = null
    private var tv_confirm_information_save: TextView? = null
    private var tv_confirm_information_cancle: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, since a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirm_information_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val attributes = WindowManager.LayoutParams()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)
        tv_confirm_information_name = findViewById(R.id.tv_confirm_information_name);
        tv_confirm_information_phone = findViewById(R.id.tv_confirm_information_phone);
        tv_confirm_information_idcard = findViewById(R.id.tv_confirm_information_idcard);
        tv_confirm_information_save = findViewById(R.id.tv_confirm_information_save);
        tv_confirm_information_cancle = findViewById(R.id.tv_confirm_information_cancle);
        tv_confirm_information_cancle!!.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        tv_confirm_information_save!!.setOnClickListener {
            listener.onConfirmInformation()
        }
    }

    /**
     * Only valid after onCreate, which runs on the first show(); before that the views are null
     * and the !! throws.
     */
    fun setDataBean(name:String,phone:String,idCard:String){
        tv_confirm_information_name!!.text = name
        tv_confirm_information_phone!!.text = phone
        tv_confirm_information_idcard!!.text = idCard

    }

}
