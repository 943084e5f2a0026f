package com.torvatix.appname.ui

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateDialogListener
import com.torvatix.appname.dialog.ConfirmInformationDialogListener
import com.torvatix.appname.dialog.SigningAgreementDialogListener
import com.torvatix.appname.dialog.SwitchingProjectsDialogFragment
import com.torvatix.appname.ui.customer.bean.LoginEvent
import com.torvatix.appname.ui.home.adapter.HomeAdapter
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.CourseData
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.PopupFragmentCallback
import com.torvatix.appname.window.SwitchingProjectsPopupDialog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

//网校首页
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(), SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener, ConfirmInformationDialogListener, SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener, PopupFragmentCallback {


    constructor() : super()


    var mIndustryName: String = ""
    var mMemberId = 0
    var mLessonId = 0
    private var isNoAvailableClickRefresh: Boolean = false
    lateinit var homeRVAdapter: HomeAdapter

    var mDistinguishTestingLearning = 0


    var mCategoryDropDown: CategoryDropDownList? = CategoryDropDownList()
    var mCategoryDropDownList: List<CategoryDropDownList>? = null


    //查询学习页面按钮权限
    var mStudyButton: List<StudyButton>? = null
    var isTeacher = false
    lateinit var lm: LinearLayoutManager

    var startRawX: Float = 0.toFloat()
    var dX: Float = 0.toFloat()
    var startRawY: Float = 0.toFloat()
    var dY: Float = 0.toFloat()
    var isWeiXinAuth: Boolean = false

    var popupWindow: SwitchingProjectsPopupDialog? = null

    private var mAgStudentAgreementInfo: AgStudentAgreementInfo? = null

    fun performClickAction(view: View) {
        view.performClick()
    }

    override fun onConfirmInformation() {//确认信息生效
        homeViewModel.getInformationConfirm()
    }


    override fun onConfirmApply(mProvinceName: String, selectedDateString: String) {//申请开通智能学习
        val json = JSONObject().apply {
            put("appraisalStationId", mProvinceName)
            // The picked date string is sent as a timestamp in "examTime".
            put("examTime", AppUtils.dateStr2timeStamp(selectedDateString))
            put("memberId", KVUtil.getUser()?.memberId.toString())
        }
        // The server receives the fields as a JSON body, not as form fields.
        val body: RequestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        homeViewModel.applyOpenIntelLearn(body)

    }

    override fun onSheetChoice(mCategoryDropDownList: CategoryDropDownList) {
        LogUtil.i("打印下planId" + mCategoryDropDownList.planId)
        mCategoryDropDown = mCategoryDropDownList
        mMemberId = mCategoryDropDownList.memberId
        mLessonId = mCategoryDropDownList.lessonId
        // Throws if no user is stored. Teachers see the orange colour for any school other than
        // "1", and everyone else sees the blue one.
        if (KVUtil.getUser()!!.isTeacher && mCategoryDropDownList.schoolId != "1") {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_ff824b))
        } else {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_3273F5))
        }
        mBind.etType.setText(Editable.Factory.getInstance().newEditable(mCategoryDropDownList.name))
        mIndustryName = mCategoryDropDownList.industryName
        KVUtil.saveCourseData(

            CourseData(

                enrollId = mCategoryDropDownList.enrollId,
                lessonId = mCategoryDropDownList.lessonId,
                memberId = mCategoryDropDownList.memberId,
                planId = mCategoryDropDownList.planId,
                userType = KVUtil.getUser()?.userType.toString(),
                categoryId = "",
                schoolId = mCategoryDropDownList.schoolId.toInt(),
                industryName = ""

            )

        )

        // The loading dialog opens before both requests, and the enroll plan and user are reloaded
        // for the newly selected plan.
        showLoadingDialog()

        homeViewModel.getEnrollPlan(
            mCategoryDropDownList.planId.toString(),
            KVUtil.getUser()?.userType.toString(),
            memberId = mMemberId.toString(),
            lessonId = mLessonId.toString()
        )

        mineViewModel.getUser(mCategoryDropDownList.planId.toString())
    }

    override fun onDataSelected(
        data: CategoryDropDownList,
        mDistinguishTestingLearning: Int
    ) {
        LogUtil.i("打印下planId" + data)
        mCategoryDropDown = data
        mMemberId = data.memberId
        mLessonId = data.lessonId
        // industryName may be null here, and an empty string is kept instead.
        mIndustryName = data.industryName ?: ""
        if (KVUtil.getUser()!!.isTeacher && data.schoolId != "1") {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_ff824b))
        } else {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_3273F5))
        }
        mBind.etType.setText(Editable.Factory.getInstance().newEditable(data.name))
        KVUtil.saveCourseData(
            CourseData(

                enrollId = data.enrollId,
                lessonId = data.lessonId,
                memberId = data.memberId,
                planId = data.planId,
                userType = KVUtil.getUser()?.userType.toString(),
                categoryId = if (data.categoryId == 1026) {
                    mIndustryName
                } else {
                    ""
                },
                schoolId = Integer.parseInt(data.schoolId),
                industryName = ""

            )

        )

        showLoadingDialog()

        homeViewModel.getEnrollPlan(
            data.planId.toString(),
            KVUtil.getUser()?.userType.toString(),
            memberId = mMemberId.toString(),
            lessonId = mLessonId.toString()
        )

        mineViewModel.getUser(data.planId.toString())


    }

    override fun onResume() {
        super.onResume()

        // With no saved course data, the member id comes from the user. Otherwise it comes from
        // the saved course data, so the agreement info follows the selected project.
        if (AppUtils.isUserLoggedInWithValidIds()) {

            if (KVUtil.getCourseData() == null) {

                if (KVUtil.getUser()?.isInfoConfirm!! || KVUtil.getUser()?.userType == "unknow") {
                    if (KVUtil.getUser()?.userType == "unknow") {
                        mineViewModel.getAgStudentAgreementInfo(
                            KVUtil.getUser()?.memberId.toString()
                        )

                    } else mineViewModel.getAgStudentAgreementInfo(
                        KVUtil.getUser()?.memberId.toString()
                    )
                } else {
                    // The information confirmation dialog appears only for a "student" whose info
                    // is not yet confirmed. Users with type "unknow" skip it and go straight to
                    // the agreement info.
                    if (KVUtil.getUser()?.userType == "student") {
                        // The dialog is shown before setDataBean fills in the name, phone and ID
                        // code.
                        mConfirmInformationDialog.show()
                        mConfirmInformationDialog.setDataBean(
                            KVUtil.getUser()?.trueName.toString(),
                            KVUtil.getUser()?.mobilePhone.toString(),
                            KVUtil.getUser()?.shenFenCode.toString()
                        )
                    } else {
                        mineViewModel.getAgStudentAgreementInfo(KVUtil.getUser()?.memberId.toString())
                    }

                }

            } else {
                if (KVUtil.getUser()?.isInfoConfirm!! || KVUtil.getUser()?.userType == "unknow") {
                    if (KVUtil.getUser()?.userType == "unknow") {
                        mineViewModel.getAgStudentAgreementInfo(KVUtil.getCourseData()?.memberId.toString())

                    } else mineViewModel.getAgStudentAgreementInfo(KVUtil.getCourseData()?.memberId.toString())
                } else {
                    if (KVUtil.getUser()?.userType == "student") {
                        mConfirmInformationDialog.show()
                        mConfirmInformationDialog.setDataBean(
                            KVUtil.getUser()?.trueName.toString(),
                            KVUtil.getUser()?.mobilePhone.toString(),
                            KVUtil.getUser()?.shenFenCode.toString()
                        )
                    } else {
                        mineViewModel.getAgStudentAgreementInfo(KVUtil.getCourseData()?.memberId.toString())
                    }

                }

            }

        }

        // The user is reloaded on resume after a backend payment, a refresh from the no-available
        // state, or a WeChat authorisation, even when no user is logged in.
        if (KVUtil.getBoolean("USER_IS_BACKEND_PAYING", false) || isNoAvailableClickRefresh || isWeiXinAuth) {

            showLoadingDialog()
            mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCloseDialog() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Registration is undone in onDestroy, so events still arrive while the view is gone but
        // the fragment lives.
        EventBus.getDefault().unregister(this)
    }

    override fun onConfirmSigningAgreement() {

        // Requires mAgStudentAgreementInfo to be set before the sign dialog confirms. Students who
        // are not old students open the web sign page, and old students open doPath instead.
        if (!mAgStudentAgreementInfo!!.isOldStudent) {


            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString(
                    "web_link", "https://school.example/omsappwebapi/".substringBefore("omsappwebapi/") + "#/signProtocol?memberid=" + KVUtil.getUser()?.memberId + "&token=" + KVUtil.getString(
                        "user_token"
                    )
                )
                .withString("web_title", "签署协议").navigation()

        } else {

            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString(
                    "web_link", mAgStudentAgreementInfo!!.doPath ?: ""
                )
                .withString("web_title", "签署协议").navigation()// 老学员直接跳转地址

        }

    }


    override fun onConfirmAddCustomerServiceTeacher(url: String) {
        // The dialog is dismissed before the permission request, so it does not stay over whatever
        // the request shows.
        mAddCustomerServiceTeacherDialog.dismiss()
        requestPermission(url)
    }


    override fun onCancel() {
    }

    override fun onSubmitPaper() {
    }

    override fun onAddCustomerService() {

        //打开图片查看activity
        val intent = Intent(mContext, ShowImageActivity::class.java)
        intent.putExtra("images", "https://school.example/omsappwebapi/obs/public/oms_app_shared.png")
        startActivity(intent)

    }

    // 未绑定微信时提示去绑定，未添加客服老师时弹出添加客服老师弹窗，都满足才返回 true
    fun savingAuthorizationWeChatQR(): Boolean {
        // Binding is checked first, so the customer service dialog appears only for users already
        // bound to WeChat.
        if (!AppUtils.isBindWeiXin()) {
            mButtonPromptBoxWindow.show(
                mBind.clHomeLayout,
                "温馨提示",
                "为了提供更好的学习体验，请您绑定微信，添加我们的客服老师，方便老师进行学习指导。",
                "0",
                "去绑定"
            )
            // The listener is set after show(), and pressing the button starts WeChat
            // authorisation.
            mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                override fun onChange() {
                    AppUtils.startWeiXinAuth(mContext)
                }
            })
            return false
        }
        if (!AppUtils.isAddWeiXin()) {
            mAddCustomerServiceTeacherDialog.show()
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        // Requires a non-null event. Only events flagged isSendAuth are handled, and their code is
        // exchanged for a union id.
        if (event!!.isSendAuth) {
            val unionId = event.code
            homeViewModel.getUnionIdByCode(unionId!!)
        }
    }


}
