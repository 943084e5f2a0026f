/*
 * Reads invoice details from the launching Intent, shows either the special-ticket or the
 * ordinary-invoice section based on the invoice type code, and wires the title bar's back button
 * to close the screen. It then asks MineViewModel to load invoice data for the passed id and
 * observes mInvoiceKPXXRead. Each observer callback only dismisses the loading dialog, so the
 * response is not rendered here. The extras must be read before the request, because invoiceId is
 * the value sent.
 */
package com.torvatix.appname.ui.mine

import android.view.View
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityInvoiceIssuancePlatformBinding
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceIssuancePlatformActivity : BaseActivity<ActivityInvoiceIssuancePlatformBinding>() {
    private var mAllElectric = 0

    //专票, 普票
    private var mEnterprisesIndividuals //1(专票) 2(普票)
            = 0
    private var email: String? = null
    private var fullName: String? = null
    private var mobilePhone: String? = null
    private var invoiceId = 0

    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_invoice_issuance_platform
    }

    override fun init() {

        if (intent != null) {
            invoiceId = intent.getIntExtra("invoiceId", 0)
            mAllElectric = intent.getIntExtra("mAllElectric", 0)
            mEnterprisesIndividuals = intent.getIntExtra("mEnterprisesIndividuals", 0)
            email = intent.getStringExtra("email")
            fullName = intent.getStringExtra("fullName")
            mobilePhone = intent.getStringExtra("mobilePhone")

            // Any other code, including the default 0, changes neither section, so both keep the
            // visibility set in the layout.
            if (mEnterprisesIndividuals == 1) {
                mBind.specialTicketController.visibility = View.VISIBLE
                mBind.ordinaryInvoiceController.visibility = View.GONE

            } else if (mEnterprisesIndividuals == 2) {
                mBind.ordinaryInvoiceController.visibility = View.VISIBLE
                mBind.specialTicketController.visibility = View.GONE
            }
        }

        mBind.stbInvoiceIssuancePlatform
            .setTitle("发票开具平台")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }
                override fun onClickOther() {

                }
            })

        // The request is sent before the observer is attached. A value set in between is not lost,
        // because LiveData gives its latest value to a new active observer.
        mineViewModel.getInvoiceKPXXRead(invoiceId.toString())
        mineViewModel.mInvoiceKPXXRead.observe(this, object : BaseStateObserver<InvoiceKPXXRead>(null) {
            override fun getRespDataSuccess(it: BaseResp<InvoiceKPXXRead>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
    }
}
