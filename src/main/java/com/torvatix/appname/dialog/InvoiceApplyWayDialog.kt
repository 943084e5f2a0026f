/*
 * Shows a full-screen, non-cancelable dialog where the user picks three invoice options and
 * reports them to InvoiceApplyDialogWayListener as integer codes. onCreate binds the views, sets
 * defaults and wires a listener that ties the allowed title choices to the invoice kind. Choosing
 * the major kind checks the enterprise title and disables the person title, while choosing the
 * ordinary kind enables the person title again. Confirm reads the checked buttons, passes the
 * codes to the listener and dismisses; cancel only dismisses.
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
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.torvatix.appname.R

class InvoiceApplyWayDialog(context: Context, private val listener: InvoiceApplyDialogWayListener) :
    Dialog(context) {

    private var tv_cancel_apply: TextView? = null
    private var tv_confirm_apply: TextView? = null
    private var rb_electric_ordinary: RadioButton? = null
    private var rb_electric_major: RadioButton? = null
    private var rb_paper_invoice: RadioButton? = null
    private var rb_electronic_invoice: RadioButton? = null

    private var rb_enterprise_way //   企业、事业单  位
            : RadioButton? = null
    private var rb_person_invoice //   个人、个体工商户
            : RadioButton? = null
    private var rg_all_electric //      专普票
            : RadioGroup? = null
    private var rg_enterprise_not_individuals //      企业或个人
            : RadioGroup? = null


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.invoice_apply_way_dialog_layout)

        // With both set false, back presses and outside touches do nothing, so only the cancel and
        // confirm texts close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = layoutParams
        val backgroundDrawable = ColorDrawable(Color.parseColor("#80000000")) // 半透明黑色
        window?.setBackgroundDrawable(backgroundDrawable)

        tv_cancel_apply = findViewById(R.id.tv_cancel_apply)
        tv_confirm_apply = findViewById(R.id.tv_confirm_apply)
        rb_electric_ordinary = findViewById(R.id.rb_ordinary)
        rb_electric_major = findViewById(R.id.rb_major)

        rb_paper_invoice = findViewById(R.id.rb_paper_invoice)
        rb_electronic_invoice = findViewById(R.id.rb_electronic_invoice)

        rb_enterprise_way = findViewById(R.id.rb_enterprise_way)
        rb_person_invoice = findViewById(R.id.rb_person_invoice)

        // Defaults are set before the group listener is attached, so they do not fire it; the
        // person title starts disabled to match the major default.
        rb_electric_major!!.isChecked = true
        rb_paper_invoice!!.isChecked = true
        rb_enterprise_way!!.isChecked = true
        rb_person_invoice!!.isFocusable = false
        rb_person_invoice!!.isEnabled = false

        rg_enterprise_not_individuals = findViewById(R.id.rg_enterprise_not_individuals)
        rg_all_electric = findViewById(R.id.rg_all_electric)


        // Only the two invoice-kind buttons are handled; choosing ordinary re-enables the person
        // title but leaves the current title check as it was.
        rg_all_electric!!.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioId = group.checkedRadioButtonId
            when (checkedRadioId) {
                R.id.rb_major -> {
                    rb_enterprise_way!!.isChecked = true
                    rb_person_invoice!!.isFocusable = false
                    rb_person_invoice!!.isEnabled = false
                }

                R.id.rb_ordinary -> {
                    rb_person_invoice!!.isFocusable = true
                    rb_person_invoice!!.isEnabled = true
                }
            }
        }

        tv_cancel_apply!!.setOnClickListener {
            dismiss()
        }

        tv_confirm_apply!!.setOnClickListener {
            // Each code stays 0 if neither button of its pair is checked; otherwise the buttons
            // are tested in order and the first checked one wins. Example: ordinary, electronic
            // and person checked gives (1, 2, 2).
            var invoiceType = 0
            var electronicInvoice = 0
            var invoiceTitle = 0

            if (rb_electric_ordinary!!.isChecked) {
                invoiceType = 1
            } else if (rb_electric_major!!.isChecked) {
                invoiceType = 2
            }

            if (rb_paper_invoice!!.isChecked) {
                electronicInvoice = 1
            } else if (rb_electronic_invoice!!.isChecked) {
                electronicInvoice = 2
            }

            if (rb_enterprise_way!!.isChecked) {
                invoiceTitle = 1
            } else if (rb_person_invoice!!.isChecked) {
                invoiceTitle = 2
            }

            // The listener gets the codes before dismiss, so it runs while the dialog is still
            // showing.
            listener.onConfirmApplyWay(invoiceType, electronicInvoice, invoiceTitle)
            dismiss()
        }

    }
}
