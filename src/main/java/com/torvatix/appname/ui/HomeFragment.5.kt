package com.torvatix.appname.ui

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.torvatix.appname.ui.home.adapter.BannerAdapter
import com.torvatix.appname.ui.home.adapter.HomeAdapter
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.PopupFragmentCallback
import com.torvatix.appname.window.SwitchingProjectsPopupDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * Implements the dialog and popup callback interfaces so those dialogs can report choices back
 * here.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(), SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener, ConfirmInformationDialogListener, SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener, PopupFragmentCallback {
    internal val homeViewModel = HomeViewModel()
    private val mineViewModel = MineViewModel()
    lateinit var homeRVAdapter: HomeAdapter
    /**
     * Filled by the category dropdown observer. The switching dialog and popup both need it
     * non-null.
     */
    var mCategoryDropDownList: List<CategoryDropDownList>? = null
    var mCategoryDropDown: CategoryDropDownList? = null
    var mIndustryName: String = ""
    private val mPermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(mContext) }
    internal val mDoublePermissionWindow by lazy { DoublePermissionWindow(mContext) }
    lateinit var lm: LinearLayoutManager
    var isTeacher: Boolean = false
    var isWeiXinAuth: Boolean = false
    private var isRequestInProgress: Boolean = false
    private var mCategoryId: Int = 0
    var mDistinguishTestingLearning: Int = 0
    var mLessonId: Int = 0
    var mMemberId: Int = 0
    var mStudyButton: List<StudyButton>? = null
    var popupWindow: SwitchingProjectsPopupDialog? = null
    var dX: Float = 0f
    var dY: Float = 0f
    var startRawX: Float = 0f
    var startRawY: Float = 0f

    // Largest finger travel, in pixels, that still counts as a tap on the AI button
    val CLICK_THRESHOLD: Float = 10f

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusBarTranslucentCompat(isTranslucent: Boolean) {
        val window = requireActivity().window
        if (isTranslucent) {
            // Lays content out under the status bar, and TRANSPARENT lets it show through.
            // statusBarColor needs API 21, hence the TargetApi.
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window?.statusBarColor = Color.TRANSPARENT
        } else {
            // Writing 0 clears every system UI flag, not just the two set above.
            window?.decorView?.systemUiVisibility = 0 // 重置状态栏样式
            window?.statusBarColor = ContextCompat.getColor(mContext, R.color.theme_color)
        }
    }

    private fun showPermissionPopupAndRequest() {
        // Without camera permission the explanation popup is shown first, and the real request
        // waits for the user to confirm it.
        if (!AppUtils.hasCameraPermissions(mContext)) {
            // 先展示权限说明弹窗，用户确认后再申请相机权限
            mPermissionPopUpKtWindow.show(mBind.clHomeLayout)
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    requestCameraPermission()
                }
            })
            return
        }
        // Reached only when the permission is already held.
        XXPermissions.a0(mContext).q("android.permission.CAMERA").s(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Only a permanent denial is handled here; an ordinary denial does nothing.
                if (doNotAskAgain) {
                    mDoublePermissionWindow.dismiss()
                    XXPermissions.N(mContext, permissions)
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Launches the scanner only when every requested permission was granted.
                if (!allGranted) {
                    return
                }
                mDoublePermissionWindow.dismiss()
                val intent = Intent(context, ScanCodeActivity::class.java)
                intent.putExtra("isTeacher", isTeacher)
                startActivity(intent)
            }
        })
    }

    fun checkAndShowPrompt(
        homeViewModel: HomeViewModel,
        layout: View,
        examName: String,
        buttonId: String,
        memberId: String,
        onSuccess: (BaseResp<Any>) -> Unit,
        onError: (String) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ): Boolean {
        // Set before the request and cleared in both callbacks, so it stays true only while a
        // check is pending.
        isRequestInProgress = true
        AppUtils.checkButtonPermission(
            homeViewModel,
            buttonId,
            memberId,
            { response ->
                isRequestInProgress = false
                onSuccess(response)
            },
            { errorMessage ->
                isRequestInProgress = false
                onError(errorMessage)
            },
            viewLifecycleOwner
        )
        // Always returns false. The actual result reaches the caller only through onSuccess or
        // onError.
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_home
    }

    /**
     * The loading dialog shown here is dismissed by the response observers below.
     */
    override fun init() {
        showLoadingDialog()
        // Registers this fragment with the event bus.
        EventBus.f().v(this)
        // Message count and user info are fetched only for a logged-in user whose ids are valid.
        if (AppUtils.isUserLoggedInWithValidIds()) {
            homeViewModel.getUnReadMsgCount(KVUtil.getUser()?.userId.toString(), KVUtil.getUser()?.userType.toString())
            mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
        }
        mBind.ivAiButtonHome.setOnClickListener {
            // AI助手
            mAtyRouter().startActivityIfLogin(AiAssistantActivity::class.java)
        }
        // Returning true on ACTION_DOWN consumes the whole gesture, so the click listener above
        // never fires on its own. performClick on ACTION_UP is its only route.
        mBind.ivAiButtonHome.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRawX = event.rawX
                    startRawY = event.rawY
                    // Stores the offset between the view's corner and the finger so the button
                    // does not jump under the finger. Example: view x = 100, rawX = 130 gives dX =
                    // -30; a later rawX of 180 puts the view at x = 150.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    v.x = event.rawX + dX
                    v.y = event.rawY + dY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // 计算移动距离
                    val diffX = abs(event.rawX - startRawX)
                    val diffY = abs(event.rawY - startRawY)
                    // 判断是否为点击事件
                    if (diffX < CLICK_THRESHOLD && diffY < CLICK_THRESHOLD) {
                        // 执行点击操作
                        v.performClick()
                    }
                    true
                }
                else -> false
            }
        }
        mBind.nsHomeLayout.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            mBind.ivAiButtonHome.visibility = if (scrollY < 500) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A zero change counts as scrolling up, because scrollY rising or unchanged gives a
            // value <= 0. That branch shows the list and the dynamic specialty bar.
            if (oldScrollY - scrollY <= 0) {
                // 向上滑动隐藏静态专业UI，展示动态专业UI
                mBind.bottomView.visibility = View.VISIBLE
                mBind.flTopviewHome.visibility = View.GONE
                mBind.includeChooseSpecialty.root.visibility = View.VISIBLE
            } else {
                // 向下滑动隐藏动态专业UI，展示静态专业UI
                mBind.bottomView.visibility = View.GONE
                mBind.flTopviewHome.visibility = View.VISIBLE
                mBind.includeChooseSpecialty.root.visibility = View.GONE
            }
        })

        // Tapping the type field reloads the enroll categories; the popup opens from that observer
        // once the reply succeeds.
        mBind.etType.setOnClickListener {
            homeViewModel.getCategoryListOfEnroll()
        }

        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The response must be a Boolean or this cast throws. The same value decides
                // between the switching dialog and the enroll category popup.
                isTeacher = it.response as Boolean
                if (it.response as Boolean) {
                    //切换专业
                    val dialogFragment = SwitchingProjectsDialogFragment.newInstance(
                        mLessonId,
                        mMemberId,
                        mCategoryDropDownList!!
                    )
                    dialogFragment.setCallback(this@HomeFragment)
                    dialogFragment.show(childFragmentManager, "SwitchingProjectsDialogFragment")
                } else {
                    homeViewModel.getCategoryListOfEnroll()
                }
            }
        })

        homeViewModel.mCategoryListOfEnroll.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Posted so llHomeTitle.height is read after layout; read earlier, it can
                    // still be 0 and the popup is placed wrong.
                    mBind.llHomeTitle.post {
                        // Needs cached course data and mCategoryDropDownList to be set already, or
                        // the !! calls throw inside the posted block.
                        popupWindow =
                            SwitchingProjectsPopupDialog(
                                mContext,
                                mLessonId,
                                KVUtil.getCourseData()!!.enrollId,
                                mBind.etType.text.toString(),
                                mIndustryName,
                                mBind.llHomeTitle.height,
                                mCategoryId,
                                it.response!! as List<CategoryListOfEnroll>,
                                mCategoryDropDownList!!
                            )
                        popupWindow!!.setPopupCallback(this@HomeFragment)
                        popupWindow!!.show()
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mBind.tvUsername.setOnClickListener {
            mAtyRouter().startActivityIfLogin(ChooseProfessionActivity::class.java)
        }

        homeViewModel.mCategoryDropDownList.observe(
            this,
            object : BaseStateObserver<List<CategoryDropDownList>>(null) {
                override fun getRespDataEnd() {
                }

                override fun getRespDataSuccess(it: BaseResp<List<CategoryDropDownList>>) {
                    if (it.response == null) {
                        ToastUtil.showMsg(it.message)
                    } else {
                        mCategoryDropDownList = it.response
                        LogUtil.i(
                            "每次登录是不是第一次" +
                                    "KVUtil.getUser()" + KVUtil.getUser() + "\n " +
                                    "KVUtil.getCourseData()" + KVUtil.getCourseData()
                        )
                        // Cached course data wins over the user record. The user's ids are used
                        // only when no course has been cached.
                        if (KVUtil.getCourseData() == null) {
                            LogUtil.i("本地存储的数据" +
                                    "KVUtil.getUser()" + KVUtil.getCourseData())
                            homeViewModel.getEnrollPlan(
                                KVUtil.getUser()?.planId.toString(),
                                KVUtil.getUser()?.userType.toString(),
                                KVUtil.getUser()?.memberId.toString(),
                                KVUtil.getUser()?.lessonId.toString()
                            )
                        } else {
                            LogUtil.i("本地存储的数据" +
                                    "KVUtil.getCourseData()" + KVUtil.getCourseData())
                            homeViewModel.getEnrollPlan(
                                KVUtil.getCourseData()?.planId.toString(),
                                KVUtil.getCourseData()?.userType.toString(),
                                KVUtil.getCourseData()?.memberId.toString(),
                                KVUtil.getCourseData()?.lessonId.toString()
                            )
                        }
                    }
                }

                override fun getRespDataEnd(it: BaseResp<List<CategoryDropDownList>>) {
                    // A failed reply with status 201 is broadcast on the event bus rather than
                    // toasted here.
                    if (!it.success && it.status == 201) {
                        EventBus.f().q("未找到相关课程")
                    }
                }

            }
        )

        mineViewModel.getBannerList("3")
        mBind.includeIntelligentLearning.tvIntelligenceTest.setOnClickListener {
            // 模拟考试
            mAtyRouter().startActivityIfLogin(MockExamActivity::class.java)
        }
        mBind.includeIntelligentLearning.tvIntelligentLearning.setOnClickListener {
            // 智能学习
            mAtyRouter().startActivityIfLogin(LearningActivity::class.java)

        }
        mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.setOnClickListener {
            toast("考编")
        }
        mBind.includeFireFacilities.llFinalTest.setOnClickListener {
            toast("期末考试")
        }
        mBind.includeFireFacilities.llSimulatedExamHome.setOnClickListener {
            // 模拟演练
            mAtyRouter().startActivityIfLogin(ThousandsRollsActivity::class.java, "simulationExercises")
        }
        mBind.includeOnlineExam.rlSimulatedExam.setOnClickListener {
            // 线上模考
            mAtyRouter().startActivityIfLogin(ThousandsRollsActivity::class.java, "onLineSimulationExercises")
        }
        mBind.includeOnlineExam.rlTenThousandPeopleRolls.setOnClickListener {
            // 线上万人帆
            mAtyRouter().startActivityIfLogin(ThousandsRollsActivity::class.java, "onLineSimulationRolls")
        }
        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.setOnClickListener {
            // 线上万人帆
            mAtyRouter().startActivityIfLogin(ThousandsRollsActivity::class.java, "onLineSimulationRolls")
        }
        mBind.includeQuestionCollectGrades.tvPromotionSalaryIncreaseTreasure.setOnClickListener {
            // 速达宝。
            mAtyRouter().startActivityIfLogin(
                WrongQuestionAndMyCollectionActivity::class.java, "speedReach"
            )
        }
        mBind.includeQuestionCollectGrades.rlHazardInvestigation.setOnClickListener {
            // 隐患排查
            mAtyRouter().startActivityIfLogin(ProblemDoorTraversalActivity::class.java)
        }
        mBind.includeQuestionCollectGrades.tvWrongQuestion.setOnClickListener {
            // 错题本
            mAtyRouter().startActivityIfLogin(WrongQuestionAndMyCollectionActivity::class.java, "wrongQuestion")
        }
        mBind.includeQuestionCollectGrades.tvMyCollection.setOnClickListener {
            // 我的收藏
            mAtyRouter().startActivityIfLogin(WrongQuestionAndMyCollectionActivity::class.java, "myCollection")
        }
        mBind.includeQuestionCollectGrades.tvGradesQuery.setOnClickListener {
            // 成绩查询
            mAtyRouter().startActivityIfLogin(QueryAchievementActivity::class.java)
        }
        mBind.includeIntelligentLearning.rlSimulationPracticalLearningSystem.setOnClickListener {
            // 情景体验学习系统
            mAtyRouter().startActivityIfLogin(SituationalLearningSystemActivity::class.java)
        }
        mBind.includeIntelligentLearning.rlLearningExperience.setOnClickListener {
            // 智能学习系统
            mAtyRouter().startActivityIfLogin(IntelligentLearningSystemActivity::class.java)
        }
        mBind.includeCivilService.tvRegistrationNationalExamination.setOnClickListener {
            // 报名国考
            mAtyRouter().startActivityIfLogin(SignUpForNationalExamActivity::class.java)
        }
        mBind.includeCivilService.tvNationalExaminationAssessment.setOnClickListener {
            // 国考测评
            mAtyRouter().startActivityIfLogin(PlayerEvaluationActivity::class.java)
        }
        mBind.includeFireFacilities.llExpertLectures.setOnClickListener {
            // 名师讲题
            mAtyRouter().startActivityIfLogin(ModelQuestionsActivity::class.java,
                "categoryId" to ModelQuestionsActivity.EXPERT_LECTURE,
                "categoryPid" to ModelQuestionsActivity.EXPERT_LECTURE_PID
            )
        }
        mBind.includeFireFacilities.llChapterExercises.setOnClickListener {
            // 章节练习
            mAtyRouter().startActivityIfLogin(KnowledgeExerciseActivity::class.java)
        }
        mBind.includeCivilService.tvQueryNationalExaminationAppraisal.setOnClickListener {
            // 查询国考测评
            mAtyRouter().startActivityIfLogin(AppraisalResultsActivity::class.java)
        }
        mBind.imgTrainMineIcon.setOnClickListener {
            when {
                // Both non-granted branches call requestCameraPermission, so the rationale check
                // leaves the behaviour unchanged.
                AppUtils.hasCameraPermissions(mContext) -> {
                    // 已经获得权限，直接处理相机操作
                    launchScanCodeActivity()
                }
                AppUtils.shouldShowRequestCameraPermissionRationale(requireActivity()) -> {
                    // 用户之前拒绝过权限，可以显示解释信息
                    requestCameraPermission()
                }
                else -> {
                    // 首次请求权限，直接请求
                    requestCameraPermission()
                }
            }
        }
        mBind.imgScanCode.setOnClickListener {
            mAtyRouter().startActivityIfLogin(ScanCodeShareActivity::class.java)
        }

        // 设置适配器
        val mAdapter = BannerAdapter()
        val topView = mBind.topView
        topView.N(mAdapter).f0(lifecycle).s0(600).e0(5000).O(true).d0(8)
            .h0 { view, position ->
                view.findViewById<ImageView>(R.id.iv_banner_item).setOnClickListener {
                    // Banner taps check login first, so guests are sent to login before any banner
                    // data is read.
                    if (!IS_LOGIN) {
                        AppUtils.onOpenLogin(mContext)
                        return@setOnClickListener
                    }
                    try {
                        // A missing banner list, a null response or an out-of-range position all
                        // end in the catch below, which logs and toasts instead of crashing.
                        val bannerList = mineViewModel.mBannerList.value!!.response!!
                        // Only actions 1, 4 and 10 do anything; any other value is ignored.
                        when (bannerList[position].action) {
                            1 -> {
                                val url = bannerList[position].link
                                LogUtil.i("首页HomeFragment轮播图跳转" + bannerList[position].toString())
                                mAtyRouter().startActivity(WebViewActivity::class.java, "url" to url)
                            }

                            // Opens an external app by package. If it is not installed,
                            // ActivityNotFoundException is caught and a toast is shown.
                            4 -> {
                                // 跳屏模式。
                                val mScreenMode = Intent(Intent.ACTION_VIEW).apply {
                                    setPackage("com.android.dazhihui")
                                    data = Uri.parse(Intent.ACTION_VIEW)
                                    this.action = Intent.ACTION_VIEW
                                    // NEW_TASK starts the external app in its own task.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                try {
                                    startActivity(mScreenMode)
                                } catch (e: ActivityNotFoundException) {
                                    // 应用程序未安装，处理异常
                                    ToastUtil.showMsg("应用程序未安装", Toast.LENGTH_SHORT)
                                }
                            }

                            10 -> {
                                // 跳转压力测试。
                                mAtyRouter().startActivityIfLogin(StressTestActivity::class.java)
                            }

                            else -> {}
                        }
                    } catch (e: Exception) {
                        LogUtil.i("轮播图数据解析异常: ${e.message}")
                        toast("轮播图数据解析异常")
                    }
                }
            }.i()

        //滚动控件初始化
        lm = LinearLayoutManager(activity)
        // Nested scrolling is off so the outer scroll view handles scrolling, and its scroll
        // listener sees every move.
        mBind.bottomView.isNestedScrollingEnabled = false
        mBind.bottomView.layoutManager = lm
        homeRVAdapter = HomeAdapter(null, null)
        // The selection highlight changes before the login check, so guests see the item selected
        // even though nothing opens.
        homeRVAdapter.setOnItemClickListener { _, view, position ->
            homeRVAdapter.setSelectedPosition(position)
            // 更新 RecyclerView 的显示
            homeRVAdapter.notifyDataSetChanged()
            if (!IS_LOGIN) {
                AppUtils.onOpenLogin(mContext)
                return@setOnItemClickListener
            }
            // Opening a task needs the study task list response to have success true; otherwise
            // its message is shown and the tap stops here. The !! throws if the list has not
            // loaded yet.
            if (!homeViewModel.mStudyTaskNameList.value?.success!!) {
                ToastUtil.showMsg(homeViewModel.mStudyTaskNameList.value?.message)
                // 如果 success 不为 true，就取消事件的传递
                return@setOnItemClickListener
            }
            mAtyRouter().startActivityIfLogin(
                SlideshowActivity::class.java,
                "lessonId" to homeViewModel.mStudyTaskNameList.value!!.response?.get(position)?.lessonId.toString()
                        + ""
            )
        }
        mBind.bottomView.adapter = homeRVAdapter

        // 消息
        mBind.ivMessageRight.setOnClickListener {
            launchActivityIfLoggedIn(MessageActivity::class.java)
        }
    }
}
