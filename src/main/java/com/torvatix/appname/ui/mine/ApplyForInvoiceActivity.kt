/*
 * Collects invoice details for one pending lesson purchase, which the launching Intent supplies,
 * and submits them as a JSON body through MineViewModel. Two radio groups, one for invoice type
 * and one for header kind, show or hide each other's options and the tax-number row. When the
 * company option is checked, tapping the header field opens SelectCompanyActivity, and its result
 * fills the header and tax number and is kept in mCompanyName. The submit button validates input,
 * filters repeated taps, shows a loading dialog and sends either the reissue request or the
 * first-issue request, depending on the invoiceReissuance extra. The observer on mApplyInvoiceRise
 * dismisses the dialog for each outcome and closes the screen only when the response reports
 * success.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityApplyForInvoiceBinding
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.KeyboardUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyForInvoiceActivity : BaseActivity<ActivityApplyForInvoiceBinding>() {

    /**
     * Resolved lazily through Koin; this one instance sends both kinds of request and exposes the
     * mApplyInvoiceRise data observed at the end of init.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Company name from the last selection returned by SelectCompanyActivity. It stays null until
     * a selection comes back, and it is used to restore the header text when the user switches
     * back to the company option.
     */
    var mCompanyName: String? = null

    /**
     *
     * if(mInvoiceReissuance) true 为换开发票
     *
     */
    var mInvoiceReissuance: Boolean? = false

    /**
     * 待开发票信息
     */
    var mAllMyInvoicePage: MyLessonList? = null


    /**
     * 启动 SelectCompanyActivity 选择公司
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The UnitName extra fills the header and is also stored in mCompanyName, while the
            // Address extra is written into the tax-number field.
            mBind.etInvoiceHeader.text = data!!.getStringExtra("UnitName")
            mBind.etCompanyTaxNumber.setText(data.getStringExtra("Address"))
            mCompanyName = data.getStringExtra("UnitName")
        }
    }

    /**
     * 选择公司名称
     */
    private fun startAnotherActivity() {
        val intent = Intent(this, SelectCompanyActivity::class.java)
        // Launching through getContent sends the returned RESULT_OK data to the callback above.
        getContent.launch(intent) // 使用启动方法，而不是 startActivity
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_apply_for_invoice
    }

    override fun init() {

        // Tapping back closes the screen; the other title-bar action does nothing.
        mBind.applyForInvoiceTitle.setTitle("发票申请")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        if (intent != null) {
            // The caller must put a MyLessonList under mMyLessonList, because the non-null cast
            // fails without it. Its receiptNeed is shown as the invoice amount, and its memberId,
            // invoiceId and tradeNo go into the request body.
            mAllMyInvoicePage = intent.getSerializableExtra("mMyLessonList") as MyLessonList
            // Defaults to false when the extra is absent, which selects the first-issue reminder
            // text here and applyInvoiceRise on submit.
            mInvoiceReissuance = intent.getBooleanExtra("invoiceReissuance", false)
            mBind.tvInvoiceAmount.text = mAllMyInvoicePage!!.receiptNeed.toString()

            if (mInvoiceReissuance!!) {
                mBind.tvChangingInvoicesReminder.text = " 您正在换开发票，请确认开票内容准确无误。"
            } else {
                mBind.tvChangingInvoicesReminder.text =
                    " 仅支持开具付款后180天内的电子发票，开票时确认内容准确无误，若开票有误可换开一次。"
            }
        }

        // Only the company option opens the selection screen, and the keyboard is closed before it
        // launches.
        mBind.etInvoiceHeader.setOnClickListener {
            //判断 是不是企业，如果是企业 就走下个页面
            if (mBind.rbCompany.isChecked) {
                KeyboardUtil.closeKBoard(this, it)
                startAnotherActivity()
            }


        }

        //默认填入用户手机号
        mBind.etMobileSms.text = Editable.Factory.getInstance().newEditable(KVUtil.getUser()?.mobilePhone)

        //默认选中电子普票
        mBind.rbElectronicGeneralTicket.isChecked = true

        //默认选中企业
        mBind.rbCompany.isChecked = true

        //选择 发票类型，是专用，还有普票
        mBind.rgInvoiceType.setOnCheckedChangeListener { radioGroup, i ->
            when (radioGroup.checkedRadioButtonId) {
                //电子普票
                R.id.rb_electronic_general_ticket -> {

                    //电子普票，可选个人或者非企业
                    mBind.rbIndividualNonEnterpriseUnit.isFocusable = true
                    // For a general ticket the individual option is enabled again and is visible
                    // only while company is checked. For example, general plus company leaves the
                    // individual option VISIBLE.
                    mBind.rbIndividualNonEnterpriseUnit.isEnabled = true
                    if (mBind.rbCompany.isChecked) {
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.VISIBLE
                    } else {
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.GONE
                    }
                }

                //电子专票
                R.id.rb_electronic_special_ticket -> {


                    //电子专票，是个人或者非企业的话，不能选专票（必须是企业）
                    mBind.rbIndividualNonEnterpriseUnit.isFocusable = false
                    // For a special ticket the individual option is disabled. With company checked
                    // it is hidden; with the individual option checked it stays visible but cannot
                    // be tapped.
                    mBind.rbIndividualNonEnterpriseUnit.isEnabled = false
                    if (mBind.rbCompany.isChecked) {
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.GONE
                    } else {
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.VISIBLE
                    }

                }

            }
        }

        //企业 个人 非企业   选择
        mBind.rgInvoiceHeader.setOnCheckedChangeListener { radioGroup, i ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.rb_company -> {

                    // The special-ticket option is shown only while the general ticket is checked;
                    // if special is already checked it is set to GONE.
                    if (mBind.rbElectronicGeneralTicket.isChecked) {
                        //电子普票才能显示  专用票
                        mBind.rbElectronicSpecialTicket.visibility = View.VISIBLE
                    }else{
                        mBind.rbElectronicSpecialTicket.visibility = View.GONE
                    }
                    //企业 才能可以填写公司税号
                    mBind.llCompanyTaxNumber.visibility = View.VISIBLE

                    // Restores the company name chosen earlier; without one, the header text is
                    // cleared and the company hint is shown instead.
                    if (mCompanyName!=null){
                        mBind.etInvoiceHeader.text = Editable.Factory.getInstance().newEditable(mCompanyName)
                    }else{
                        mBind.etInvoiceHeader.text = Editable.Factory.getInstance().newEditable("")
                        mBind.etInvoiceHeader.hint = Editable.Factory.getInstance().newEditable("请输入发票抬头")

                    }

                }

                R.id.rb_individual_non_enterprise_unit -> {
                    // The individual option hides the tax-number row and prefills the header with
                    // the stored user's trueName, so KVUtil.getUser() must not be null at this
                    // point.
                    mBind.llCompanyTaxNumber.visibility = View.GONE
                    mBind.etInvoiceHeader.hint = Editable.Factory.getInstance().newEditable("请输入个人姓名")
                    mBind.etInvoiceHeader.text =
                        Editable.Factory.getInstance().newEditable(KVUtil.getUser()!!.trueName)

                    // This branch runs only when the individual option is the checked button, so
                    // the special-ticket option is set to GONE here.
                    if (mBind.rbIndividualNonEnterpriseUnit.isChecked) {
                        mBind.rbElectronicSpecialTicket.visibility = View.GONE
                    } else {
                        mBind.rbElectronicSpecialTicket.visibility = View.VISIBLE
                    }

                }

            }
        }

        //开具发票
        mBind.tvIssueAnInvoice.setOnClickListener {

            //判断 是不是选择公司
            if (mBind.rbCompany.isChecked) {

                //判断公司名称
                if (mBind.etInvoiceHeader.text.isEmpty()) {
                    // A company needs both a header and a tax number. The checks stop at the first
                    // empty field, so only one toast is shown.
                    ToastUtil.showMsg("请输入发票抬头")
                    return@setOnClickListener
                }

                //判断公司税号
                if (mBind.etCompanyTaxNumber.text.isEmpty()) {
                    ToastUtil.showMsg("请输入公司税号")
                    return@setOnClickListener
                }

            }

            //判断邮箱
            if (mBind.etEMail.text.isNotEmpty() && !AppCommonUitl.isEmailAddress(mBind.etEMail.text.toString())) {
                // Email and phone are optional: an empty field passes, and a non-empty one must
                // pass the AppCommonUitl check.
                ToastUtil.showMsg("邮箱输入错误")
                return@setOnClickListener
            }

            //判断手机号
            if (mBind.etMobileSms.text.isNotEmpty() && !AppCommonUitl.isValidPhoneNumber(mBind.etMobileSms.text.toString())) {
                ToastUtil.showMsg("手机号码错误")
                return@setOnClickListener
            }


            // Repeated taps are filtered only after validation passes, just before the loading
            // dialog and the request.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }

            // Only the mApplyInvoiceRise observer callbacks below dismiss this dialog.
            showLoadingDialog()
            //判断是不是 换开发票
            if (mInvoiceReissuance!!) {

                // The reissue body carries the same fields as the first-issue body and adds
                // originInvoiceId, which is set to the same invoiceId value.
                var jsonObject = JSONObject()
                jsonObject.put("memberId", mAllMyInvoicePage!!.memberId)
                //电子发票（专票）  A1
                if (mBind.rbElectronicSpecialTicket.isChecked) {
                    // invType is 61 when the special ticket is checked and 62 otherwise.
                    jsonObject.put("invType", 61)
                } else {
                    //电子发票 （普票）  A2
                    jsonObject.put("invType", 62)
                }

                //发票类型 默认电子发票
                jsonObject.put("isElectronic", 1)
                // isSuertype is 1 for company and 0 for the individual option.
                var isSuertype = 0
                //判断是否是企业
                if (mBind.rbCompany.isChecked) {
                    isSuertype = 1
                } else {
                    // ”0“ 非企业
                    isSuertype = 0
                }
                jsonObject.put("isSuertype",isSuertype)
                //发票抬头
                jsonObject.put("invoiceName", mBind.etInvoiceHeader.text.toString().trim())

                //企业需要填写公司税号
                if (mBind.rbCompany.isChecked) {
                    //发票的税号
                    jsonObject.put("nsrsbh", mBind.etCompanyTaxNumber.text.toString().trim())
                }else{
                    // A non-company header sends an empty nsrsbh, even if the tax-number field
                    // still holds text from an earlier company selection.
                    jsonObject.put("nsrsbh", "")
                }

                //邮箱
                jsonObject.put("sjEmail", mBind.etEMail.text.toString().trim())

                //手机
                jsonObject.put("sjPhone", mBind.etMobileSms.text.toString().trim())

                //用户名
                jsonObject.put("sjName", KVUtil.getUser()!!.trueName)

                //发票id
                jsonObject.put("invoiceId", mAllMyInvoicePage!!.invoiceId)

                //订单编号
                jsonObject.put("tradeNo", mAllMyInvoicePage!!.tradeNo)

                //员工ID
                jsonObject.put("staffId", 0)

                // appType goes out as the string "1", while staffId goes out as the number 0;
                // JSONObject keeps each value's type.
                jsonObject.put("appType", "1")

                //调用方名称
                jsonObject.put("invokerName", "消防课堂APP")

                //原发票id
                jsonObject.put("originInvoiceId", mAllMyInvoicePage!!.invoiceId)

                // The serialized object is posted as an application/json request body.
                var toRequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

                // A reissue goes through cancelAndChangeInvoiceRise instead of applyInvoiceRise.
                mineViewModel.cancelAndChangeInvoiceRise(toRequestBody)

            } else {

                // The first-issue body has the same fields as the reissue body but no
                // originInvoiceId.
                var jsonObject = JSONObject()
                jsonObject.put("memberId", mAllMyInvoicePage!!.memberId)
                //电子发票（专票）  A1
                if (mBind.rbElectronicSpecialTicket.isChecked) {
                    jsonObject.put("invType", 61)
                } else {
                    //电子发票 （普票）  A2
                    jsonObject.put("invType", 62)
                }

                //发票类型 默认电子发票
                jsonObject.put("isElectronic", 1)

                var isSuertype = 0

                //判断是否是企业
                if (mBind.rbCompany.isChecked) {
                    isSuertype = 1
                } else {
                    // ”0“ 非企业
                    isSuertype = 0
                }

                jsonObject.put("isSuertype", isSuertype)
                //发票抬头
                jsonObject.put("invoiceName", mBind.etInvoiceHeader.text.toString().trim())

                //企业需要填写公司税号
                if (mBind.rbCompany.isChecked) {
                    //发票的税号
                    jsonObject.put("nsrsbh", mBind.etCompanyTaxNumber.text.toString().trim())
                }else{
                    jsonObject.put("nsrsbh", "")
                }

                //邮箱
                jsonObject.put("sjEmail", mBind.etEMail.text.toString().trim())

                //手机
                jsonObject.put("sjPhone", mBind.etMobileSms.text.toString().trim())

                //用户名
                jsonObject.put("sjName", KVUtil.getUser()!!.trueName)

                //发票id
                jsonObject.put("invoiceId", mAllMyInvoicePage!!.invoiceId)

                //订单编号
                jsonObject.put("tradeNo", mAllMyInvoicePage!!.tradeNo)

                //员工ID
                jsonObject.put("staffId", 0)

                jsonObject.put("appType", "1")

                //调用方名称
                jsonObject.put("invokerName", "消防课堂APP")

                var toRequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

                // A first invoice goes through applyInvoiceRise.
                mineViewModel.applyInvoiceRise(toRequestBody)
            }
        }


        //申请发票返回的数据
        mineViewModel.mApplyInvoiceRise.observe(this, object : BaseStateObserver<InvoiceRise>(null) {
            // On a response the dialog is dismissed and the message is toasted either way; the
            // activity finishes only when success is true, otherwise the form stays filled for
            // another try.
            override fun getRespDataSuccess(it: BaseResp<InvoiceRise>) {
                dismissLoadingDialog()
                if (it.success) {
                    finish()
                }
                ToastUtil.showMsg(it.message)
            }


            // This end state only dismisses the dialog and leaves the form as it was.
            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            // A finished request with no data also just dismisses the dialog, so the user can
            // submit again.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }


        })


    }


}
