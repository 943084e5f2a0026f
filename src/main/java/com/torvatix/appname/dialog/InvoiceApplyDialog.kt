/*
 * Collects a type choice (ordinary or major), an identity choice (enterprise or individual) and an
 * email, name and phone, then hands them to InvoiceApplyDialogListener as integer codes and
 * strings. onCreate binds the views, sets the defaults and links the two choices so that major can
 * only go with enterprise, and setData can prefill the text fields. Confirm checks the three
 * fields in order and stays open on the first empty one, while cancel closes without notifying the
 * listener.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.torvatix.appname.R
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead

class InvoiceApplyDialog(context: Context, private val listener: InvoiceApplyDialogListener) : Dialog(context) {


    private var tv_confirm_apply: TextView? = null
    private var tv_cancel_apply: TextView? = null

    private var rb_electric_ordinary: RadioButton? = null
    private var rb_electric_major: RadioButton? = null
    private var rb_enterprises: RadioButton? = null
    private var rb_individuals: RadioButton? = null
    private var et_email: EditText? = null
    private var et_full_name: EditText? = null
    private var et_mobile_phone: EditText? = null

    private var rg_all_electric_dialog: RadioGroup? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.invoice_apply_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val attributes = WindowManager.LayoutParams()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)
        tv_cancel_apply = findViewById(R.id.tv_cancel_apply)
        tv_confirm_apply = findViewById(R.id.tv_confirm_apply)
        rb_electric_ordinary = findViewById(R.id.rb_electric_ordinary)
        rb_electric_major = findViewById(R.id.rb_electric_major)
        rb_enterprises = findViewById(R.id.rb_enterprises)
        rb_individuals = findViewById(R.id.rb_individuals)
        et_email = findViewById(R.id.et_email)
        et_full_name = findViewById(R.id.et_full_name)
        et_mobile_phone = findViewById(R.id.et_mobile_phone)
        rg_all_electric_dialog = findViewById(R.id.rg_all_electric_dialog)
        // The defaults are the ordinary type with the enterprise identity, which confirm maps to
        // type 1 and identity 1.
        rb_electric_ordinary!!.isChecked = true
        rb_enterprises!!.isChecked = true
        // This reads the group's current selection: choosing major forces enterprise and disables
        // the individual button so it can't be picked, and choosing ordinary enables that button
        // again.
        rg_all_electric_dialog!!.setOnCheckedChangeListener { group, checkedId ->
            when (group!!.checkedRadioButtonId) {
                R.id.rb_electric_ordinary -> {
                    rb_individuals!!.isFocusable = true
                    rb_individuals!!.isEnabled =true
                }

                R.id.rb_electric_major -> {
                    rb_enterprises!!.isChecked = true
                    rb_individuals!!.isFocusable = false
                    rb_individuals!!.isEnabled = false
                }
            }

        }
        // Clicking individual sets the type to ordinary, which, if the type was not already
        // ordinary, also runs the group listener above and re-enables this button.
        rb_individuals!!.setOnClickListener {
            if (rb_individuals!!.isChecked){
                rb_electric_ordinary!!.isChecked = true
            }
        }
        tv_cancel_apply!!.setOnClickListener { dismiss() }
        tv_confirm_apply!!.setOnClickListener {
            // The type codes are ordinary 1, major 2 and neither 0, and identity uses enterprise
            // 1, individual 2 and neither 0. For example, after the user chooses major, enterprise
            // is forced, so the listener gets type 2 and identity 1.
            var type = 0
            type = if (rb_electric_ordinary!!.isChecked) {
                1
            } else if (rb_electric_major!!.isChecked) {
                2
            } else {
                0
            }
            var identity = 0
            identity = if (rb_enterprises!!.isChecked) {
                1
            } else if (rb_individuals!!.isChecked) {
                2
            } else {
                0
            }
            // The fields are checked in the order email, name, phone. The first empty one shows a
            // prompt and returns without dismissing, so later fields are not checked and the
            // listener is not called. Only the length is tested, so text made of spaces passes.
            if (et_email!!.text == null || et_email!!.text.length == 0){
                ToastUtil.showMsg("请先输入邮箱")
                return@setOnClickListener
            }
            if (et_full_name!!.text == null || et_full_name!!.text.length == 0){
                ToastUtil.showMsg("请先输入姓名")
                return@setOnClickListener
            }
            if (et_mobile_phone!!.text == null || et_mobile_phone!!.text.length == 0){
                ToastUtil.showMsg("请先输入手机号")
                return@setOnClickListener
            }

            val email = et_email!!.text.toString()
            val fullName = et_full_name!!.text.toString()
            val mobilePhone = et_mobile_phone!!.text.toString()
            listener.onConfirmApply(type, identity, email, fullName, mobilePhone)
            dismiss()
        }
    }

   /**
    * Call this after onCreate, since the EditTexts are bound there. A null argument clears all
    * three fields; otherwise each non-empty value replaces its field, and null or empty values
    * leave the current text as it is.
    */
   fun setData(infoRead: InvoiceKPXXRead?){
       if (infoRead!=null){
           if (infoRead.sjemail!=null&&infoRead.sjemail!=""){
               et_email!!.setText(Editable.Factory.getInstance().newEditable(infoRead.sjemail))

           }
           if (infoRead.sjname!=null&&infoRead.sjname!=""){
               et_full_name!!.setText(Editable.Factory.getInstance().newEditable(infoRead.sjname))

           }
           if (infoRead.sjphone!=null&&infoRead.sjphone!=""){
               et_mobile_phone!!.setText(Editable.Factory.getInstance().newEditable(infoRead.sjphone))

           }

       }else{
           et_email!!.setText(Editable.Factory.getInstance().newEditable(""))
           et_full_name!!.setText(Editable.Factory.getInstance().newEditable(""))
           et_mobile_phone!!.setText(Editable.Factory.getInstance().newEditable(""))
       }
    }
}
