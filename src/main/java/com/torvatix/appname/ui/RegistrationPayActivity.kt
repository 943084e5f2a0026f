/*
 * Drives a registration payment screen: it loads one or more enrollment records (or class-upgrade
 * details), shows their fields and the fee, places a tuition order and hands the returned payment
 * parameters to the com.tencent.mm.opensdk PayReq API. Data flows through MineViewModel: each
 * request in init or the pay button is answered through a LiveData-style field watched by a
 * BaseStateObserver, and most observers start the next request. The chain for a normal enrollment
 * is enroll info, then tuition fee, then the order (mTuitionOrderNew), then the trade pay
 * parameters (mTradePay), then the SDK. A PayEvent received over EventBus resumes the flow: a paid
 * result checks the trade status and reloads the user, and an unpaid result reloads the user
 * directly; both end in MainActivity. tradeNo, isBatch and payCids are shared between these steps,
 * so the order has to have succeeded before the payment status check uses them.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.App
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityRegistrationPayBinding
import com.torvatix.appname.ui.customer.bean.PayEvent
import com.torvatix.appname.ui.home.adapter.PersonnelListAdapter
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationPayActivity : BaseActivity<ActivityRegistrationPayBinding>() {
    /**
     * Set from the intent; when non-null it takes precedence over parentTradeNo in choosing which
     * record to load, and it also keys the upgrade status check.
     */
    private var enrollId: String? = null
    /**
     * Used to load a group of enrollments and sent as the order's tradeNo when that group has more
     * than one entry.
     */
    private var parentTradeNo: String? = null
    /**
     * Only read in the upgrade path, where it is unwrapped with !!, so the intent must supply it
     * whenever isUpgradeClassType is true.
     */
    private var classTypeId: String? = null
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Entries from the enrollment response; only the first entry's fields drive the labels and fee
     * lookup, while the list size decides batch ordering and multiplies the fee. It stays null in
     * the upgrade path.
     */
    private var mEnrollInfoByParentTradeNoOf: List<EnrollInfoByParentTradeNoOf>? = null
    lateinit var mPersonnelListAdapter: PersonnelListAdapter
    /**
     * The fee shown in both price fields in the upgrade path, where no tuition fee request is
     * made.
     */
    private var mDifference: Double = 0.0
    private var mFees: Double = 0.0
    /**
     * The cid of the first tuition fee entry, sent back as payCids when the order is placed; null
     * until the fee response arrives.
     */
    private var payCids: String? = null
    private var isRegisteringSomeone: Boolean? = false
    private var isUpgradeClassType: Boolean? = false
    /**
     * Records the last PayEvent result; when the user reload finishes, true also sets the login
     * flag and user_position before MainActivity opens.
     */
    var isWXPay = false
    /**
     * -1 until an order succeeds, then 1 for more than one enrollee and 0 for one; passed to the
     * status check as text.
     */
    var isBatch = -1
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Empty until the order response supplies it; the paid-status check by trade number sends
     * whatever is stored here.
     */
    var tradeNo: String = ""
    override fun getLayoutID(): Int {
        return R.layout.activity_registration_pay
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Pairs with unregister in onDestroy so onMessageEvent receives PayEvent posts only while
        // this screen exists.
        EventBus.getDefault().register(this)
        // A fixed title is shown until the enrollment data arrives and replaces it with the
        // category name.
        mBind.stbRegistrationPay.setTitle("报名支付").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        enrollId = intent.getStringExtra("enrollId")
        classTypeId = intent.getStringExtra("classTypeId")
        parentTradeNo = intent.getStringExtra("parentTradeNo")
        mDifference = intent.getDoubleExtra("mDifference", 0.0)
        mFees = intent.getDoubleExtra("mFees", 0.0)
        isRegisteringSomeone = intent.getBooleanExtra("isRegisteringSomeone", false)
        isUpgradeClassType = intent.getBooleanExtra("isUpgradeClassType", false)
        // Personal online payment is the default choice; this decides paymentMethod 0 in the order
        // body unless the user picks the other box.
        mBind.cbPersonalOnlinePayment.isChecked = true
        mBind.tvAutomaticActivation.setTextColor(resources.getColor(R.color.color_666666))
        // The two checkboxes act as a radio pair: a click always forces the clicked box on (even
        // if it was already on) and the other off, and it dims the other's caption, so exactly one
        // stays checked.
        mBind.cbPersonalOnlinePayment.setOnClickListener {
            mBind.cbPersonalOnlinePayment.isChecked = true
            mBind.tvAutomaticActivation.setTextColor(resources.getColor(R.color.color_666666))
            mBind.cbUnitAgreementPayment.isChecked = false
            mBind.tvSaveInformation.setTextColor(resources.getColor(R.color.color_999999))
        }
        mBind.cbUnitAgreementPayment.setOnClickListener {
            mBind.cbUnitAgreementPayment.isChecked = true
            mBind.tvSaveInformation.setTextColor(resources.getColor(R.color.color_666666))
            mBind.cbPersonalOnlinePayment.isChecked = false
            mBind.tvAutomaticActivation.setTextColor(resources.getColor(R.color.color_999999))
        }
        // The dialog is dismissed by the observers below; if neither enrollId nor parentTradeNo is
        // present, no request is made here.
        showLoadingDialog()
        if (enrollId != null) {
            if (isUpgradeClassType!!) {
                mineViewModel.getUpClassTypeInformationByEnrollId(enrollId!!, classTypeId!!)
            } else {
                mineViewModel.getEnrollInfoById(enrollId!!)
            }
        } else if (parentTradeNo != null) {
            mineViewModel.getEnrollInfoByParentTradeNoOf(parentTradeNo!!)
        }
        // Only hides the loading dialog; it shows no user data.
        mineViewModel.mUserDetail.observe(this, object : BaseStateObserver<UserDetail>() {
            override fun getRespDataSuccess(it: BaseResp<UserDetail>) {
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Fills the screen from the enrollment list and then asks for the fee, so the fee observer
        // below always runs after mEnrollInfoByParentTradeNoOf has been set. It relies on the
        // response holding at least one entry.
        mineViewModel.mEnrollInfoByParentTradeNoOf.observe(this, object : BaseStateObserver<List<EnrollInfoByParentTradeNoOf>>() {
            override fun getRespDataSuccess(it: BaseResp<List<EnrollInfoByParentTradeNoOf>>) {
                dismissLoadingDialog()
                mEnrollInfoByParentTradeNoOf = it.response
                // for channel 52 the displayed name depends on the school
                if (it.response?.first()?.enroollChannel != null && it.response?.first()?.enroollChannel == "52") {
                    it.response?.first()?.name =
                        it.response!!.first().let {
                            when (it.schoolId) {
                                // This school also gets a fixed address string, which
                                // tvPaySchoolAddress shows below.
                                2818 -> {
                                    it.schoolAddress = "面向全国的在线网课"
                                    "示范单位己"
                                }
                                486 ->
                                    "示范单位丁"
                                487 ->
                                    "示范单位戊"
                                484 ->
                                    "示范单位乙"
                                482 ->
                                    "示范单位甲"
                                485 ->
                                    "示范单位丙"
                                else
                                -> {
                                    it.name.toString()
                                }
                            }
                        }
                }
                // Visibility is set first, so the rows filled next for this category are the ones
                // left visible.
                mHideShow(it.response!!.first().categoryId!!)
                // Only categories 1024, 1026, 5302, 1025 and 77184 fill detail rows; other
                // categories such as 19639 show just name, address and staff teacher.
                when (it.response!!.first().categoryId) {
                    1024 -> {
                        mBind.tvPayOccupationGradeName.text = it.response!!.first().occupationGradeName
                        mBind.tvPayOccupationDirectionName.text = it.response!!.first().occupationDirectionName
                        mBind.tvPayClassTypeName.text = it.response!!.first().classTypeName
                    }
                    1026 -> {
                        mBind.tvPayPostname.text = it.response!!.first().postName
                        mBind.tvPayIndustryname.text = it.response!!.first().industryName
                    }
                    5302, 1025, 77184 -> {
                        mBind.tvPayOccupationGradeName.text = it.response!!.first().occupationGradeName
                        mBind.tvPayClassTypeName.text = it.response!!.first().classTypeName
                    }
                }
                // Replaces the placeholder title with the category name and sets the back handler
                // again on the same title bar.
                mBind.stbRegistrationPay.setTitle(it.response!!.first().categoryName!!).setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun onClickOther() {

                    }
                })
                mBind.tvPayName.text = it.response!!.first().name
                mBind.tvPaySchoolAddress.text = it.response!!.first().schoolAddress
                // When the first entry has no staff teacher, a fixed fallback label is shown
                // instead.
                if (it.response!!.first().staffTeacherName == null) {
                    mBind.tvPayStaffTeacherName.text = "总校客服"
                } else {
                    mBind.tvPayStaffTeacherName.text = it.response!!.first().staffTeacherName
                }
                // Every returned entry is listed, not just the first one used for the labels.
                mPersonnelListAdapter.addData(it.response!!)
                // The fee is looked up from the first entry's school, category, grade, direction,
                // post, industry and class type, each sent as text, followed by two fixed
                // arguments.
                mineViewModel.getTuitionFeeNew(
                    it.response!!.first().schoolId.toString(),
                    it.response!!.first().categoryId.toString(),
                    it.response!!.first().occupationGrade.toString(),
                    it.response!!.first().occupationDirection.toString(),
                    it.response!!.first().post.toString(),
                    it.response!!.first().industryId.toString(),
                    it.response!!.first().classTypeId.toString(),
                    "1",
                    "0"
                )
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Upgrade path: labels come partly from this response and partly from the enroll plan
        // stored in KVUtil, and the fee is the mDifference passed in the intent.
        mineViewModel.mUpClassTypeInformationByEnrollId.observe(this, object : BaseStateObserver<UpClassTypeInformationByEnrollId>() {
            override fun getRespDataSuccess(it: BaseResp<UpClassTypeInformationByEnrollId>) {
                dismissLoadingDialog()
                // Without a stored enroll plan or userRes, the category rows are neither filled
                // nor shown or hidden.
                KVUtil.getEnrollPlan()?.let { enrollPlan ->
                    enrollPlan.userRes?.let { userRes ->
                        when (userRes.categoryId) {
                            1024 -> {
                                mBind.tvPayOccupationGradeName.text = it.response!!.jobLevel
                                mBind.tvPayOccupationDirectionName.text = KVUtil.getEnrollPlan()?.userRes?.occupationDirectionName
                                mBind.tvPayClassTypeName.text = it.response!!.classTypeName
                            }
                            1026 -> {
                                mBind.tvPayPostname.text = KVUtil.getEnrollPlan()?.userRes?.postName
                                mBind.tvPayIndustryname.text = KVUtil.getEnrollPlan()?.userRes?.industryName
                            }
                            5302, 1025, 77184 -> {
                                mBind.tvPayOccupationGradeName.text = it.response!!.jobLevel
                                mBind.tvPayClassTypeName.text = it.response!!.classTypeName
                            }
                        }
                        mHideShow(userRes.categoryId!!)
                    }
                }
                mBind.tvPayName.text = it.response!!.name
                mBind.tvPaySchoolAddress.text = it.response!!.schoolAddress
                // A missing teacher name clears the field, unlike the enrollment path, which shows
                // a fallback label.
                it.response!!.teacherName?.let {
                    mBind.tvPayStaffTeacherName.text = it
                } ?: kotlin.run {
                    mBind.tvPayStaffTeacherName.text = ""
                }
                // Builds one list row from the upgrade response: only the positional fields read
                // from it (and the stored category) carry data, and all other constructor slots
                // get blank or zero values. It is only added to the adapter and is not stored in
                // mEnrollInfoByParentTradeNoOf.
                val enrollInfoByParentTradeNoOf = EnrollInfoByParentTradeNoOf(
                    it.response!!.mailAddress,
                    KVUtil.getEnrollPlan()?.userRes?.categoryId!!,
                    "",
                    it.response!!.classTypeId!!,
                    it.response!!.classTypeName,
                    "", "", "", "", 0, "", false, 0, "",
                    it.response!!.mobilePhone,
                    "", 0, "", 0, "", "", 0, 0, "", 0, "", 0.0, "", 0, "",
                    it.response!!.sexName,
                    it.response!!.shenFenCode,
                    0,
                    it.response!!.teacherName ?: "",
                    0,
                    it.response!!.schoolName,
                    "", 0.0, 0.0, "", 0,
                    it.response!!.name,
                    it.response!!.workCompany
                )
                mPersonnelListAdapter.addData(enrollInfoByParentTradeNoOf)
                // Both the payable and the amount field show the same difference, then the
                // checkbox caption and icon are switched to the upgrade wording.
                mBind.tvPayNameFee.text = AppUtils.formatNumber(mDifference)
                mBind.tvAmountFee.text = AppUtils.formatNumber(mDifference)
                mBind.cbPayBox.setText("升级班型学费")
                mBind.cbPayBox.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@RegistrationPayActivity, R.mipmap.upgrade_class_type_tuition_fees), null, null, null)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Only the first fee entry is used. With 3 enrollees and fee 100.0, tvPayNameFee shows the
        // formatted 300.0, and tvAmountFee shows orifee times 3 the same way.
        mineViewModel.mTuitionFeeNew.observe(this, object : BaseStateObserver<List<TuitionFeeNew>>() {
            override fun getRespDataSuccess(it: BaseResp<List<TuitionFeeNew>>) {
                dismissLoadingDialog()
                // Stored for the order body built when the pay button is pressed.
                payCids = it.response!!.first().cid.toString()
                // Needs mEnrollInfoByParentTradeNoOf to be set, which holds because this request
                // is only made from the enrollment observer.
                if (mEnrollInfoByParentTradeNoOf!!.size > 1) {
                    mBind.tvPayNameFee.text = AppUtils.formatNumber(it.response!!.first().fee * mEnrollInfoByParentTradeNoOf!!.size)
                    mBind.tvAmountFee.text = AppUtils.formatNumber(it.response!!.first().orifee * mEnrollInfoByParentTradeNoOf!!.size)
                } else {
                    mBind.tvPayNameFee.text = AppUtils.formatNumber(it.response!!.first().fee)
                    mBind.tvAmountFee.text = AppUtils.formatNumber(it.response!!.first().orifee)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // The upgrade path pays by enrollId and classTypeId directly; the normal path first
        // creates a tuition order whose response starts the trade pay request.
        mBind.tvRegistrationPay.setOnClickListener {
            showLoadingDialog()
            if (isUpgradeClassType!!) {
                mineViewModel.getTradePayUpClassType(enrollId.toString(), classTypeId!!)
            } else {
                // Without loaded enrollments there is nothing to order, so the dialog is closed
                // and the click ends here.
                if (mEnrollInfoByParentTradeNoOf.isNullOrEmpty()) {
                    dismissLoadingDialog()
                    return@setOnClickListener
                }
                mineViewModel.getTuitionOrderNew(
                    JSONObject().apply {
                        put("categoryId", mEnrollInfoByParentTradeNoOf!!.first().categoryId)
                        put("classTypeId", mEnrollInfoByParentTradeNoOf!!.first().classTypeId)
                        // For example, with two loaded entries the body carries enrollCount 2,
                        // isBatch 1 and parentTradeNo as tradeNo; with one entry it carries 1, 0
                        // and that entry's own tradeNo.
                        put("enrollCount", mEnrollInfoByParentTradeNoOf!!.size)
                        put("isBatch", if (mEnrollInfoByParentTradeNoOf!!.size == 1) 0 else 1)
                        put("payCids", payCids)
                        // 0 when the personal online box is checked, otherwise 1; the checkbox
                        // listeners keep exactly one of the two checked.
                        put("paymentMethod", if (mBind.cbPersonalOnlinePayment.isChecked) {
                            0
                        } else {
                            1
                        })
                        if (mEnrollInfoByParentTradeNoOf!!.size == 1) {
                            put("tradeNo", mEnrollInfoByParentTradeNoOf!!.first().tradeNo)

                        } else {
                            put("tradeNo", parentTradeNo)
                        }
                    }.toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                )
            }
        }
        // A failed response shows its message and stops; on success every PayReq field except
        // appId is copied from the response, and the request is handed to App.WXManager, which is
        // skipped when WXManager is null.
        mineViewModel.mTradePay.observe(this, object : BaseStateObserver<TradePay>() {
            override fun getRespDataSuccess(it: BaseResp<TradePay>) {
                if (!it.success) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                val mPayReq = PayReq()
                mPayReq.appId = "WX_APP_ID_PLACEHOLDER"
                mPayReq.partnerId = it.response!!.partnerid
                mPayReq.prepayId = it.response!!.prepayid
                mPayReq.packageValue = it.response!!.`package`
                mPayReq.nonceStr = it.response!!.noncestr
                mPayReq.timeStamp = it.response!!.timestamp
                mPayReq.sign = it.response!!.sign
                // The payment result does not come back here; it arrives later as a PayEvent in
                // onMessageEvent.
                App.WXManager?.sendReq(mPayReq)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        // A successful status check reloads the user by the stored user's planId, which leads to
        // personalCenterResponse below; a failure only shows the message.
        mineViewModel.mTradePayStatusByTradeNo.observe(this, object : BaseStateObserver<Any>() {

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }


            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        // Saves the reloaded user and always opens MainActivity and finishes this screen; after a
        // paid PayEvent it first stores the login flag and user_position "0".
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>() {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                KVUtil.saveUser(it.response!!)
                if (isWXPay) {
                    KVUtil.put("login", true)
                    KVUtil.put("user_position", "0")
                    startActivity(Intent(this@RegistrationPayActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@RegistrationPayActivity, MainActivity::class.java))
                }
                finish()
            }

            override fun getRespDataEnd() {

            }
        })
        // Keeps isBatch and tradeNo for the later status check, then asks for the trade pay
        // parameters with the batch flag as "1" or "0" and the order's total fee and trade number.
        mineViewModel.mTuitionOrderNew.observe(this, object : BaseStateObserver<TuitionOrderNew>() {
            override fun getRespDataSuccess(it: BaseResp<TuitionOrderNew>) {
                dismissLoadingDialog()
                if (!it.success) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                // Same rule as the order body: more than one enrollee is a batch (1), a single one
                // is not (0).
                isBatch = if (mEnrollInfoByParentTradeNoOf!!.size > 1) {
                    1
                } else {
                    0
                }
                tradeNo = it.response!!.tradeNo
                mineViewModel.getTradePay(
                    if (mEnrollInfoByParentTradeNoOf!!.size > 1) {
                        "1"
                    } else {
                        "0"
                    }, it.response!!.totalFee.toString(), it.response!!.tradeNo
                )
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }


            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        // The observers above call addData on this adapter, so it has to be assigned before they
        // deliver.
        mPersonnelListAdapter = PersonnelListAdapter(null, null)
        mBind.rvStaff.adapter = mPersonnelListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvStaff.layoutManager = linearLayoutManager
    }

    /**
     * Unregistering after super.onDestroy stops EventBus from holding and calling this finished
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. A paid result checks the status (the upgrade check by enrollId and
     * classTypeId, otherwise by isBatch and tradeNo set by the order response); an unpaid result
     * skips the check and reloads the user, preferring the planId from stored course data over the
     * stored user's planId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(payEvent: PayEvent?) {
        // The event is unwrapped with !!, so a null PayEvent throws here.
        isWXPay = payEvent!!.isPay
        if (payEvent.isPay) {
            if (isUpgradeClassType!!) {
                mineViewModel.getTradePayUpClassTypeStatus(enrollId.toString(), classTypeId!!)
            } else {
                mineViewModel.getTradePayStatusByTradeNo(isBatch.toString(), tradeNo)

            }
        } else {
            KVUtil.getCourseData()?.let {
                mineViewModel.getUser(it.planId.toString())
            } ?: kotlin.run {
                mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
            }
        }
    }

    /**
     * Shows or hides each detail row for the given category and sets the level label for 1024 and
     * for 5302, 1025 and 77184, where 77184 gets a different label. Category 19639 hides every
     * detail row but name, address and staff teacher, and any other category leaves visibility as
     * it was.
     */
    private fun mHideShow(categoryId: Int) {
        when (categoryId) {
            1024 -> {
                mBind.llPayOccupationGradeName.visibility = View.VISIBLE
                mBind.llPayOccupationDirectionName.visibility = View.VISIBLE
                mBind.llPayClassTypeName.visibility = View.VISIBLE
                mBind.llPayPostname.visibility = View.GONE
                mBind.llPayIndustryname.visibility = View.GONE
                mBind.llPayName.visibility = View.VISIBLE
                mBind.llPaySchoolAddress.visibility = View.VISIBLE
                mBind.llPayStaffTeacherName.visibility = View.VISIBLE
                mBind.tvProfessionalLevelPay.text = "职业等级："
            }
            1026 -> {
                mBind.llPayOccupationGradeName.visibility = View.GONE
                mBind.llPayOccupationDirectionName.visibility = View.GONE
                mBind.llPayClassTypeName.visibility = View.GONE
                mBind.llPayPostname.visibility = View.VISIBLE
                mBind.llPayIndustryname.visibility = View.VISIBLE
                mBind.llPayName.visibility = View.VISIBLE
                mBind.llPaySchoolAddress.visibility = View.VISIBLE
                mBind.llPayStaffTeacherName.visibility = View.VISIBLE
            }
            5302, 1025, 77184 -> {
                mBind.llPayOccupationGradeName.visibility = View.VISIBLE
                mBind.llPayOccupationDirectionName.visibility = View.GONE
                mBind.llPayClassTypeName.visibility = View.VISIBLE
                mBind.llPayPostname.visibility = View.GONE
                mBind.llPayIndustryname.visibility = View.GONE
                mBind.llPayName.visibility = View.VISIBLE
                mBind.llPaySchoolAddress.visibility = View.VISIBLE
                mBind.llPayStaffTeacherName.visibility = View.VISIBLE
                if (categoryId == 77184) {
                    mBind.tvProfessionalLevelPay.text = "专业报名："
                } else {
                    mBind.tvProfessionalLevelPay.text = "职业等级："
                }
            }
            19639 -> {
                mBind.llPayOccupationGradeName.visibility = View.GONE
                mBind.llPayOccupationDirectionName.visibility = View.GONE
                mBind.llPayClassTypeName.visibility = View.GONE
                mBind.llPayPostname.visibility = View.GONE
                mBind.llPayIndustryname.visibility = View.GONE
                mBind.llPayName.visibility = View.VISIBLE
                mBind.llPaySchoolAddress.visibility = View.VISIBLE
                mBind.llPayStaffTeacherName.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }
}
