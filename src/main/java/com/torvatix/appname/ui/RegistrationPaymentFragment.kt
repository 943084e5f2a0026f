/*
 * Drives an enrollment form where the user picks a category, level, direction, class type, post,
 * industry, province, school and staff teacher, and the choices are packed into a StudentInfo for
 * CertificationInformationActivity. Data moves as a chain of MineViewModel requests: init asks for
 * categories, the category observer asks for levels, and the level observer asks for directions
 * and class types. Each observer sets a default entry, loads a lazily built popup, and the popup's
 * listener writes the chosen id into a private field. Those fields are the shared state read by
 * loadenrollplan, setCategoryId and both next-step paths.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentRegistrationPaymentBinding
import com.torvatix.appname.dialog.RegisterOthersDialog
import com.torvatix.appname.dialog.RegisterOthersDialogListener
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.home.bean.StudentInfo
import com.torvatix.appname.ui.mine.CertificationInformationActivity
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.ui.mine.bean.ChooseSchool
import com.torvatix.appname.ui.mine.bean.ClassTypeByEnroll
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.ChooseSchoolKtWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.JobLevelWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.ProvinceByActiveKtWindow
import com.torvatix.appname.window.TrainingProgramPopupKtWindow
import com.torvatix.appname.window.UniversalPopupWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements RegisterOthersDialogListener; this fragment is passed to RegisterOthersDialog from
 * the rbRegisterOthers click, and onNextStep below is the listener method it supplies.
 */
class RegistrationPaymentFragment : BaseVMFragment<FragmentRegistrationPaymentBinding>(),
    RegisterOthersDialogListener {
    /**
     * Built on first use, once the binding exists, because it needs mBind.llRegistration; it
     * carries the phone-permission prompt for the customer service row.
     */
    val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            mContext, mBind.llRegistration
        )
    }
    /**
     * Ids default to 0 and strings to empty. 0 is what gets sent for any choice the user never
     * makes, and setCategoryId puts ids back to 0 for rows a category does not use.
     */
    private var areaId = 0
    private var carrot = 0
    private var culture = 0
    private var gender = 0
    private var cityId = 0
    private var classTypeId = 0
    private var isDirectOperated = false
    private var isIndustry: Boolean = false//是否是行业信息：true 有，false 没有
    private var itRegisterForYourself = false//true：给自己报名 false：给他人报名
    private var itTeacher = false//true不是老师可以报名，false是老师不能报名
    private var planId = 0
    /**
     * Rebuilt on each next-step press; the enrollCheck observer reads it later, so it has to be
     * assigned before that request goes out.
     */
    private var studentInfo: StudentInfo? = null
    private var idcard = ""
    private var industryId = 0
    private var postId = 0
    private var professionLevelId = 0
    private var professionDirectionId = 0
    /**
     * categoryId and provinceId are public, unlike most fields, so code outside this class can
     * write them; categoryId first takes the first entry of the category response.
     */
    var categoryId = 0
    var provinceId = 0
    private var name = ""
    private var mobile = ""
    private var address = ""
    private var addressAll = ""
    private var agencyUid = ""
    /**
     * Stays 0 in this class; only the register-others paths put the logged-in user's id into the
     * referralUserId slot instead.
     */
    private var referralUserId = 0
    /**
     * schoolId and staffTeacherSchoolId are both set from the chosen school and both cleared to 0
     * when the school picker reports position -1.
     */
    private var schoolId = 0
    private var staffTeacherId = 0
    private var staffTeacherSchoolId = 0
    private var workCompany = ""
    private var isGdApp = 0
    val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID() = R.layout.fragment_registration_payment

    override fun init() {
        // Starts the request chain; the mCategoryList observer continues it by picking a default
        // category and requesting its levels.
        mineViewModel?.getCategoryList()//获取报名项目列表
        // The main-school box starts checked and the direct-operated box unchecked; the icons are
        // set by hand, so each change to isChecked in this class is paired with the matching
        // drawable.
        mBind.cbMainSchoolTeacher.isChecked = true
        val drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_check)
        mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
        mBind.llHeadquartersCustomerService.setOnClickListener {
            // Clicks for which AppUtils.isFastClick() returns true are ignored.
            if (!AppUtils.isFastClick()) {
                mPermissionPopUpKtWindow.setData(
                    Html.fromHtml("“" + resources.getString(R.string.app_name) + "”想申请电话权限")
                )
                mPermissionPopUpKtWindow.setContent(
                    Html.fromHtml(
                        "<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"
                    )
                )
                mPermissionPopUpKtWindow.show(mBind.llRegistration)
                // The listener is attached after show() and receives this fragment.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(PaymentPermissionListener(this))
            }
        }
        mBind.cbDirectOperatedSchoolTeachers.isChecked = false
        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_normal)
        mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        mBind.rbRegisterForYourself.isChecked = true
        itRegisterForYourself = true
        // The picker windows below get their list and selection listener only from the matching
        // show helper called in an observer; these clicks just open them.
        mBind.rlTrainingProgram.setOnClickListener {
            mTrainingProgramPopupKtWindow.show(mBind.llRegistration)
        }
        mBind.tvJobClassification.setOnClickListener {
            mWindowIndustryPost.show(mBind.llRegistration)
        }
        mBind.tvIndustryClassification.setOnClickListener {
            // Opens only while isIndustry is true, which the industry observer sets only when its
            // last list was non-empty.
            if (isIndustry) {
                mWindowIndustryOfEnroll.show(mBind.llRegistration)
            }
        }
        mBind.tvJobLevel.setOnClickListener {
            mJobLevelWindow.show(mBind.llRegistration)
        }
        mBind.tvCareerPath.setOnClickListener {
            mCareerPathWindow.show(mBind.llRegistration)
        }
        mBind.tvClassTypeSelection.setOnClickListener {
            mClassTypeWindow.show(mBind.llRegistration)
        }
        // The province popup opens from the response observer, not here; an empty list returns
        // early there, so then no popup appears.
        mBind.llChooseProvince.setOnClickListener { //点击获取省份列表
            mineViewModel?.getAreaListProvinceByActive()
        }
        mBind.cbMainSchoolTeacher.setOnClickListener {
            // Acts only when the other box is checked; tapping the checked box checks it again,
            // so both cannot end unchecked.
            if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                mBind.cbMainSchoolTeacher.isChecked = true
                mBind.cbDirectOperatedSchoolTeachers.isChecked = false
                val drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_check)
                mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                val drawable2 = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_normal)
                mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
            } else {
                mBind.cbMainSchoolTeacher.isChecked = true
            }
        }
        //直营校老师点击事件
        mBind.cbDirectOperatedSchoolTeachers.setOnClickListener {
            //如果是直营校并且能点击的话才处理
            if (isDirectOperated && mBind.cbMainSchoolTeacher.isChecked) {
                // isDirectOperated turns true once a class-type or staff-teacher response arrives,
                // and switching also needs the main box checked, so tapping the direct box while
                // it is already checked changes nothing.
                mBind.cbDirectOperatedSchoolTeachers.isChecked = true
                mBind.cbMainSchoolTeacher.isChecked = false
                val drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_check)
                mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                val drawable2 = ContextCompat.getDrawable(mContext, R.mipmap.ic_agree_normal)
                mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
            }
        }
        mBind.llChooseSchool.setOnClickListener {
            // An empty province label blocks the school picker with a toast.
            if (mBind.tvChooseProvince.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择省")
            } else {
                mChooseSchoolKtWindow.show(mBind.llRegistration)
            }
        }
        mBind.tvSchoolTeachersName.setOnClickListener {
            if (mBind.tvChooseProvince.text.isNullOrEmpty() || mBind.tvChooseSchool.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择省和学校")
            } else {
                // With province and school filled, the teacher picker still opens only when the
                // direct-operated box is checked; otherwise the tap does nothing.
                if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                    mSchoolTeachers.show(mBind.llRegistration)
                }
            }
        }
        mBind.rbRegisterOthers.setOnClickListener {
            itRegisterForYourself = false//给他人报名
            // The flag is cleared on every tap, but the dialog opens only for categoryId 1024 or
            // 5302 while itTeacher is true. On next step the branch is picked by
            // rbRegisterOthers.isChecked, not by this flag.
            if ((categoryId == 1024 || categoryId == 5302) && itTeacher) {
                RegisterOthersDialog(mContext, this).show()
            }
        }
        mBind.tvNextStep.setOnClickListener {
            // When AppUtils.isUserPhone() returns true, the button routes to /login/LoginActivity
            // and builds nothing.
            if (AppUtils.isUserPhone()) {//判断是否登录的
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // The register-others path skips enrollCheck and the school and post checks below,
                // and opens the next screen at once.
                if (mBind.rbRegisterOthers.isChecked) {//报名给他人
                    // referralUserId is the stored user's userId, and userId!! throws if getUser()
                    // or its userId is null. mobile comes from the stored user's phone, and a null
                    // user becomes the text "null" through toString().
                    studentInfo = StudentInfo(
                        /*address*/address,
                        /*addressAll*/addressAll,
                        /*agencyUid*/agencyUid,
                        /*areaId*/areaId,
                        /*carrot*/carrot,
                        /*categoryId*/categoryId,
                        /*cityId*/cityId,
                        /*classTypeId*/classTypeId,
                        /*culture*/culture,
                        /*gender*/gender,
                        /*idcard*/idcard,
                        /*industryId*/industryId,
                        /*isGdApp*/isGdApp,
                        /*mobile*/KVUtil.getUser()?.mobilePhone.toString(),
                        /*name*/name,
                        /*planId*/planId,
                        /*postId*/postId,
                        /*professionDirectionId*/professionDirectionId,
                        /*professionLevelId*/professionLevelId,
                        /*provinceId*/provinceId,
                        /*referralUserId*/KVUtil.getUser()?.userId!!,
                        /*schoolId*/schoolId,//选择学校
                        /*staffTeacherId*/staffTeacherId,//选择老师
                        /*staffTeacherSchoolId*/staffTeacherSchoolId,
                        /*workCompany*/workCompany
                    )
                    val intent = Intent(mContext, CertificationInformationActivity::class.java)
                    intent.putExtra("studentInfo", studentInfo)
                    intent.putExtra("isRegisteringSomeone", true)//true：给他人报名 false：给自己报名
                    startActivity(intent)
                } else {
                    // Worked case: categoryId 19639 with schoolId 0 stops here with a toast, while
                    // categoryId 1026 with schoolId 0 passes on to the next check.
                    if (categoryId == 1024 || categoryId == 19639) {
                        if (schoolId == 0) {
                            ToastUtil.showMsg("班型必须选择省和学校")
                            return@setOnClickListener
                        }
                    }
                    // Example: postId 24241 with provinceId 0 (no province chosen) or 19 is
                    // refused; the same post with provinceId 5 continues.
                    if (postId == 24241 && (provinceId == 19 || provinceId == 0)) {
                        ToastUtil.showMsg("该岗位暂未开放使用，请选择其它岗位报名！")
                        return@setOnClickListener
                    }
                    // Same fields as the register-others build, except referralUserId is the field
                    // value, which stays 0.
                    studentInfo = StudentInfo(
                        /*address*/address,
                        /*addressAll*/addressAll,
                        /*agencyUid*/agencyUid,
                        /*areaId*/areaId,
                        /*carrot*/carrot,
                        /*categoryId*/categoryId,
                        /*cityId*/cityId,
                        /*classTypeId*/classTypeId,
                        /*culture*/culture,
                        /*gender*/gender,
                        /*idcard*/idcard,
                        /*industryId*/industryId,
                        /*isGdApp*/isGdApp,
                        /*mobile*/KVUtil.getUser()?.mobilePhone.toString(),
                        /*name*/name,
                        /*planId*/planId,
                        /*postId*/postId,
                        /*professionDirectionId*/professionDirectionId,
                        /*professionLevelId*/professionLevelId,
                        /*provinceId*/provinceId,
                        /*referralUserId*/referralUserId,
                        /*schoolId*/schoolId,//选择学校
                        /*staffTeacherId*/staffTeacherId,//选择老师
                        /*staffTeacherSchoolId*/staffTeacherSchoolId,
                        /*workCompany*/workCompany
                    )
                    // The loading dialog is closed by the mEnrollCheck observer, and the next
                    // screen opens only from that observer's data callback.
                    showLoadingDialog()
                    // Every value is sent as a string, so an unchosen id goes as "0"; studentInfo
                    // was assigned just above, so the !! reads find it set.
                    mineViewModel?.enrollCheck(
                        studentInfo!!.categoryId.toString(),
                        studentInfo!!.professionLevelId.toString(),
                        studentInfo!!.classTypeId.toString(),
                        studentInfo!!.postId.toString(),
                        studentInfo!!.industryId.toString(),
                        studentInfo!!.schoolId.toString(),
                        studentInfo!!.mobile,
                        studentInfo!!.professionDirectionId.toString(),
                        studentInfo!!.isGdApp.toString()
                    )
                }
            }
        }
    }

    /**
     * Requests the notes text shown in tvNotes for the current choices, and runs again whenever
     * level, direction or school changes. For categoryId 1024 the school slot is always "0": with
     * schoolId 37 it still sends "0", while category 1025 sends "37".
     */
    fun loadenrollplan() {
        mineViewModel?.getEnrollNoticeById(
            if (categoryId == 1024)
                "0"
            else
                schoolId.toString(),
            categoryId.toString(),
            professionLevelId.toString(),
            professionDirectionId.toString(),
            postId.toString(),
            industryId.toString()
        )
    }

    override fun observe() {
        // Each observer closes the loading dialog from each callback it overrides.
        mineViewModel?.mEnrollCheck?.observe(this, object : BaseStateObserver<EnrollCheck>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<EnrollCheck>) {
                dismissLoadingDialog()
                if (resp.response == null) {//无法报名
                    ToastUtil.showMsg(resp.message)
                } else {//可以报名
                    // studentInfo is whatever the last next-step tap built; a second tap before
                    // this reply would replace it.
                    val intent = Intent(mContext, CertificationInformationActivity::class.java)
                    intent.putExtra("studentInfo", studentInfo)
                    intent.putExtra("isRegisteringSomeone", false)//true：给他人报名 false：给自己报名
                    startActivity(intent)
                }
            }
        })
        mineViewModel?.mCategoryList?.observe(
            this,
            object : BaseStateObserver<List<CategoryList>>(null) {
                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(resp: BaseResp<List<CategoryList>>) {
                    // No empty check here: first() throws on an empty list, so this expects at
                    // least one category. The first category becomes the default, the rows are
                    // switched for it, and its levels are requested.
                    mBind.tvTrainingProgram.text = resp.response!!.first().categoryName
                    categoryId = resp.response!!.first().categoryId
                    showTrainingProgram(resp.response!!)
                    // mHideShow runs before the level request; for 1026 it also requests the post
                    // list.
                    mHideShow(resp.response!!.first().categoryId)
                    dismissLoadingDialog()
                    mineViewModel?.getProfessionLevelOfEnroll(resp.response!!.first().categoryId.toString())//获取职业等级报名列表
                }
            })
        mineViewModel?.mAreaListProvinceByActive?.observe(this, object : BaseStateObserver<List<AreaListProvinceByActive>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<AreaListProvinceByActive>>) {
                // An empty province list returns early, so no popup appears and this callback
                // leaves the loading dialog open.
                if (resp.response!!.isEmpty()) return
                showProvinceByActive(resp.response!!)
                mProvinceByActiveKtWindow.show(mBind.llRegistration)
                dismissLoadingDialog()
            }
        })
        mineViewModel?.mAllSchools?.observe(this, object : BaseStateObserver<List<ChooseSchool>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<ChooseSchool>>) {
                if (resp.response!!.isEmpty()) return
                // The school list is only loaded into the window here; it opens from the
                // llChooseSchool click.
                showChooseSchool(resp.response!!)
                dismissLoadingDialog()
            }
        })
        mineViewModel?.mStaffTeachersBySchoolId?.observe(this, object: BaseStateObserver<List<StaffTeachersBySchoolId>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<StaffTeachersBySchoolId>>) {
                dismissLoadingDialog()
                if (resp.response!!.isEmpty()) return
                // A non-empty teacher list enables the direct-operated box, labels the first
                // teacher, and sets isDirectOperated so that box can be checked. staffTeacherId
                // changes here only if the box is already checked; otherwise it keeps its value
                // until a teacher is picked.
                mBind.cbDirectOperatedSchoolTeachers.isEnabled = true
                showSchoolTeachers(resp.response!!)
                // An empty list has already returned above, so first() has an entry here.
                mBind.tvSchoolTeachersName.text = resp.response!!.first().trueName
                if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                    staffTeacherId = resp.response!!.first().staffTeacherId
                }
                isDirectOperated = true
                // Swaps the fixed icon for the selector_cb_agree drawable.
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.selector_cb_agree)
                mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                if (classTypeId != 4 || classTypeId != 1024) {
                    if (classTypeId == 5) {
                    }
                }
            }
        })
        mineViewModel?.mProfessionLevelOfEnroll?.observe(this, object : BaseStateObserver<List<ProfessionLevelOfEnroll>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<ProfessionLevelOfEnroll>>) {
                // Picks the default level: the last entry for categoryId 1024, the first for every
                // other category. With levels [A, B, C], 1024 selects C and 1025 selects A.
                if (resp.response!!.isEmpty()) return
                showJobLevel(resp.response!!)
                dismissLoadingDialog()
                if (categoryId == 1024) {
                    professionLevelId = resp.response!!.last().categoryId
                    mBind.tvJobLevel.text = resp.response!!.last().categoryName
                } else {
                    professionLevelId = resp.response!!.first().categoryId
                    mBind.tvJobLevel.text = resp.response!!.first().categoryName
                }
                // 1026 gets no direction request. For 1025, 77184 and 5302 the direction query
                // uses the first level and the notes load now; other categories use the last
                // level, which for 1024 matches the default above, and their notes load once
                // directions arrive.
                if (categoryId != 1026) {
                    if (categoryId == 1025 || categoryId == 77184 || categoryId == 5302) {
                        mineViewModel?.getProfessionDirectionOfEnroll(
                            categoryId.toString(),
                            resp.response!!.first().cintFlagThree.toString(),
                            resp.response!!.first().categoryName
                        )//获取职业方向报名列表
                        loadenrollplan()
                    } else {
                        mineViewModel?.getProfessionDirectionOfEnroll(
                            categoryId.toString(),
                            resp.response!!.last().cintFlagThree.toString(),
                            resp.response!!.last().categoryName
                        )//获取职业方向报名列表
                    }
                }
                // The class-type query always uses the first level's name; the direction observer
                // repeats this query with the chosen direction's name.
                mineViewModel?.getClassTypeByEnroll(
                    categoryId.toString(),
                    resp.response!!.first().categoryName
                )
                // Runs right after the requests are sent and zeroes the ids the category does not
                // use; for 1026 and 19639 that includes the professionLevelId set just above. Ids
                // written by responses that arrive after this call are not cleared by it.
                setCategoryId()
            }
        })
        mineViewModel?.mProfessionDirectionOfEnroll?.observe(this, object : BaseStateObserver<List<ProfessionDirectionOfEnroll>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<ProfessionDirectionOfEnroll>>) {
                // Defaults to the first direction, then reloads the notes and the class types for
                // it.
                if (resp.response!!.isEmpty()) return
                showCareerPath(resp.response!!)
                professionDirectionId = resp.response!!.first().categoryId
                mBind.tvCareerPath.text = resp.response!!.first().categoryName
                dismissLoadingDialog()
                loadenrollplan()
                mineViewModel?.getClassTypeByEnroll(categoryId.toString(), resp.response!!.first().categoryName)
            }
        })
        mineViewModel?.mClassTypeByEnroll?.observe(this, object : BaseStateObserver<List<ClassTypeByEnroll>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<ClassTypeByEnroll>>) {
                if (resp.response!!.isEmpty()) return
                showClassType(resp.response!!)
                // classTypeId comes from the entry's categoryId and the label from classTypeName.
                // Setting isDirectOperated here lets the direct-operated box be checked even when
                // no teacher list has come in.
                classTypeId = resp.response!!.first().categoryId
                mBind.tvClassTypeSelection.text = resp.response!!.first().classTypeName
                dismissLoadingDialog()
                isDirectOperated = true
            }
        })
        // The first post becomes the default, and its industries are requested with the current
        // categoryId.
        mineViewModel?.mJobClassification?.observe(this, object : BaseStateObserver<List<JobClassification>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<JobClassification>>) {
                if (resp.response!!.isEmpty()) return
                showJobClassificationWindow(resp.response!!)
                postId = resp.response!!.first().categoryId
                mBind.tvJobClassification.text = resp.response!!.first().categoryName
                mineViewModel?.getIndustryOfEnroll(
                    categoryId.toString(),
                    resp.response!!.first().categoryId.toString()//获取行业报名列表
                )
                dismissLoadingDialog()
            }
        })
        mineViewModel?.mIndustryOfEnroll?.observe(this, object : BaseStateObserver<List<IndustryOfEnroll>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<IndustryOfEnroll>>) {
                // An empty list sets "无" and blocks the industry picker; industryId is reset to 0.
                if (resp.response!!.isNotEmpty()) { //判断是否是行业
                    isIndustry = true
                    industryId = resp.response!!.first().categoryId
                    mBind.tvIndustryClassification.text = resp.response!!.first().categoryName
                    showIndustryOfEnrollWindow(resp.response!!)
                } else {
                    isIndustry = false
                    industryId = 0
                    mBind.tvIndustryClassification.text = "无"
                }
                dismissLoadingDialog()
            }
        })
        mineViewModel?.mEnrollNoticeById?.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<Any>) {
                dismissLoadingDialog()
                // Expects a non-null String response: !! throws on null and the cast throws on any
                // other type. The text is shown as it comes.
                mBind.tvNotes.text = (resp.response!! as String).toString()
            }
        })
        //验证是否是老师
        mineViewModel?.mCheckStaffTeacherPhone?.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(resp: BaseResp<Any>) {
                    dismissLoadingDialog()
                    // Stores the Boolean reply as itTeacher; the cast needs the response to be a
                    // Boolean.
                    itTeacher = resp.response as Boolean
                }
            })
    }


    /**
     * Each window is created on first use with the root layout as anchor, so mBind must be ready
     * before any of them is touched.
     */
    private val mTrainingProgramPopupKtWindow by lazy {
        TrainingProgramPopupKtWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mProvinceByActiveKtWindow by lazy {
        ProvinceByActiveKtWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mChooseSchoolKtWindow by lazy {
        ChooseSchoolKtWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mSchoolTeachers by lazy {
        UniversalPopupWindow(
            mContext, mBind.llRegistration
        )
    }

    /**
     * Five separate JobLevelWindow instances, one per picker, so each keeps its own list and
     * selection listener.
     */
    private val mJobLevelWindow by lazy {
        JobLevelWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mCareerPathWindow by lazy {
        JobLevelWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mClassTypeWindow by lazy {
        JobLevelWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mWindowIndustryPost by lazy {
        JobLevelWindow(
            mContext, mBind.llRegistration
        )
    }
    private val mWindowIndustryOfEnroll by lazy {
        JobLevelWindow(
            mContext, mBind.llRegistration
        )
    }
    /**
     * Shown by onNextStep when itTeacher is false.
     */
    private val mButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(
            mContext, mBind.llRegistration
        )
    }
    val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(
            mContext, mBind.llRegistration
        )
    }

    /**
     * Branches on itTeacher. When true, it builds the same register-others StudentInfo as the
     * next-step button and opens CertificationInformationActivity with isRegisteringSomeone true;
     * when false, it shows a one-button prompt instead.
     */
    override fun onNextStep() {
        if (itTeacher) {
            //报名给他人
            studentInfo = StudentInfo(
                /*address*/address,
                /*addressAll*/addressAll,
                /*agencyUid*/agencyUid,
                /*areaId*/areaId,
                /*carrot*/carrot,
                /*categoryId*/categoryId,
                /*cityId*/cityId,
                /*classTypeId*/classTypeId,
                /*culture*/culture,
                /*gender*/gender,
                /*idcard*/idcard,
                /*industryId*/industryId,
                /*isGdApp*/isGdApp,
                /*mobile*/KVUtil.getUser()?.mobilePhone.toString(),
                /*name*/name,
                /*planId*/planId,
                /*postId*/postId,
                /*professionDirectionId*/professionDirectionId,
                /*professionLevelId*/professionLevelId,
                /*provinceId*/provinceId,
                /*referralUserId*/KVUtil.getUser()?.userId!!,
                /*schoolId*/schoolId,//选择学校
                /*staffTeacherId*/staffTeacherId,//选择老师
                /*staffTeacherSchoolId*/staffTeacherSchoolId,
                /*workCompany*/workCompany
            )
            val intent = Intent(mContext, CertificationInformationActivity::class.java)
            intent.putExtra("studentInfo", studentInfo)
            intent.putExtra("isRegisteringSomeone", true)//true：给他人报名 false：给自己报名
            startActivity(intent)
        } else {
            /**
             * 提示
             */
            mButtonPromptBoxWindow.show(
                mBind.llRegistration,
                "温馨提示",
                "您的身份是老师，不能报名！",
                "0"
            )
            // The listener is replaced on each call and only dismisses the prompt.
            mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                override fun onChange() { //取消/确定
                    mButtonPromptBoxWindow.dismiss()
                }
            })
        }
    }

    /**
     * 按报名项目清空不适用的选项
     */
    fun setCategoryId() {
        // Example: for categoryId 1024 with industryId 8 and postId 3, both become 0 while level,
        // direction and class type stay. Any category not listed, including 0, changes nothing.
        when (categoryId) {
            19639 -> {
                industryId = 0//行业
                postId = 0//岗位
                professionDirectionId = 0//方向
                professionLevelId = 0//等级
                classTypeId = 0//班型
            }
            5302, 77184, 1025 -> {
                industryId = 0//行业
                postId = 0//岗位
                professionDirectionId = 0//方向
            }
            1024 -> {
                industryId = 0//行业
                postId = 0//岗位
            }
            1026 -> {
                professionDirectionId = 0//方向
                professionLevelId = 0//等级
                classTypeId = 0//班型
            }
        }
    }

    /**
     * 按报名项目显示或隐藏布局
     */
    fun mHideShow(categoryId: Int) {
        // The parameter shadows the categoryId field; the only caller here passes the value it
        // just stored in that field. Values outside these cases leave every row as it was.
        when (categoryId) {
            1024 -> { // 显示
                mBind.rlJobLevel.visibility = View.VISIBLE
                mBind.rlCareerPath.visibility = View.VISIBLE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
                mBind.rlChooseSchool.visibility = View.VISIBLE
                //隐藏
                mBind.rlClassOpeningPlan.visibility = View.GONE
                mBind.rlJobClassification.visibility = View.GONE
                mBind.rlIndustryClassification.visibility = View.GONE
                mBind.tvProfessionalLevelFm.text =
                    "职业等级"
            }
            77184, 5302, 1025 -> { // 显示
                mBind.rlJobLevel.visibility = View.VISIBLE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
                mBind.rlChooseSchool.visibility = View.VISIBLE
                //隐藏
                mBind.rlCareerPath.visibility = View.GONE
                mBind.rlClassOpeningPlan.visibility = View.GONE
                mBind.rlJobClassification.visibility = View.GONE
                mBind.rlIndustryClassification.visibility = View.GONE
                // Only 77184 relabels the level row as "专业报名"; 5302 and 1025 keep "职业等级".
                mBind.tvProfessionalLevelFm.text =
                    if (categoryId == 77184) "专业报名" else "职业等级"
            }
            1026 -> { //显示
                mBind.rlJobClassification.visibility = View.VISIBLE
                mBind.rlIndustryClassification.visibility = View.VISIBLE
                mBind.rlChooseSchool.visibility = View.VISIBLE
                //隐藏
                mBind.rlClassOpeningPlan.visibility = View.GONE
                mBind.rlJobLevel.visibility = View.GONE
                mBind.rlCareerPath.visibility = View.GONE
                // 1026 also renames the register-others button and starts the post request; the
                // post observer fills the post picker and then requests industries.
                mBind.rbRegisterOthers.text = "批量报名"
                mBind.rlClassTypeSelection.visibility = View.GONE
                mineViewModel?.getPostOfEnroll(categoryId.toString())//获取职业岗位报名列表
            }
            // 19639 keeps only the school row, and also hides the registration method row and the
            // notes text.
            19639 -> { //显示
                mBind.rlChooseSchool.visibility = View.VISIBLE
                //隐藏
                mBind.rlJobLevel.visibility = View.GONE
                mBind.rlClassTypeSelection.visibility = View.GONE
                mBind.rlCareerPath.visibility = View.GONE
                mBind.rlClassOpeningPlan.visibility = View.GONE
                mBind.rlJobClassification.visibility = View.GONE
                mBind.rlIndustryClassification.visibility = View.GONE
                mBind.rlRegistrationMethod.visibility = View.GONE
                mBind.tvNotes.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Each show helper rebuilds its window's labels and replaces its listener, which captures this
     * list. A pick indexes the same list, so a window's data and listener always come from one
     * call.
     */
    private fun showCareerPath(optionsItems: List<ProfessionDirectionOfEnroll>) {
        if (optionsItems.isEmpty()) return
        val resultByHttp = mutableListOf<String>()
        for (databean in optionsItems) {
            resultByHttp.add(databean.categoryName)
        }
        mCareerPathWindow.setData(resultByHttp)
        mCareerPathWindow.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                professionDirectionId = optionsItems[position].categoryId
                mBind.tvCareerPath.text = optionsItems[position].categoryName
            }
        })
    }

    private fun showChooseSchool(optionsItems: List<ChooseSchool>) {
        if (optionsItems.isEmpty()) return
        mChooseSchoolKtWindow.setData(optionsItems)
        mChooseSchoolKtWindow.setOnSelectItemPopUpListener(object :
            com.torvatix.appname.window.ChooseSchoolKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                // Position -1 clears the school and its ids and puts back the hint.
                if (position > -1) {
                    mBind.tvChooseSchool.text = optionsItems[position].schoolName
                    // The entry named "学校" fills the label but leaves the ids and requests alone.
                    // Any other pick requests that school's teachers with categoryId, or "1024"
                    // while categoryId is still 0, and reloads the notes.
                    if (optionsItems[position].schoolName != "学校") {
                        schoolId = optionsItems[position].schoolId
                        staffTeacherSchoolId = optionsItems[position].schoolId
                        mineViewModel?.getStaffTeachersBySchoolId(
                            /*schoolId*/optionsItems[position].schoolId.toString(),
                            if (categoryId == 0) "1024" else categoryId.toString()
                        )
                        loadenrollplan()
                    }
                } else {
                    schoolId = 0
                    staffTeacherSchoolId = 0
                    mBind.tvChooseSchool.text = ""
                    mBind.tvChooseSchool.hint = "学校"
                }
            }
        })
    }

    /**
     * Same pattern as the career path picker; a pick writes classTypeId from the entry's
     * categoryId.
     */
    private fun showClassType(optionsItems: List<ClassTypeByEnroll>) {
        if (optionsItems.isEmpty()) return
        val items = mutableListOf<String>()
        for (databean in optionsItems) {
            items.add(databean.classTypeName)
        }
        mClassTypeWindow.setData(items)
        mClassTypeWindow.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                classTypeId = optionsItems[position].categoryId
                mBind.tvClassTypeSelection.text = optionsItems[position].classTypeName
            }
        })
    }

    /**
     * No empty check; in this class it is called only from the non-empty branch of the industry
     * observer.
     */
    private fun showIndustryOfEnrollWindow(optionsItems: List<IndustryOfEnroll>) {
        val regionItems = mutableListOf<String>()
        for (databean in optionsItems) {
            regionItems.add(databean.categoryName)
        }
        mWindowIndustryOfEnroll.setData(regionItems)
        mWindowIndustryOfEnroll.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                industryId = optionsItems[position].categoryId
                mBind.tvIndustryClassification.text = optionsItems[position].categoryName
            }
        })
    }

    private fun showJobClassificationWindow(optionsItems: List<JobClassification>) {
        val regionItems = mutableListOf<String>()
        for (databean in optionsItems) {
            regionItems.add(databean.categoryName)
        }
        mWindowIndustryPost.setData(regionItems)
        mWindowIndustryPost.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                postId = optionsItems[position].categoryId
                mBind.tvJobClassification.text = optionsItems[position].categoryName
                // Picking a post also reloads the industry list, whose observer resets industryId
                // to the first industry or to 0.
                mineViewModel?.getIndustryOfEnroll(
                    categoryId.toString(),
                    optionsItems[position].categoryId.toString()//获取行业报名列表
                )
            }
        })
    }

    private fun showJobLevel(optionsItems: List<ProfessionLevelOfEnroll>) {
        if (optionsItems.isEmpty()) return
        val items = mutableListOf<String>()
        for (databean in optionsItems) {
            items.add(databean.categoryName)
        }
        mJobLevelWindow.setData(items)
        mJobLevelWindow.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                professionLevelId = optionsItems[position].categoryId
                mBind.tvJobLevel.text = optionsItems[position].categoryName
                // Picking a level reloads the notes but requests no new directions or class types.
                loadenrollplan()
            }
        })
    }

    private fun showProvinceByActive(list: List<AreaListProvinceByActive>) {
        if (list.isEmpty()) return
        mProvinceByActiveKtWindow.setData(list)
        // Selection is handled by PaymentProvinceSelectListener, which gets the list and this
        // fragment.
        mProvinceByActiveKtWindow.setOnSelectItemPopUpListener(PaymentProvinceSelectListener(list, this))
    }

    private fun showSchoolTeachers(optionsItems: List<StaffTeachersBySchoolId>) {
        if (optionsItems.isEmpty()) return
        val items = mutableListOf<String>()
        // The labels start with "学校" ahead of the teacher names, so there is one more label than
        // there are entries in optionsItems.
        items.add("学校")
        for (databean in optionsItems) {
            items.add(databean.trueName)
        }
        mSchoolTeachers.setData(items)
        mSchoolTeachers.setOnSelectItemPopUpListener(object : UniversalPopupWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                // Position -1 leaves the label and staffTeacherId unchanged; any other position
                // indexes optionsItems directly.
                if (position > -1) {
                    mBind.tvSchoolTeachersName.text = optionsItems[position].trueName
                    staffTeacherId = optionsItems[position].staffTeacherId
                }
            }
        })
    }

    private fun showTrainingProgram(list: List<CategoryList>) {
        if (list.isEmpty()) return
        mTrainingProgramPopupKtWindow.setData(list)
        // Selection is handled by PaymentTrainingProgramSelectListener, which gets the list and
        // this fragment.
        mTrainingProgramPopupKtWindow.setOnSelectItemPopUpListener(PaymentTrainingProgramSelectListener(list, this))
    }
}
