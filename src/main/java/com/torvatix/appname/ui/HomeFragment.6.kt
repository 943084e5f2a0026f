package com.torvatix.appname.ui

import android.content.Intent
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateDialogListener
import com.torvatix.appname.dialog.ConfirmInformationDialogListener
import com.torvatix.appname.dialog.SigningAgreementDialogListener
import com.torvatix.appname.dialog.SwitchingProjectsDialogFragment
import com.torvatix.appname.ui.home.IntelligenceTestActivity
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.CourseData
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.window.PopupFragmentCallback

class HomeFragment : BaseVMFragment<FragmentHomeBinding>(), SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener, ConfirmInformationDialogListener, SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener, PopupFragmentCallback {

    /**选中方向的categoryid
     *
     */
    private var mCategoryId = 0

    /**切换方向的列表
     *
     */
    var mCategoryDropDown: CategoryDropDownList? = null

    /**
     * One-shot flag. A failed enroll plan sets it, and the next non-WeChat user refresh
     * re-requests the enroll plan once and clears it.
     */
    private var isNoAvailableClickRefresh = false

    /**协议数据实体
     *
     */
    private var mAgStudentAgreementInfo: AgStudentAgreementInfo? = null

    /**是否是老师账户
     *
     */
    var isTeacher = false

    /**申请开通检查返回的日期
     *
     */
    private var date: String = ""

    /**是否使用的是微信授权
     *
     */
    var isWeiXinAuth = false

    /**学习的按钮数据
     *
     */
    var mStudyButton: List<StudyButton>? = null

    /**
     * Every observer uses this fragment as its lifecycle owner, so callbacks stop once the
     * fragment is destroyed.
     */
    override fun observe() {
        //考试项目说明
        homeViewModel.listExplainResponse.observe(this, object : BaseStateObserver<ExamItemsBeanResponse>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: BaseResp<ExamItemsBeanResponse>) {
                ARouter.getInstance()
                    .build("/overall/WebOverallActivity")
                    .withString("web_link", if (null != it.response!!.content) it.response!!.content else "")
                    .withString("IsRelation", it.response!!.isRelation.toString())
                    .withString("web_title", "考试项目")
                    .navigation()
            }
        })
        //招生方案
        homeViewModel.mEnrollPlan.observe(this, object : BaseStateObserver<EnrollPlan>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<EnrollPlan>) {
                // The loading dialog is closed here and again in getRespDataEnd, so it is closed
                // even when the end callback does not run.
                dismissLoadingDialog()
                if (it.success) {
                    mBind.clHomeLayoutData.visibility = View.VISIBLE
                    mBind.llRefreshData.visibility = View.GONE
                    mBind.tvUsername.text = "欢迎您，" + it.response!!.userRes.name + "学员"
                    // Store the user fields first. The CourseData below reads userType from the
                    // stored user, and the study button request reads categoryId from it.
                    KVUtil.updateUser {
                        trueName = it.response!!.userRes.name
                        memberId = it.response!!.userRes.memberId
                        lessonId = it.response!!.userRes.lessonId
                        categoryId = it.response!!.userRes.categoryId
                        enrollChannel = it.response!!.userRes.enrollChannel
                        planId = it.response!!.planId
                    }
                    KVUtil.saveEnrollPlan(it.response!!)
                    // For category 1026 the industryName already stored is kept, or "" if nothing
                    // is stored. It is read before the save below overwrites it. Every other
                    // category stores "".
                    if (it.response!!.userRes.categoryId == 1026) {
                        KVUtil.saveCourseData(
                            CourseData(
                                it.response!!.userRes.enrollId, it.response!!.userRes.lessonId,
                                it.response!!.userRes.memberId,
                                it.response!!.planId,
                                KVUtil.user?.userType.toString(),
                                if (KVUtil.getCourseData() == null) "" else KVUtil.getCourseData()!!.industryName,
                                it.response!!.schoolId, it.response!!.schoolFinanceName
                            )
                        )
                    } else {
                        KVUtil.saveCourseData(
                            CourseData(
                                it.response!!.userRes.enrollId, it.response!!.userRes.lessonId,
                                it.response!!.userRes.memberId,
                                it.response!!.planId,
                                KVUtil.user?.userType.toString(),
                                "",
                                it.response!!.schoolId, it.response!!.schoolFinanceName
                            )
                        )
                    }
                    // These ids are reused by later requests, for example the appraisal station
                    // list uses mMemberId.
                    mCategoryId = it.response!!.userRes.categoryId
                    mLessonId = it.response!!.userRes.lessonId
                    mMemberId = it.response!!.userRes.memberId

                    // Prefer the enroll plan's lesson name, then the user's, then "".
                    if (it.response?.enrollPlanData != null) {
                        mBind.etType.text =
                            Editable.Factory.getInstance().newEditable(it.response!!.enrollPlanData.lessonName)
                    } else {
                        mBind.etType.text =
                            Editable.Factory.getInstance().newEditable(it.response?.userRes?.lessonName ?: "")
                    }
                    // Teachers get blue for schoolId 1 and orange for any other school.
                    // Non-teachers are always blue.
                    if (KVUtil.user!!.isTeacher) {
                        if (it.response?.schoolId==1){
                            mBind.etType.setTextColor(mContext.getColor(R.color.color_3273F5))
                        }else{
                            mBind.etType.setTextColor(mContext.getColor(R.color.color_ff824b))
                        }
                    } else {
                        mBind.etType.setTextColor(mContext.getColor(R.color.color_3273F5))
                    }
                    // A selection in mCategoryDropDown overrides the stored user ids. With no
                    // stored user, the null-safe call yields the text "null".
                    val lessonId: String =
                        if (mCategoryDropDown == null) KVUtil.user?.lessonId.toString() else mCategoryDropDown!!.lessonId.toString()
                    val memberId: String =
                        if (mCategoryDropDown == null) KVUtil.user?.memberId.toString() else mCategoryDropDown!!.memberId.toString()
                    // With classTypeId 0 the request sends classTypeIdOne; otherwise it sends
                    // classTypeId. Either way a classTypeIdOne of 0 sends "0". For example,
                    // classTypeId 5 with classTypeIdOne 3 sends "5", and with classTypeIdOne 0 it
                    // sends "0".
                    if (it.response?.userRes?.classTypeId == 0) {
                        homeViewModel.getStudyButton(
                            KVUtil.user?.categoryId.toString(),
                            lessonId,
                            if (it.response!!.userRes.classTypeIdOne == 0) "0" else it.response!!.userRes.classTypeIdOne.toString(),
                            "1",
                            memberId
                        )
                    } else {
                        homeViewModel.getStudyButton(
                            KVUtil.user?.categoryId.toString(),
                            lessonId,
                            if (it.response!!.userRes.classTypeIdOne == 0) "0" else it.response!!.userRes.classTypeId.toString(),
                            "1",
                            memberId
                        )
                    }
                    LogUtil.i("更新之后本地的KVUtil.getUser()" + KVUtil.user)
                } else {
                    // On failure the stored course data is dropped and the user is re-fetched with
                    // plan "0". Because the flag is set first, that user response re-requests the
                    // enroll plan.
                    isNoAvailableClickRefresh = true
                    KVUtil.remove("user_course_data")
                    mineViewModel.getUser("0")
                }
            }
        })

        //广告栏
        mineViewModel.mBannerList.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // An empty list returns early and keeps the banners already shown. The loading
                // dialog is then closed only by getRespDataEnd.
                if ((it.response!! as List<*>).isEmpty()) {
                    return
                }
                mBind.topView.F(it.response!! as MutableList<Any>?)
                mBind.topView.adapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }
        })

        //鉴定站列表
        homeViewModel.mAppraisalStationList.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // date was set by the apply-open check that triggered this request.
                mApplyRightActivateIntelligentLearningDialog.show()
                mApplyRightActivateIntelligentLearningDialog.setData(it.response!! as MutableList<Any>, date)
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //消息未读数
        homeViewModel.mUnreadMessagesCount.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // The count arrives as a Double and is truncated. For example, 3.0 shows "3", and
                // 0 or less hides the badge.
                val person = it.response as Double
                val persons = person.toInt()
                if (persons > 0) {
                    mBind.tvMessageRight.visibility = View.VISIBLE
                    mBind.tvMessageRight.text = (it.response as Double).toInt().toString()
                } else {
                    mBind.tvMessageRight.visibility = View.GONE
                    mBind.tvMessageRight.text = "0"
                }
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //申请开通权限权限
        homeViewModel.mApplyOpenIntelLearnCheck.observe(this,object :BaseStateObserver<ApplyOpenIntelLearnCheck>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(it: BaseResp<ApplyOpenIntelLearnCheck>) {
                dismissLoadingDialog()
                if (it.success){
                    // date must be stored before the station list request, because the station
                    // list observer hands it to the dialog.
                    date = it.response!!.date
                    homeViewModel.getAppraisalStationList(mMemberId.toString())
                }else{
                    mButtonPromptBoxWindow.show(mBind.clHomeLayout,"提示",it.message,"0","确定")
                    mButtonPromptBoxWindow.setOnfitListener(MyApplyOpenOnfitListener(this@HomeFragment))
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //智能测试与智能学习检测
        homeViewModel.mIntelligentPerCsCount.observe(this,object :BaseStateObserver<IntelligentPerCsCount>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(it: BaseResp<IntelligentPerCsCount>) {
                dismissLoadingDialog()
                LogUtil.i("打印下参数" + mDistinguishTestingLearning)
                // In mode 1 (intelligent test), success only shows a prompt and failure opens
                // IntelligenceTestActivity directly. In mode 2 (intelligent learning), success
                // opens the exam page and failure shows a prompt.
                if (mDistinguishTestingLearning == 1) {
                    if (it.success) {
                        // The prompt text is the same in both branches. Only the confirm listener
                        // differs, depending on whether the TEST button id is stored.
                        if (KVUtil.containsButtonId(QDPageButtonType.TEST.value.toString())) {
                            mButtonPromptBoxWindow.show(
                                mBind.clHomeLayout,
                                "智能测试",
                                it.response!!.message,
                                "0",
                                "确定"
                            )
                            mButtonPromptBoxWindow.setOnfitListener(MyFirstCheckIntelligenceTestOnfitListener(this@HomeFragment))
                        } else {
                            mButtonPromptBoxWindow.show(
                                mBind.clHomeLayout,
                                "智能测试",
                                it.response!!.message,
                                "0",
                                "确定"
                            )
                            mButtonPromptBoxWindow.setOnfitListener(MyCheckNoRecordOnfitListener(this@HomeFragment))
                        }
                    } else {
                        startActivity(Intent(mContext, IntelligenceTestActivity::class.java))
                    }
                }else if (mDistinguishTestingLearning == 2){
                    LogUtil.i("打印下参数" +it.success)
                    //智能学习
                    if (it.success) {
                        //进入考试页面
                        val intent = Intent(mContext, ExamInterfaceActivity::class.java)
                        intent.putExtra("LearningCase", ExamType.getValueByName("智能学习"))
                        intent.putExtra("mode", ModeType.EXAM.value)
                        intent.putExtra("mExamName", "智能学习")
                        intent.putExtra("isTourist", false)
                        startActivity(intent)
                    } else {
                        mButtonPromptBoxWindow.show(
                            mBind.clHomeLayout,
                            "智能学习",
                            it.message,
                            "0",
                            "确定"
                        )
                        mButtonPromptBoxWindow.setOnfitListener(MyIntelligentLearningOnfitListener(this@HomeFragment))
                    }
                }
            }
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        //模考功能检测
        homeViewModel.misOpenMockTest.observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    val intent = Intent(mContext, ModelExamWthAdvanceExamActivity::class.java)
                    intent.putExtra("title", "押题模考")
                    // The mock exam page is opened with an empty lessonId.
                    intent.putExtra("lessonId", "")
                    startActivity(intent)
                } else {
                    mButtonPromptBoxWindow.show(
                        mBind.clHomeLayout,
                        "押题模考",
                        "完成【智能学习】试题后，方可享受该功能",
                        "0",
                        "确定"
                    )
                    mButtonPromptBoxWindow.setOnfitListener(MyModelExamOnfitListener(this@HomeFragment))
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //确认信息成功
        homeViewModel.mInformationConfirm.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Refresh the user with the stored plan id before closing the dialog. The
                    // refresh is handled by the personalCenterResponse observer.
                    mineViewModel.getUser(KVUtil.user?.planId.toString())
                    mConfirmInformationDialog.dismiss()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        /**
         * 学习按钮
         */
        homeViewModel.mStudyButton.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<Any>) {
                LogUtil.i("homeFragment刷新显示按钮" + "000")
                if (resp.success) {
                    mBind.llCourseCatalog.visibility = View.VISIBLE
                    mStudyButton = resp.response as List<StudyButton>?
                    dismissLoadingDialog()

                    // A button is shown only if its cintFlagOne is both a QDPageButtonType value
                    // and a key in buttonMap. Codes missing from either are ignored.
                    val visibilityMap = QDPageButtonType.values().map { it.value }.toSet()
                    // The label comes from the button with code 48. If several have that code, the
                    // last one wins.
                    mStudyButton!!.forEach {
                        if (it.cintFlagOne == 48) {
                            mBind.includeIntelligentLearning.tvSimulationPracticalLearningSystem.text =
                                it.categoryName
                        }
                    }
                    // Server button code to view id. Codes 11 and 15 both drive the expert
                    // lectures view, so either one shows it.
                    val buttonMap = mapOf(
                        11 to R.id.ll_expert_lectures,
                        15 to R.id.ll_expert_lectures,
                        14 to R.id.ll_chapter_exercises,
                        16 to R.id.tv_intelligent_learning,
                        17 to R.id.rl_hazard_investigation,
                        21 to R.id.rl_simulated_exam,
                        22 to R.id.rl_ten_thousand_people_rolls,
                        23 to R.id.ll_final_test,
                        24 to R.id.tv_intelligence_test,
                        25 to R.id.tv_model_exam_with_advance_exam,
                        41 to R.id.tv_promotion_salary_increase_treasure,
                        42 to R.id.tv_wrong_question,
                        43 to R.id.tv_my_collection,
                        44 to R.id.tv_grades_query,
                        48 to R.id.rl_simulation_practical_learning_system,
                        49 to R.id.rl_learning_experience,
                        50 to R.id.tv_registration_national_examination,
                        51 to R.id.tv_query_national_examination_appraisal
                    )

                    LogUtil.i("homeFragment刷新显示按钮" + "111")
                    // 初始化所有按钮为GONE
                    buttonMap.values.forEach { id ->
                        view!!.findViewById<View>(id).visibility = View.GONE
                    }

                    // 设置需要显示的按钮为VISIBLE
                    (resp.response!! as List<StudyButton>).forEach { button ->
                        if (visibilityMap.contains(button.cintFlagOne)) {
                            buttonMap[button.cintFlagOne]?.let { id ->
                                view!!.findViewById<View>(id).visibility = View.VISIBLE
                                println("显示按钮: ${button.cintFlagOne}")
                            }
                        }
                    }
                    LogUtil.i("homeFragment刷新显示按钮" + "222")

                    //第一层的状态显示
                    if (mCategoryId == 1024 || mCategoryId == 1026) {
                        mBind.ivAiButtonHome.visibility = View.VISIBLE
                    } else {
                        mBind.ivAiButtonHome.visibility = View.GONE
                    }
                    // There is no else branch, so other category ids leave these sections as they
                    // were. 1026 and 5302 also leave llChapterExercises unchanged.
                    when (mCategoryId) {
                        1026 -> {
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        }
                        1024 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.VISIBLE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.VISIBLE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.VISIBLE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.VISIBLE
                            mBind.includeFireFacilities.llChapterExercises.visibility = View.VISIBLE
                        }
                        5302 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        }
                        1025, 77184 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.VISIBLE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                            mBind.includeFireFacilities.llChapterExercises.visibility = View.VISIBLE
                        }
                    }
                    // The shared flag is set only after a successful button refresh.
                    sharedViewModel.setShowButton(true)
                } else {
                    // On failure only the catalog is hidden. mStudyButton and the button
                    // visibility keep their previous values.
                    mBind.llCourseCatalog.visibility = View.GONE
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.mAgStudentAgreementInfo.observe(this, object : BaseStateObserver<AgStudentAgreementInfo>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<AgStudentAgreementInfo>) {
                dismissLoadingDialog()
                // Old students never get the agreement dialog, and mAgStudentAgreementInfo is left
                // unchanged for them.
                if (!it.response!!.isOldStudent) {
                    mAgStudentAgreementInfo = it.response!!
                    if (it.response!!.isSignAgreement) {
                        mSigningAgreementDialog.show()
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        /**
         * 更新user数据
         */
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                // After WeChat authorization the user is only saved. Dropdown, confirm and
                // agreement steps and the enroll plan retry are skipped, and nothing here resets
                // isWeiXinAuth.
                if (isWeiXinAuth) {
                    KVUtil.saveUser(it.response!!)
                } else {
                    KVUtil.saveUser(it.response!!)
                    // Each non-WeChat user refresh clears the backend paying flag.
                    KVUtil.put("USER_IS_BACKEND_PAYING", false)
                    homeViewModel.getCategoryDropDownList()
                    if (KVUtil.getCourseData() == null) {
                        LogUtil.i("本地存储的数据KVUtil.getUser()" + KVUtil.getCourseData())
                        // The confirm dialog appears only for userType "student" with
                        // isInfoConfirm false. Any other user type goes straight to the agreement
                        // info.
                        if (KVUtil.user!!.isInfoConfirm || KVUtil.user?.userType == "unknow" || KVUtil.user?.userType != "student") {
                            mineViewModel.getAgStudentAgreementInfo(it.response!!.memberId.toString())
                        } else {
                            mConfirmInformationDialog.show()
                            mConfirmInformationDialog.setDataBean(
                                KVUtil.user?.trueName.toString(),
                                KVUtil.user?.mobilePhone.toString(),
                                KVUtil.user?.shenFenCode.toString()
                            )
                        }
                    } else {
                        LogUtil.i("本地存储的数据KVUtil.getCourseData()" + KVUtil.getCourseData())
                        // Same rule as the branch above. The branches differ only in what is
                        // logged.
                        if (KVUtil.user!!.isInfoConfirm || KVUtil.user?.userType == "unknow" || KVUtil.user?.userType != "student") {
                            mineViewModel.getAgStudentAgreementInfo(it.response!!.memberId.toString())
                        } else {
                            mConfirmInformationDialog.show()
                            mConfirmInformationDialog.setDataBean(
                                KVUtil.user?.trueName.toString(),
                                KVUtil.user?.mobilePhone.toString(),
                                KVUtil.user?.shenFenCode.toString()
                            )
                        }
                    }
                    // Runs at most once per failed enroll plan, because the flag is cleared right
                    // after the request.
                    if (isNoAvailableClickRefresh) {
                        homeViewModel.getEnrollPlan(
                            KVUtil.user?.planId.toString(),
                            KVUtil.user?.userType.toString(),
                            KVUtil.user?.memberId.toString(),
                            KVUtil.user?.lessonId.toString()
                        )
                        isNoAvailableClickRefresh = false
                    }
                }
            }
        })
        /**
         * 是否已经添加企业微信
         */
        homeViewModel.mCheckHasAddedCorpWx.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // true means the WeChat contact was added. Then only an unconfirmed student sees
                // the confirm dialog. false shows the add-teacher dialog.
                if (it.response as Boolean) {
                    if (KVUtil.user?.isInfoConfirm!! || KVUtil.user?.userType == "unknow" || KVUtil.user?.userType != "student") {
                    } else {
                        mConfirmInformationDialog.show()
                        mConfirmInformationDialog.setDataBean(
                            KVUtil.user?.trueName.toString(),
                            KVUtil.user?.mobilePhone.toString(),
                            KVUtil.user?.shenFenCode.toString()
                        )
                    }
                } else {
                    mAddCustomerServiceTeacherDialog.show()
                }
            }
        })
        /**
         * 微信授权登录
         */
        homeViewModel.mUnionIdByCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // bindUnionId gets it.success, which is always true in this branch.
                    KVUtil.updateUser { bindUnionId = it.success }
                    isWeiXinAuth = true
                    // The add-teacher dialog appears only if AppUtils reports that WeChat has not
                    // been added.
                    if (!AppUtils.isAddWeiXin()) {
                        mAddCustomerServiceTeacherDialog.show()
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })
    }


}
