/*
 * Lets the user choose a course category and then the options that depend on it, and sends the
 * result on to CertificationInformationActivity. init wires click listeners and MineViewModel
 * observers, then asks for the category list. Each observer fills one popup window, preselects an
 * entry and requests the next level, so data runs from category to profession level, direction and
 * class type, then the enrollment notice. Schools and teachers follow from the province pick. All
 * handlers share the private id fields, which are copied into a StudentInfo only when the user
 * moves on; mHideShow switches rows on every category change and setCategoryId later zeroes ids
 * that category does not use.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityRegistrationSelectBinding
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
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.ChooseSchoolKtWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.JobLevelWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.ProvinceByActiveKtWindow
import com.torvatix.appname.window.TrainingProgramPopupKtWindow
import com.torvatix.appname.window.UniversalPopupWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

//报名选择
@Route(path = "/ui/RegistrationSelectActivity")
class RegistrationSelectActivity :
    BaseActivity<ActivityRegistrationSelectBinding>(), RegisterOthersDialogListener {

    /**
     * 0 until a province is picked; set from the province's cintFlagOne, not its categoryId. Next
     * step refuses postId 24241 when this is 19 or still 0.
     */
    private var provinceId: Int = 0//省 id
    private var cityId: Int = 0//市 id
    private var areaId: Int = 0//区 id
    /**
     * 0 means no school; a -1 pick puts it back to 0, and the entry named 学校 leaves it unchanged.
     * Categories 1024 and 19639 cannot pass next step while it is 0.
     */
    private var schoolId: Int = 0//学校 id
    private var culture: Int = 0//文化程度 id
    private var gender: Int = 0//性别 id
    private var planId: Int = 0//开班计划表
    /**
     * Set from the first or picked post; setCategoryId zeroes it for 1024, 1025, 5302, 19639 and
     * 77184, so only 1026 and unlisted categories keep a value.
     */
    private var postId: Int = 0//职业（分类）id
    private var industryId: Int = 0//行业分类 id
    /**
     * Starts from the intent extra, -1 when absent; any value not above 0 makes the category list
     * observer select the first entry. It drives which rows show, which requests go out and the
     * branch taken at next step.
     */
    private var categoryId: Int = 0//专项 id
    private var carrot: Int = 0
    private var classTypeId: Int = 0//班型 id
    private var professionDirectionId: Int = 0//职业方向
    private var professionLevelId: Int = 0//职业等级 id
    /**
     * Not assigned in this activity, so self-registration sends its initial 0; every
     * register-others path puts the stored user's id in this StudentInfo slot instead.
     */
    private var referralUserId: Int = 0//uid
    /**
     * Set to the first teacher when the teacher list arrives and the direct-operated box is
     * already checked, or from the teacher picker.
     */
    private var staffTeacherId: Int = 0
    /**
     * Mirrors schoolId on every real school pick and on a reset.
     */
    private var staffTeacherSchoolId: Int = 0// 老师的学校id
    private var idcard: String = ""//身份证
    private var mobile: String = ""//用户手机号
    private var name: String = ""//姓名
    private var agencyUid: String = ""
    private var address: String = ""//地址编码
    private var addressAll: String = ""//详细地址
    private var isGdApp: Int = 0//是否是广东App
    private var workCompany: String = ""//工作单位
    /**
     * Set by a non-empty teacher list or class type list; the direct-operated box's click only
     * moves the check to it while this is true.
     */
    private var isDirectOperated = false
    /**
     * Boolean answer of checkStaffTeacherPhone; it stays false when that request is not sent or
     * not answered, which sends register-others down the toast-and-navigate path and makes
     * onNextStep show the prompt.
     */
    private var itTeacher = false
    private var itRegisterForYourself: Boolean = false
    /**
     * True only after a non-empty industry list; the industry row ignores taps otherwise.
     */
    private var isIndustry: Boolean = false
    /**
     * Built right before navigating or calling enrollCheck; the enrollCheck observer sends this
     * same object on, so it has to be set before that response arrives.
     */
    private var studentInfo: StudentInfo? = null


    /**
     * Popup windows are created on first access and anchored to llRegistration; each keeps the
     * data and selection listener last given by its show* helper.
     */
    private val mTrainingProgramPopupKtWindow: TrainingProgramPopupKtWindow by lazy {
        TrainingProgramPopupKtWindow(this, mBind.llRegistration)
    }

    private val mProvinceByActiveKtWindow: ProvinceByActiveKtWindow by lazy {
        ProvinceByActiveKtWindow(this, mBind.llRegistration)
    }

    private val mChooseSchoolKtWindow: ChooseSchoolKtWindow by lazy {
        ChooseSchoolKtWindow(this, mBind.llRegistration)
    }

    private val mSchoolTeachers: UniversalPopupWindow by lazy {
        UniversalPopupWindow(this, mBind.llRegistration)
    }

    /**
     * The level, direction, class type, post and industry pickers are five separate JobLevelWindow
     * instances, so each holds its own list and listener.
     */
    private val mJobLevelWindow: JobLevelWindow by lazy {
        JobLevelWindow(this, mBind.llRegistration)
    }

    private val mCareerPathWindow: JobLevelWindow by lazy {
        JobLevelWindow(this, mBind.llRegistration)
    }

    private val mClassTypeWindow: JobLevelWindow by lazy {
        JobLevelWindow(this, mBind.llRegistration)
    }

    private val mWindowIndustryPost: JobLevelWindow by lazy {
        JobLevelWindow(this, mBind.llRegistration)
    }

    private val mWindowIndustryOfEnroll: JobLevelWindow by lazy {
        JobLevelWindow(this, mBind.llRegistration)
    }

    /**
     * Single-button prompt used by onNextStep.
     */
    private val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(this, mBind.llRegistration)
    }

    /**
     * Public; its selection listener is a SelectActivityPermissionListener built around this
     * activity.
     */
    val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llRegistration)
    }

    val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llRegistration)
    }

    /**
     * Koin-provided and scoped to this activity; every request goes through it and every answer
     * comes back through one of its LiveData fields observed in init.
     */
    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID(): Int = R.layout.activity_registration_select

    /**
     * Sets the default checkbox and radio states, registers every click listener and observer, and
     * fires the category list request and, unless AppUtils.isUserPhone() is true, the teacher
     * phone check. LiveData hands an active observer a value set before it was added, so asking
     * for categories before the observers are registered does not lose the answer.
     */
    override fun init() {

        intent?.run {
            // Sent as a number or as text; -1 when the extra is absent or not a number.
            categoryId = getIntExtra("mCategoryId", getStringExtra("mCategoryId")?.toIntOrNull() ?: -1)
        }

        // Back finishes the activity; the title bar's other action does nothing.
        mBind.stbRegistrationSelect.setTitle("报名缴费").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        //获取课程类别
        mineViewModel.getCategoryList()

        // The main teacher box starts checked with its icon set by hand, the same way the box
        // handlers swap icons later.
        mBind.cbMainSchoolTeacher.isChecked = true
        var drawableON: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_agree_check)
        mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawableON, null, null, null)

        var activity = this

        // isFastClick drops quick repeat taps; a finishing or destroyed activity skips the popup
        // entirely.
        mBind.llHeadquartersCustomerService.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (isFinishing || isDestroyed) {
                TAG
            } else {
                // Both title and body are parsed as HTML; the title embeds the app name from
                // resources.
                mPermissionPopUpKtWindow.setData(Html.fromHtml("“${resources.getString(R.string.app_name)}”想申请电话权限"))
                mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
                mPermissionPopUpKtWindow.show(mBind.llRegistration)

                mPermissionPopUpKtWindow.setOnSelectItemKtListener(SelectActivityPermissionListener(this))
            }
        }

        // The direct-operated box starts unchecked and disabled; only a non-empty teacher list
        // enables it, and categories 1025 and 77184 disable it again.
        mBind.cbDirectOperatedSchoolTeachers.isChecked = false
        mBind.cbDirectOperatedSchoolTeachers.isEnabled = false

        //默认未选中

        var drawableCheck: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_agree_normal)
        mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawableCheck, null, null, null)

        // Self-registration is the default; next step decides by the others radio's checked state,
        // not by itRegisterForYourself.
        mBind.rbRegisterForYourself.isChecked = true
        itRegisterForYourself = true

        // The category window is empty until the category list observer fills it.
        mBind.rlTrainingProgram.setOnClickListener {
            mTrainingProgramPopupKtWindow.show(mBind.llRegistration)
        }

        mBind.tvJobClassification.setOnClickListener {
            mWindowIndustryPost.show(mBind.llRegistration)
        }

        mBind.tvIndustryClassification.setOnClickListener {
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

        // Each tap refetches the province list; the window opens from the observer when the answer
        // comes, not here.
        mBind.llChooseProvince.setOnClickListener {
            mineViewModel.getAreaListProvinceByActive()
        }

        //主讲老师管理
        mBind.cbMainSchoolTeacher.setOnClickListener {
            // The two boxes act as a pair: each handler only moves the check away from the other
            // box, and tapping the checked main box checks it again. Both icons are redrawn by
            // hand because the starting icons are fixed images, not selectors.
            if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                mBind.cbMainSchoolTeacher.isChecked = true
                mBind.cbDirectOperatedSchoolTeachers.isChecked = false

                var drawableON: Drawable? = ContextCompat.getDrawable(activity, R.mipmap.ic_agree_check)
                mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawableON, null, null, null)
                var drawableCheck: Drawable? = ContextCompat.getDrawable(activity, R.mipmap.ic_agree_normal)
                mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawableCheck, null, null, null)
            } else {
                mBind.cbMainSchoolTeacher.isChecked = true
            }
        }

        //辅导老师管理
        mBind.cbDirectOperatedSchoolTeachers.setOnClickListener {

            // A disabled view receives no clicks, so this runs only after a non-empty teacher list
            // enables the box. The CheckBox has already toggled itself when this runs; the check
            // moves here only when isDirectOperated is set and the main box is still checked.
            if (isDirectOperated) {
                if (mBind.cbMainSchoolTeacher.isChecked) {
                    mBind.cbDirectOperatedSchoolTeachers.isChecked = true
                    mBind.cbMainSchoolTeacher.isChecked = false
                    var drawableON: Drawable? = ContextCompat.getDrawable(activity, R.mipmap.ic_agree_check)
                    mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawableON, null, null, null)
                    var drawableCheck: Drawable? = ContextCompat.getDrawable(activity, R.mipmap.ic_agree_normal)
                    mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawableCheck, null, null, null)
                }
            }
        }

        // Only checks that a province name is shown; the school list itself arrives through the
        // schools observer after a province pick.
        mBind.llChooseSchool.setOnClickListener {
            if (!mBind.tvChooseProvince.text.isNullOrEmpty()) {
                mChooseSchoolKtWindow.show(mBind.llRegistration)
            } else {
                ToastUtil.showMsg("请先选择省")
            }
        }

        //选择辅导老师
        mBind.tvSchoolTeachersName.setOnClickListener {
            // The teacher picker opens only with both names shown and the direct-operated box
            // checked; otherwise a tap with both names does nothing.
            if (mBind.tvChooseProvince.text.isNullOrEmpty() || mBind.tvChooseSchool.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择省和学校")
            } else {
                if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                    activity.mSchoolTeachers.show(mBind.llRegistration)
                }
            }
        }

        //帮别人报名
        mBind.rbRegisterOthers.setOnClickListener {
            // Only categories 1024 and 5302 react; for any other category the radio just stays
            // checked, and next step then takes its register-others branch.
            itRegisterForYourself = false
            if (categoryId == 1024 || categoryId == 5302) {
                // With itTeacher true the dialog calls back onNextStep; with it false a toast
                // shows and the activity goes straight to certification.
                if (itTeacher) {
                    RegisterOthersDialog(activity, activity).show()
                } else {
                    ToastUtil.showMsg("您是老师身份不享受红包奖励！")

                    // The referral slot gets the stored user's id rather than referralUserId.
                    studentInfo = StudentInfo(
                        address, addressAll, agencyUid,
                        areaId, carrot, categoryId, cityId, classTypeId, culture, gender, idcard,
                        industryId, isGdApp, KVUtil.getUser()?.mobilePhone.toString(), name, planId, postId,
                        professionDirectionId, professionLevelId, provinceId,
                        KVUtil.getUser()?.userId!!, schoolId, staffTeacherId, staffTeacherSchoolId, workCompany
                    )
                    val intent = Intent(activity, CertificationInformationActivity::class.java)
                    intent.putExtra("studentInfo", studentInfo)
                    intent.putExtra("isRegisteringSomeone", true)
                    startActivity(intent)
                    // finish removes this screen, so back from certification does not return here.
                    finish()
                }

            }

        }

        //下一步
        mBind.tvNextStep.setOnClickListener {

            // When AppUtils.isUserPhone() is true the login route opens and none of the checks
            // below run.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {

                // Registering others skips enrollCheck and the school and post checks, passing
                // isRegisteringSomeone true.
                if (mBind.rbRegisterOthers.isChecked) {

                    studentInfo = StudentInfo(
                        address, addressAll, agencyUid,
                        areaId, carrot, categoryId, cityId, classTypeId, culture, gender, idcard,
                        industryId, isGdApp, KVUtil.getUser()?.mobilePhone.toString(), name, planId, postId,
                        professionDirectionId, professionLevelId, provinceId,
                        KVUtil.getUser()?.userId!!, schoolId, staffTeacherId, staffTeacherSchoolId, workCompany
                    )

                    val intent = Intent(activity, CertificationInformationActivity::class.java)
                    intent.putExtra("studentInfo", studentInfo)
                    intent.putExtra("isRegisteringSomeone", true)
                    startActivity(intent)
                    finish()

                } else if (categoryId == 1024 || categoryId ==19639) {
                    // Categories 1024 and 19639 need a school before enrollCheck; other categories
                    // reach enrollCheck without one.
                    if (schoolId == 0) {
                        ToastUtil.showMsg("班型必须选择省和学校")
                    } else {
                        // Example: postId 24241 with provinceId 19, or with no province picked
                        // (0), stops here with a toast and no request.
                        if (postId == 24241 && (provinceId == 19 || provinceId == 0)) {
                            ToastUtil.showMsg("该岗位暂未开放使用，请选择其它岗位报名！")
                        } else {

                            // Self-registration uses referralUserId here, unlike the
                            // register-others paths.
                            studentInfo = StudentInfo(
                                address, addressAll, agencyUid,
                                areaId, carrot, categoryId, cityId, classTypeId, culture, gender, idcard,
                                industryId, isGdApp, KVUtil.getUser()?.mobilePhone.toString(), name, planId, postId,
                                professionDirectionId, professionLevelId, provinceId,
                                referralUserId, schoolId, staffTeacherId, staffTeacherSchoolId, workCompany
                            )
                            //显示正等待加载的弹框
                            showLoadingDialog()

                            // Every id goes as text, with the stored user's phone as mobile. The
                            // answer arrives in the mEnrollCheck observer, which forwards this
                            // same studentInfo.
                            mineViewModel.enrollCheck(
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
                } else if (postId == 24241 && (provinceId == 19 || provinceId == 0)) {
                    // The same post and province block as above, for categories outside 1024 and
                    // 19639.
                    ToastUtil.showMsg("该岗位暂未开放使用，请选择其它岗位报名！")
                } else {

                    studentInfo = StudentInfo(
                        address, addressAll, agencyUid,
                        areaId, carrot, categoryId, cityId, classTypeId, culture, gender, idcard,
                        industryId, isGdApp, KVUtil.getUser()?.mobilePhone.toString(), name, planId, postId,
                        professionDirectionId, professionLevelId, provinceId,
                        referralUserId, schoolId, staffTeacherId, staffTeacherSchoolId, workCompany
                    )

                    //显示正等待加载的弹框
                    showLoadingDialog()

                    mineViewModel.enrollCheck(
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

        // Each callback dismisses the loading dialog shown before enrollCheck. A response with no
        // body shows the server message and stays; any body opens certification with
        // isRegisteringSomeone false and keeps this screen on the back stack.
        mineViewModel.mEnrollCheck.observe(this, object : BaseStateObserver<EnrollCheck>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<EnrollCheck>) {
                dismissLoadingDialog()
                if (null == it.response) {
                    ToastUtil.showMsg(it.message)
                } else {
                    val intent = Intent(this@RegistrationSelectActivity, CertificationInformationActivity::class.java)
                    intent.putExtra("studentInfo", studentInfo)
                    intent.putExtra("isRegisteringSomeone", false)
                    startActivity(intent)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        // Starts the main chain: picks a category, lays out its rows and asks for its profession
        // levels, then fills the category window.
        mineViewModel.mCategoryList.observe(this, object : BaseStateObserver<List<CategoryList>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<CategoryList>>) {
                // Example: extra 1025 selects the entry with that id, shows its rows and asks for
                // levels of "1025"; with no matching entry nothing is selected or requested, but
                // the window is still filled. With -1 or 0 the first entry is taken.
                if (categoryId > 0) {
                    //当是传递选中专项有更改时
                    for (categoryList in it.response!!) {
                        if (categoryId == categoryList.categoryId) {
                            mBind.tvTrainingProgram.text = categoryList.categoryName//课程
                            categoryId = categoryList.categoryId//专项 id
                            mHideShow(categoryList.categoryId)
                            //职业等级
                            mineViewModel.getProfessionLevelOfEnroll(categoryList.categoryId.toString())
                        }
                    }
                } else {
                    //当是初次进来有更改时
                    mBind.tvTrainingProgram.text = it.response!!.get(0).categoryName  //课程
                    categoryId = it.response!!.get(0).categoryId//专项 id
                    mHideShow(it.response!!.get(0).categoryId)
                    //职业等级
                    mineViewModel.getProfessionLevelOfEnroll(it.response!!.get(0).categoryId.toString())
                }
                showTrainingProgram(it.response!!)
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mAreaListProvinceByActive.observe(this, object : BaseStateObserver<List<AreaListProvinceByActive>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // The window is refilled and opened on each answer, matching the refetch on every
            // province tap.
            override fun getRespDataSuccess(it: BaseResp<List<AreaListProvinceByActive>>) {
                showProvinceByActive(it.response!!)
                mProvinceByActiveKtWindow.show(mBind.llRegistration)
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })




        mineViewModel.mAllSchools.observe(this, object : BaseStateObserver<List<ChooseSchool>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // showChooseSchool ignores an empty list, so the window keeps the previous province's
            // schools.
            override fun getRespDataSuccess(it: BaseResp<List<ChooseSchool>>) {
                showChooseSchool(it.response!!)
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mStaffTeachersBySchoolId.observe(this, object :
            BaseStateObserver<List<StaffTeachersBySchoolId>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // A non-empty list enables the direct-operated box, swaps its icon for a selector,
            // fills the teacher picker and shows the first teacher's name. An empty list leaves
            // the boxes and picker as they were.
            override fun getRespDataSuccess(it: BaseResp<List<StaffTeachersBySchoolId>>) {
                dismissLoadingDialog()
                if (it.response!!.size == 0) {
                    //无辅导老师
                } else {
                    mBind.cbDirectOperatedSchoolTeachers.isEnabled = true
                    showSchoolTeachers(it.response!!)
                    mBind.tvSchoolTeachersName.text = it.response!![0].trueName
                    // The first teacher becomes staffTeacherId only if the box is checked at this
                    // moment; otherwise the id stays as it was until a pick.
                    if (mBind.cbDirectOperatedSchoolTeachers.isChecked) {
                        staffTeacherId = it.response!![0].staffTeacherId
                    }
                    isDirectOperated = true
                    var drawableCheck: Drawable? = ContextCompat.getDrawable(this@RegistrationSelectActivity, R.drawable.selector_cb_agree)
                    mBind.cbDirectOperatedSchoolTeachers.setCompoundDrawablesWithIntrinsicBounds(drawableCheck, null, null, null)
                    if (classTypeId != 4 || 1024 != classTypeId) {
                        if (5 == classTypeId) {
                        }
                    }
                    // For 1025 and 77184 the direct-operated box is forced on and both boxes are
                    // disabled, so the user cannot switch back; other categories re-enable the
                    // main box.
                    if (categoryId == 1025 || categoryId == 77184) {
                        //使能  （是灰色不可操作状态）
                        mBind.cbMainSchoolTeacher.isChecked = false
                        mBind.cbDirectOperatedSchoolTeachers.isChecked = true

                        mBind.cbDirectOperatedSchoolTeachers.isFocusable = false//不可操作
                        mBind.cbDirectOperatedSchoolTeachers.isEnabled = false//是否可操作（是灰色不可操作状态

                        mBind.cbMainSchoolTeacher.isFocusable = false
                        mBind.cbMainSchoolTeacher.isEnabled = false

                        var drawableCheck: Drawable? = ContextCompat.getDrawable(this@RegistrationSelectActivity, R.mipmap.ic_agree_normal)
                        mBind.cbMainSchoolTeacher.setCompoundDrawablesWithIntrinsicBounds(drawableCheck, null, null, null)
                    } else {
                        mBind.cbMainSchoolTeacher.isFocusable = true
                        mBind.cbMainSchoolTeacher.isEnabled = true
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

        mineViewModel.mProfessionLevelOfEnroll.observe(this, object : BaseStateObserver<List<ProfessionLevelOfEnroll>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // Second step of the chain: preselect a level, request directions and class types,
            // then clear the ids the category does not use. An empty list stops the chain here.
            override fun getRespDataSuccess(it: BaseResp<List<ProfessionLevelOfEnroll>>) {
                LogUtil.i("打印下选择的课程111${categoryId}和职业等级的数据" + it.response!!)
                dismissLoadingDialog()
                if (it.response!!.size == 0) {
                    //无职业等级
                } else {
                    showJobLevel(it.response!!)
                    LogUtil.i("打印下选择的课程222${categoryId}和职业等级的数据" + it.response!!)

                    // Example: for 1024 a list of three levels preselects the third; every other
                    // category takes the first.
                    if (categoryId == 1024) {
                        professionLevelId = it.response!!.last().categoryId
                        mBind.tvJobLevel.text = it.response!!.last().categoryName
                    } else {
                        professionLevelId = it.response!![0].categoryId
                        mBind.tvJobLevel.text = it.response!![0].categoryName
                    }

                    // 1026 requests no directions. 1025, 5302 and 77184 base the direction request
                    // on the first level and load the enrollment notice at once; all others base
                    // it on the last level.
                    if (categoryId != 1026) {
                        if (categoryId != 1025 && categoryId != 5302 && categoryId != 77184) {
                            mineViewModel.getProfessionDirectionOfEnroll(
                                categoryId.toString(),
                                it.response!!.last().cintFlagThree.toString(),
                                it.response!!.last().categoryName
                            )
                        } else {
                            mineViewModel.getProfessionDirectionOfEnroll(
                                categoryId.toString(),
                                (it.response!! as MutableList<ProfessionLevelOfEnroll>?)?.get(0)?.cintFlagThree.toString(),
                                (it.response!! as MutableList<ProfessionLevelOfEnroll>?)?.get(0)!!.categoryName
                            )
                            // The direction observer calls loadenrollplan again when a non-empty
                            // list comes back, so the notice can be requested twice.
                            loadenrollplan()
                        }
                    }

                    // Class types are requested with the first level's name, even when 1024
                    // preselected the last one.
                    mineViewModel.getClassTypeByEnroll(
                        categoryId.toString(),
                        (it.response!! as MutableList<ProfessionLevelOfEnroll>?)?.get(0)!!.categoryName
                    )
                    // Runs right after the requests above are issued; the direction and class type
                    // observers set their ids again when their answers arrive.
                    setCategoryId()
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

        mineViewModel.mProfessionDirectionOfEnroll.observe(this, object :
            BaseStateObserver<List<ProfessionDirectionOfEnroll>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // Preselects the first direction, then reloads the notice so it uses that direction
            // id. An empty list leaves the previous direction id and text.
            override fun getRespDataSuccess(it: BaseResp<List<ProfessionDirectionOfEnroll>>) {

                if (it.response!!.size == 0) {
                    //无职业方向
                } else {
                    showCareerPath(it.response!!)
                    professionDirectionId = it.response!![0].categoryId
                    mBind.tvCareerPath.text = it.response!![0].categoryName
                    dismissLoadingDialog()

                    loadenrollplan()
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

        mineViewModel.mClassTypeByEnroll.observe(this, object : BaseStateObserver<List<ClassTypeByEnroll>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // Preselects the first class type, taking its id from categoryId. A non-empty list
            // also sets isDirectOperated, which lets the direct-operated box take the check once
            // that box is enabled.
            override fun getRespDataSuccess(it: BaseResp<List<ClassTypeByEnroll>>) {
                if (it.response!!.size == 0) {
                    //无班型
                } else {
                    showClassType(it.response!!)
                    classTypeId = it.response!![0].categoryId
                    mBind.tvClassTypeSelection.text = it.response!![0].classTypeName
                    dismissLoadingDialog()
                    isDirectOperated = true
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

        mineViewModel.mJobClassification.observe(this, object : BaseStateObserver<List<JobClassification>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<JobClassification>>) {
                if (isFinishing || isDestroyed) {
                    TAG
                } else {
                    // The post picker is filled even when the list is empty.
                    showJobClassificationWindow(it.response!!)
                    // With posts, the first is preselected and its industries are requested;
                    // picking another post in the window requests them again.
                    if (it.response!!.isNotEmpty()) {
                        postId = it.response!![0].categoryId
                        mBind.tvJobClassification.text = it.response!![0].categoryName
                        //行业
                        mineViewModel.getIndustryOfEnroll(
                            categoryId.toString(),
                            it.response!![0].categoryId.toString()
                        )
                    }
                }
                dismissLoadingDialog()
            }

        })

        mineViewModel.mIndustryOfEnroll.observe(this, object : BaseStateObserver<List<IndustryOfEnroll>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<IndustryOfEnroll>>) {
                if (isFinishing || isDestroyed) {
                    TAG
                } else {
                    // With no industries, isIndustry blocks the picker and industryId is reset to 0.
                    if (it.response!!.size > 0) {
                        isIndustry = true
                        industryId = it.response!![0].categoryId
                        mBind.tvIndustryClassification.text = it.response!![0].categoryName
                        showIndustryOfEnrollWindow(it.response!!)
                    } else {
                        isIndustry = false
                        industryId = 0
                        mBind.tvIndustryClassification.text = "无"
                    }
                }
                dismissLoadingDialog()
            }

        })

        mineViewModel.mEnrollNoticeById.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // The response is cast to String and shown as the notes text; only the 19639 layout
            // hides that view.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                mBind.tvNotes.text = (it.response!! as String).toString()
            }

        })

        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The response is cast straight to Boolean.
                itTeacher = (it.response as Boolean)
            }
        })
        // Skipped when AppUtils.isUserPhone() is true, which leaves itTeacher false.
        if (!AppUtils.isUserPhone()) {
            mineViewModel.checkStaffTeacherPhone(KVUtil.getUser()?.mobilePhone.toString(), KVUtil.getUser()?.userId.toString())
        }
    }

    /**
     * Rows a branch does not name keep their previous visibility, and categories outside these
     * cases change nothing. Only 19639 touches the registration-method row and notes, and only
     * 1026 relabels the register-others radio.
     */
    private fun mHideShow(categoryId: Int) {
        when (categoryId) {
            5302 -> {
                mBind.rlJobLevel.visibility = View.VISIBLE//职业等级
                mBind.rlClassTypeSelection.visibility = View.VISIBLE//班型
                mBind.rlChooseSchool.visibility = View.VISIBLE//选择学校
                mBind.rlCareerPath.visibility = View.GONE//职业方向

                mBind.rlClassOpeningPlan.visibility = View.GONE//开班计划表
                mBind.rlJobClassification.visibility = View.GONE//职业分类
                mBind.rlIndustryClassification.visibility = View.GONE//行业分类

                if (categoryId == 77184) {
                    mBind.tvProfessionalLevel.text = "专业报名"
                } else {
                    mBind.tvProfessionalLevel.text = "职业等级"
                }
            }
            19639 -> {
                mBind.rlJobLevel.visibility = View.GONE//职业等级
                mBind.rlClassTypeSelection.visibility = View.GONE//班型
                mBind.rlChooseSchool.visibility = View.VISIBLE//选择学校
                mBind.rlCareerPath.visibility = View.GONE//职业方向

                mBind.rlClassOpeningPlan.visibility = View.GONE//开班计划表
                mBind.rlJobClassification.visibility = View.GONE//职业分类
                mBind.rlIndustryClassification.visibility = View.GONE//行业分类
                mBind.rlRegistrationMethod.visibility = View.GONE
                mBind.tvNotes.visibility = View.GONE
            }

            1024 -> {
                mBind.rlJobLevel.visibility = View.VISIBLE//职业等级
                mBind.rlCareerPath.visibility = View.VISIBLE//职业方向
                mBind.rlClassTypeSelection.visibility = View.VISIBLE//班型
                mBind.rlChooseSchool.visibility = View.VISIBLE//选择学校
                mBind.rlClassOpeningPlan.visibility = View.GONE//开班计划表
                mBind.rlJobClassification.visibility = View.GONE//职业分类
                mBind.rlIndustryClassification.visibility = View.GONE//行业分类

                mBind.tvProfessionalLevel.text = "职业等级"
            }
            1025, 77184 -> {
                mBind.rlJobLevel.visibility = View.VISIBLE//职业等级
                mBind.rlClassTypeSelection.visibility = View.VISIBLE//班型
                mBind.rlChooseSchool.visibility = View.VISIBLE//选择学校
                mBind.rlCareerPath.visibility = View.GONE//职业方向
                mBind.rlClassOpeningPlan.visibility = View.GONE//开班计划表
                mBind.rlJobClassification.visibility = View.GONE//职业分类
                mBind.rlIndustryClassification.visibility = View.GONE//行业分类

                if (categoryId == 77184) {
                    mBind.tvProfessionalLevel.text = "专业报名"
                } else {
                    mBind.tvProfessionalLevel.text = "职业等级"
                }
            }
            // 1026 shows post and industry rows instead of level, direction and class type, and
            // requests the post list for this category.
            1026 -> {
                mBind.rlJobClassification.visibility = View.VISIBLE//职业分类
                mBind.rlIndustryClassification.visibility = View.VISIBLE//行业分类
                mBind.rlChooseSchool.visibility = View.VISIBLE//选择学校

                mBind.rlClassOpeningPlan.visibility = View.GONE//开班计划表
                mBind.rlJobLevel.visibility = View.GONE//职业等级
                mBind.rlCareerPath.visibility = View.GONE//职业方向
                mBind.rbRegisterOthers.text = "批量报名"
                mBind.rlClassTypeSelection.visibility = View.GONE//班型
                mineViewModel.getPostOfEnroll(categoryId.toString())//岗位
            }
        }
    }

    /**
     * Reads the current ids at call time. Example: categoryId 1025, schoolId 12, professionLevelId
     * 3 and the rest 0 sends "12", "1025", "3", "0", "0", "0"; for 1024 the school slot is "0"
     * whatever school is chosen.
     */
    fun loadenrollplan() {
        mineViewModel.getEnrollNoticeById(
            if (categoryId == 1024) "0" else schoolId.toString(),
            categoryId.toString(),
            professionLevelId.toString(),
            professionDirectionId.toString(),
            postId.toString(),
            industryId.toString()
        )
    }

    /**
     * Callback of RegisterOthersDialog, which got this activity as its listener at 276. It reads
     * itTeacher again: true builds a StudentInfo with the stored user in the referral slot and
     * leaves for certification; false shows the prompt, whose button only closes it.
     */
    override fun onNextStep() {
        if (itTeacher) {

            studentInfo = StudentInfo(
                address, addressAll, agencyUid,
                areaId, carrot, categoryId, cityId, classTypeId, culture, gender, idcard,
                industryId, isGdApp, KVUtil.getUser()?.mobilePhone.toString(), name, planId, postId,
                professionDirectionId, professionLevelId, provinceId,
                KVUtil.getUser()?.userId!!, schoolId, staffTeacherId, staffTeacherSchoolId, workCompany
            )
            val intent = Intent(this@RegistrationSelectActivity, CertificationInformationActivity::class.java)
            intent.putExtra("studentInfo", studentInfo)
            intent.putExtra("isRegisteringSomeone", true)
            startActivity(intent)
            finish()
        } else {
            mButtonPromptBoxWindow.show(mBind.llRegistration, "温馨提示", "您的身份是老师，不能报名！", "0")
            mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                override fun onChange() {
                    mButtonPromptBoxWindow.dismiss()
                }

            })
        }
    }

    /**
     * An empty list leaves the window unset. A pick switches category, relays out the rows and
     * asks for levels; ids from the previous category stay until the level answer runs
     * setCategoryId.
     */
    private fun showTrainingProgram(categoryList: List<CategoryList>) {
        if (categoryList.isEmpty()) {
        } else {
            mTrainingProgramPopupKtWindow.setData(categoryList)
            mTrainingProgramPopupKtWindow.setOnSelectItemPopUpListener(object : TrainingProgramPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mBind.tvTrainingProgram.text = categoryList[position].categoryName  //课程
                    categoryId = categoryList[position].categoryId//专项 id
                    //职业等级
                    mHideShow(categoryList[position].categoryId)
                    mineViewModel.getProfessionLevelOfEnroll(categoryList[position].categoryId.toString())
                }
            })
        }
    }

    /**
     * 弹窗展示省
     */
    private fun showProvinceByActive(provinceByActive: List<AreaListProvinceByActive>) {
        // Province ids come from cintFlagOne. Changing province leaves schoolId and the school
        // text as they were until a school from the new list is picked.
        if (provinceByActive.isEmpty()) {

        } else {
            mProvinceByActiveKtWindow.setData(provinceByActive)
            mProvinceByActiveKtWindow.setOnSelectItemPopUpListener(object : ProvinceByActiveKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    // Picking a province requests that province's schools. The school window is
                    // refilled only when a non-empty list arrives. Position -1 changes nothing.
                    if (position > -1) {
                        mBind.tvChooseProvince.text = provinceByActive[position].categoryName//省
                        provinceId = provinceByActive[position].cintFlagOne//省 id

                        //全国学校
                        mineViewModel.getAllSchools(provinceByActive [position].cintFlagOne.toString())
                    }
                }
            })
        }
    }

    private fun showChooseSchool(chooseSchool: List<ChooseSchool>) {
        if (chooseSchool.isEmpty()) {

        } else {
            mChooseSchoolKtWindow.setData(chooseSchool)
            mChooseSchoolKtWindow.setOnSelectItemPopUpListener(object : ChooseSchoolKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    // Position -1 clears the school text back to its hint and resets schoolId.
                    if (position > -1) {
                        //有点击学校选中
                        mBind.tvChooseSchool.text = chooseSchool[position].schoolName//学校
                        // The entry named 学校 only sets the text; the ids stay and no teachers are
                        // requested. A real school sets both ids, asks for its teachers with the
                        // category, using 1024 when categoryId is 0, and reloads the notice.
                        if (chooseSchool[position].schoolName != "学校") {
                            //选择非学校时 处理数据
                            schoolId = chooseSchool[position].schoolId
                            staffTeacherSchoolId = chooseSchool[position].schoolId
                            //获取学校主讲老师
                            mineViewModel.getStaffTeachersBySchoolId(
                                chooseSchool[position].schoolId.toString(),//学校id
                                if (categoryId == 0) {
                                    "1024"
                                } else {
                                    categoryId.toString()
                                }
                            )
                            loadenrollplan()

                        }
                    } else {
                        //没有选择学校
                        schoolId = 0
                        staffTeacherSchoolId = 0
                        mBind.tvChooseSchool.text = ""
                        mBind.tvChooseSchool.setHint("学校")
                    }
                }
            })
        }
    }

    private fun showSchoolTeachers(schoolTeachersName: List<StaffTeachersBySchoolId>) {
        if (schoolTeachersName.isEmpty()) {

        } else {
            // The window takes plain strings; the handler reads the picked position against
            // schoolTeachersName for the name and id.
            var schoolTeachersNameMap: MutableList<String> = ArrayList()
            schoolTeachersNameMap.add("学校")
            for (item in schoolTeachersName) {
                schoolTeachersNameMap.add(item.trueName)
            }
            mSchoolTeachers.setData(schoolTeachersNameMap)
            mSchoolTeachers.setOnSelectItemPopUpListener(object : UniversalPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    // A -1 position leaves the teacher unchanged.
                    if (position > -1) {
                        mBind.tvSchoolTeachersName.text = schoolTeachersName[position].trueName
                        staffTeacherId = schoolTeachersName[position].staffTeacherId
                    }
                }
            })
        }
    }

    private fun showJobLevel(professionLevel: List<ProfessionLevelOfEnroll>) {
        if (professionLevel.isEmpty()) {

        } else {
            var professionLevelMap: MutableList<String> = ArrayList()
            for (item in professionLevel) {
                professionLevelMap.add(item.categoryName)
            }
            mJobLevelWindow.setData(professionLevelMap)
            mJobLevelWindow.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener {
                // A picked level reloads the notice but does not request directions or class types
                // again.
                override fun onSelectItem(position: Int) {
                    professionLevelId = professionLevel[position].categoryId
                    mBind.tvJobLevel.text = professionLevel[position].categoryName
                    loadenrollplan()
                }
            })
        }
    }

    private fun showCareerPath(professionDirection: List<ProfessionDirectionOfEnroll>) {
        if (professionDirection.isEmpty()) {

        } else {
            var careerPathMap: MutableList<String> = ArrayList()
            for (item in professionDirection) {
                careerPathMap.add(item.categoryName)
            }
            mCareerPathWindow.setData(careerPathMap)
            mCareerPathWindow.setOnSelectItemPopUpListener(object :
                JobLevelWindow.OnSelectItemPopUpListener {
                // Unlike the direction answer, a manual pick does not reload the notice.
                override fun onSelectItem(position: Int) {
                    professionDirectionId = professionDirection[position].categoryId
                    mBind.tvCareerPath.text = professionDirection[position].categoryName
                }
            })
        }
    }

    private fun showClassType(classTypeEnroll: List<ClassTypeByEnroll>) {
        if (classTypeEnroll.isEmpty()) {

        } else {
            var classTypeEnrollMap: MutableList<String> = ArrayList()
            for (item in classTypeEnroll) {
                classTypeEnrollMap.add(item.classTypeName)
            }
            mClassTypeWindow.setData(classTypeEnrollMap)
            mClassTypeWindow.setOnSelectItemPopUpListener(object :
                JobLevelWindow.OnSelectItemPopUpListener {
                // The id comes from categoryId while the shown text comes from classTypeName.
                override fun onSelectItem(position: Int) {
                    classTypeId = classTypeEnroll[position].categoryId
                    mBind.tvClassTypeSelection.text = classTypeEnroll[position].classTypeName
                }
            })
        }
    }

    /**
     * No empty check here, unlike most show* helpers. A pick sets the post and asks for its
     * industries, whose answer replaces industryId or resets it to 0.
     */
    private fun showJobClassificationWindow(jobClassification: List<JobClassification>) {
        var jobClassificationMap: MutableList<String> = ArrayList()
        for (item in jobClassification) {
            jobClassificationMap.add(item.categoryName)
        }
        mWindowIndustryPost.setData(jobClassificationMap)
        mWindowIndustryPost.setOnSelectItemPopUpListener(object :
            JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                postId = jobClassification[position].categoryId
                mBind.tvJobClassification.text = jobClassification[position].categoryName

                //行业
                mineViewModel.getIndustryOfEnroll(
                    categoryId.toString(),
                    jobClassification[position].categoryId.toString()
                )
            }
        })
    }

    /**
     * Called only for a non-empty list; a pick sets industryId and its text.
     */
    private fun showIndustryOfEnrollWindow(industryOfEnroll: List<IndustryOfEnroll>) {
        var industryOfEnrollMap: MutableList<String> = ArrayList()
        for (item in industryOfEnroll) {
            industryOfEnrollMap.add(item.categoryName)
        }
        mWindowIndustryOfEnroll.setData(industryOfEnrollMap)
        mWindowIndustryOfEnroll.setOnSelectItemPopUpListener(object :
            JobLevelWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                industryId = industryOfEnroll[position].categoryId
                mBind.tvIndustryClassification.text = industryOfEnroll[position].categoryName
            }
        })
    }

    /**
     * Zeroes the ids of rows a category hides, so StudentInfo and enrollCheck send 0 for them;
     * 1026 instead clears the level, direction and class type ids. Categories not listed keep
     * every id. Example: after 19639 the industry, post, direction, level and class type ids are
     * all 0.
     */
    fun setCategoryId() {
        when (categoryId) {
            1025,5302,77184 -> {
                industryId = 0
                postId = 0
                professionDirectionId = 0
            }
            1024 -> {
                industryId = 0
                postId = 0
            }
            19639-> {
                industryId = 0
                postId = 0
                professionDirectionId = 0
                professionLevelId = 0
                classTypeId = 0
            }
            1026 -> {
                professionDirectionId = 0
                professionLevelId = 0
                classTypeId = 0
            }
        }
    }

}
