/*
 * Runs the home screen of a study app: a banner carousel, an article list and a grid of feature
 * entries whose visibility follows the study-button list returned for the current course. Start-up
 * works as a chain. getUser answers in personalCenterResponse, which requests the project dropdown
 * list; that observer requests the enroll plan, and the enroll plan observer requests the study
 * buttons. Along the way, the shared fields mCategoryId, mMemberId, mLessonId and mStudyButton are
 * filled for later clicks. Most feature entries first pass savingAuthorizationWeChatQR. They then
 * call AppUtils.checkButtonNotPermission when their button id is stored locally, or
 * checkAndShowPrompt otherwise, and checkAndShowPrompt opens the feature only after the user
 * confirms the shared mButtonPromptBoxWindow. Project switching, dialogs and permission windows
 * report back through the interface callbacks implemented here, and most of these refetch the
 * enroll plan or the user.
 */
package com.torvatix.appname.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torvatix.appname.R
import com.torvatix.appname.TestActivity
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialog
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateIntelligentLearningDialog
import com.torvatix.appname.dialog.ConfirmInformationDialog
import com.torvatix.appname.dialog.ConfirmInformationDialogListener
import com.torvatix.appname.dialog.SigningAgreementDialog
import com.torvatix.appname.dialog.SigningAgreementDialogListener
import com.torvatix.appname.dialog.SwitchingProjectsDialogFragment
import com.torvatix.appname.ui.customer.bean.LoginEvent
import com.torvatix.appname.ui.home.ChapterExercisesActivity
import com.torvatix.appname.ui.home.GradesQueryActivity
import com.torvatix.appname.ui.home.IntelligenceTestActivity
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.ui.home.MyCollectionActivity
import com.torvatix.appname.ui.home.MyWrongQuestionActivity
import com.torvatix.appname.ui.home.adapter.BannerAdapter
import com.torvatix.appname.ui.home.adapter.HomeAdapter
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.ui.home.bean.ArticleDetail
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.ui.MyMessageActivity
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.ExpertExplainIncisivelyActivity
import com.torvatix.appname.ui.mine.MyInformationActivity
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.CourseData
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ImageSaveUtil
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.utils.launchWeChatMiniProgram
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.DeductibleGoingExamWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.HomeExamWindow
import com.torvatix.appname.window.ImportantClauseWindow
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.PopupFragmentCallback
import com.torvatix.appname.window.SwitchingProjectsPopupDialog
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the listener for the project-switching sheet and popup and for the dialogs created
 * lazily below. Each of those is built with this@HomeFragment, so its choices land in the override
 * methods near the end of the class.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(),
    SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener,
    ConfirmInformationDialogListener,
    SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener,
    PopupFragmentCallback {

    /**
     * Taken from the host activity's store, so it is the same instance any activityViewModels()
     * lookup of SharedViewModel gets in that activity. The study-button observer calls
     * setShowButton(true) on it.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped view model resolved through Koin. It issues nearly all home requests, and
     * its LiveData is observed in init and observe.
     */
    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Fragment-scoped view model used here for user info, banners, the staff check and agreement
     * info.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Set after a WeChat binding succeeds, or after a bound user grants storage for an image save.
     * While it is true, onResume refetches the user and the personalCenterResponse observer takes
     * its short path, which clears it.
     */
    var isWeiXinAuth: Boolean = false
    /**
     * Holds the last Boolean from the mCheckStaffTeacherPhone observer and is passed to
     * ScanCodeActivity as the isTeacher extra. It stays false until the type field has been tapped
     * once.
     */
    private var isTeacher = false
    /**
     * Set by checkAndShowPrompt and cleared in its two callbacks as well as in onPromptResponse
     * and onPromptError.
     */
    private var isRequestInProgress = false // 防止重复请求
    /**
     * Member id of the current course. It is 0 until an enroll plan arrives or a project is
     * picked, and it is sent to the switching sheet and to the intelligent-learning check and
     * station requests.
     */
    private var mMemberId: Int = 0


    /**
     * Assigned in init, so it must not be read before init has run.
     */
    lateinit var lm: LinearLayoutManager
    /**
     * Created in init with no data; tapping an item loads an article detail through getDetailList.
     */
    lateinit var homeRVAdapter: HomeAdapter
    /**
     * Projects the user can switch between. It is null until the dropdown request succeeds, and
     * onSwitchCategoryClick will not open a switcher while it is null.
     */
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    /**
     * Category code from the last enroll plan or switcher choice. The study-button observer uses
     * it to pick the section layout (1024, 1025, 1026, 5302, 77184) and to show the AI button.
     * onExpertLecturesClick uses it to pick the expert button id.
     */
    private var mCategoryId: Int = 0
    /**
     * Industry name of the selected project. It stays empty until onSheetChoice or onDataSelected
     * sets it, and it is passed to the switching popup.
     */
    private var mIndustryName: String = ""
    /**
     * The project last picked in either switcher. While set, its lesson and member ids replace the
     * stored user's ids in the study-button request.
     */
    private var mCategoryDropDown: CategoryDropDownList? = null
    /**
     * A new popup is built each time the enroll category list arrives for a non-staff user.
     */
    private var popupWindow: SwitchingProjectsPopupDialog? = null
    /**
     * Study buttons from the last successful study-button response. onPromptResponse reads it for
     * prompt texts and onStudyButtonsClick for the simulation link, and both dereference it with
     * !!.
     */
    private var mStudyButton: List<StudyButton>? = null
    /**
     * Tells the shared mIntelligentPerCsCount observer which entry asked: 1 for the intelligence
     * test, 2 for intelligent learning, 0 before either was tapped.
     */
    private var mDistinguishTestingLearning: Int = 0
    /**
     * Lesson id of the current course, set from the enroll plan or a switcher choice.
     */
    private var mLessonId: Int = 0
    private var title: String ?= null
    /**
     * Filled only for new students by the agreement-info observer and read by
     * onConfirmSigningAgreement.
     */
    private var mAgStudentAgreementInfo: AgStudentAgreementInfo? = null
    private var cls: Class<*>? = null
    /**
     * Date returned by the intelligent-learning check, handed with the station list to the apply
     * dialog.
     */
    private var date: String = ""


    /**
     * Result handler for checkAndShowPrompt: label is the feature name shown as the title, and
     * activity is the button id. On success, the window text is the cstringFlagOne of each study
     * button whose cintFlagOne, as text, equals that id. On failure, it shows the server message
     * instead. Example: buttonId "42" and a study button with cintFlagOne 42 shows that button's
     * cstringFlagOne. The window is already showing when function runs, so callers attach their
     * confirm listener after it appears.
     */
    private fun onPromptResponse(
        fragment: HomeFragment,
        view: View,
        label: String,
        activity: String,
        function: (BaseResp<Any>) -> Unit,
        response: BaseResp<Any>
    ) {
        isRequestInProgress = false
        if (response.success) {
            // mStudyButton must already be set by the study-button observer, because it is
            // dereferenced with !! here.
            val iterator = mStudyButton!!.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.cintFlagOne.toString() == activity) {
                    mButtonPromptBoxWindow.show(view, label, item.cstringFlagOne, activity, "确定")
                }
            }
        } else {
            fragment.mButtonPromptBoxWindow.show(view, label, response.message, activity, "确定")

        }
        // Runs after both success and failure, so the caller's confirm listener is attached even
        // when only the server message is shown.
        function.invoke(response)
    }

    /**
     * Clears the pending flag and passes the error text to the caller's handler, which in this
     * class shows a toast.
     */
    private fun onPromptError(
        fragment: HomeFragment,
        function: (String) -> Unit,
        errorMessage: String
    ) {
        isRequestInProgress = false
        function.invoke(errorMessage)
    }


    /**
     * Opens WebMessageActivity. It is the AI button's click listener and is reached when
     * performClickAction runs after a tap that did not drag.
     */
    private fun onWebMessageClick(fragment: HomeFragment, view: View) {
        val intent = Intent(fragment.context, WebMessageActivity::class.java)
        fragment.startActivity(intent)
    }


    // 悬浮球拖拉改变位置

    private var dX: Float = 0f
    /**
     * dX and dY are the offset from the finger to the view's top-left corner at ACTION_DOWN.
     * Adding them back during a move keeps the same grip point, so the view does not jump under
     * the finger.
     */
    private var dY: Float = 0f
    /**
     * Raw screen position where the finger went down; at ACTION_UP it is compared with the release
     * point to tell a tap from a drag.
     */
    private var startRawX: Float = 0f
    private var startRawY: Float = 0f
    /**
     * Set when the enroll plan request fails. It makes onResume refetch the user, and it makes the
     * full personalCenterResponse path retry getEnrollPlan with the user's ids, which clears it.
     */
    private var isNoAvailableClickRefresh = false
    /**
     * Measured in raw pixels. A release less than 10 pixels from the down point on both axes
     * counts as a tap.
     */
    private val CLICK_THRESHOLD = 10f // 判断点击的最小移动距离

    /**
     * Touch handler for the draggable AI button. It returns true for down, move and up, so the
     * view's own touch handling does not see these events. For that reason a tap is turned into a
     * click by hand through performClickAction, and any other action returns false.
     */
    private fun onHomeButtonTouch(
        fragment: HomeFragment,
        view: View,
        event: MotionEvent
    ): Boolean {
        return when (event.action) {
            // 当手指按下时，记录初始位置和差值
            MotionEvent.ACTION_DOWN -> {
                // Example: view.x 200 with the finger at rawX 260 gives dX = -60; moving the
                // finger to rawX 500 then places the view at x 440.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                startRawX = event.rawX // 记录最初的按下位置
                startRawY = event.rawY // 记录最初的按下位置
                true // 表示我们消费了这个事件，还需要继续监听
            }
            // 当手指移动时，更新视图的位置
            MotionEvent.ACTION_MOVE -> {
                var newX = event.rawX + dX
                var newY = event.rawY + dY

                // The limits come from the whole display, so the button can range from the left
                // and top edges to the point where its far edge meets the right edge or the bar
                // limit.
                val displayMetrics: DisplayMetrics = fragment.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // 考虑底部栏的高度来设置新的Y轴位置，保证球不被底部横线遮挡
                val bottomBarHeight = (50 * displayMetrics.density).toInt() // 底部栏的大致高度
                // Example: screen height 2340, view height 150 and density 3.0 give a 150-pixel
                // bar and maxY = 2340 - 150 - 150 = 2040.
                val maxY = screenHeight - view.height - bottomBarHeight

                // 控制范围
                newX = newX.coerceIn(0f, (screenWidth - view.width).toFloat())
                newY = newY.coerceIn(0f, maxY.toFloat())

                view.x = newX
                view.y = newY
                true // 表示我们消费了这个事件
            }

            // Example: down at (300, 800) and up at (306, 803) counts as a tap and fires the
            // click. Up at (320, 800) counts as a drag, so only the new position remains.
            MotionEvent.ACTION_UP -> {
                // 当手指抬起时，判断移动是否静止，以区分点击或拖动
                if (abs(event.rawX - startRawX) < CLICK_THRESHOLD && abs(event.rawY - startRawY) < CLICK_THRESHOLD) {
                    // 执行点击事件
                    performClickAction(view)
                }
                true // 表示我们消费了这个事件
            }

            else -> false // 表示我们不处理这个事件
        }
    }


    // 考试权限按钮
    private fun onSimulatedExamClick(fragment: HomeFragment, view: View) {

        // 检查是否需要授权微信
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }

        // After the WeChat gate, a stored EXAM id leads to checkButtonNotPermission, whose success
        // opens ModelExamWthAdvanceExamActivity with an empty lessonId and the simulated-exam
        // title. Without the stored id, the prompt path in the else branch is used.
        if (KVUtil.containsButtonId(QDPageButtonType.EXAM.value.toString())) {
            AppUtils.checkButtonNotPermission(
                viewModel = fragment.homeViewModel,
                param1 = QDPageButtonType.EXAM.value.toString(),
                param2 = KVUtil.getCourseData()?.memberId.toString(),
                onnNotSuccess = {
                    val intent = Intent(
                        mContext,
                        ModelExamWthAdvanceExamActivity::class.java
                    )
                    intent.putExtra("lessonId", "")
                    intent.putExtra("title", "模拟考试")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(intent)


                },
                onNotError = { errorMessage ->
                    ToastUtil.showMsg(errorMessage)
                },
                viewLifecycleOwner = viewLifecycleOwner
            )
        } else {
            // Here onSuccess only registers a listener. The exam opens only when the user confirms
            // the prompt window.
            fragment.checkAndShowPrompt(
                homeViewModel = fragment.homeViewModel,
                layout = fragment.mBind.clHomeLayout, // 根容器
                examName = fragment.mBind.includeFireFacilities.tvSimulatedExamHome.text.toString(),
                buttonId = QDPageButtonType.EXAM.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = { response ->
                    mButtonPromptBoxWindow.setOnfitListener(HomeMockExamPromptListener(response, fragment))
                },
                onError = { errorMessage ->
                    // 处理错误

                    ToastUtil.showMsg(errorMessage)

                },
                viewLifecycleOwner = viewLifecycleOwner
            )

        }
    }


    // 万人万卷考试权限按钮
    private fun onTenThousandClick(fragment: HomeFragment, view: View) {

        // 检查是否需要授权微信
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }

        // Same split as onSimulatedExamClick, but for the THOUSANDS id and
        // TenThousandPeopleRollsActivity; the prompt label is read from the online-exam section's
        // text.
        if (KVUtil.containsButtonId(QDPageButtonType.THOUSANDS.value.toString())) {
            AppUtils.checkButtonNotPermission(
                viewModel = fragment.homeViewModel,
                param1 = QDPageButtonType.THOUSANDS.value.toString(),
                param2 = KVUtil.getCourseData()?.memberId.toString(),
                onnNotSuccess = {
                    val intent = Intent(
                        mContext,
                        TenThousandPeopleRollsActivity::class.java
                    )
                    intent.putExtra("title", "万人万卷")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(intent)

                },
                onNotError = { errorMessage ->
                    ToastUtil.showMsg(errorMessage)
                },
                viewLifecycleOwner = viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                homeViewModel = fragment.homeViewModel,
                layout = fragment.mBind.clHomeLayout, // 根容器
                examName = fragment.mBind.includeOnlineExam.tvTenThousandPeopleRolls.text.toString(),
                buttonId = QDPageButtonType.THOUSANDS.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = { response ->
                    mButtonPromptBoxWindow.setOnfitListener(HomeOnlineTenThousandRollsPromptListener(response, fragment))
                },
                onError = { errorMessage ->
                    // 处理错误

                    ToastUtil.showMsg(errorMessage)

                },
                viewLifecycleOwner = viewLifecycleOwner
            )

        }
    }




    /**
     * Handler for the fire-facilities copy of the ten-thousand-rolls entry. It checks the same
     * THOUSANDS id as onTenThousandClick, but takes its prompt label from
     * tvTenThousandPeopleRollsHome. Results go through the named helpers below, with
     * HomeTenThousandRollsPromptListener as the confirm action.
     */
    private fun onThousandPeopleRollsClick(fragment: HomeFragment, view: View) {
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }
        val type = QDPageButtonType.THOUSANDS
        val hasPermission = KVUtil.containsButtonId(type.value.toString())
        
        if (hasPermission) {
            AppUtils.checkButtonNotPermission(
                fragment.homeViewModel,
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onThousandPeopleRollsResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                fragment.homeViewModel,
                fragment.mBind.clHomeLayout,
                fragment.mBind.includeFireFacilities.tvTenThousandPeopleRollsHome.text.toString(),
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onThousandPeopleRollsPromptResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        }
    }

    /**
     * 处理万人万卷成功的函数
     */
    private fun onThousandPeopleRollsResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        // The response is not read; reaching this success callback is what opens the page.
        val intent = Intent(fragment.mContext, TenThousandPeopleRollsActivity::class.java)
        intent.putExtra("title", "万人万卷")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * Shared error sink for the helper-based handlers; it shows the text as a toast.
     */
    private fun showErrorToast(errorMessage: String) {
        ToastUtil.showMsg(errorMessage)
    }

    /**
     * 处理万人万卷权限提示成功的函数
     */
    private fun onThousandPeopleRollsPromptResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        // Only attaches the confirm listener, because onPromptResponse has already shown the
        // prompt before invoking this.
        fragment.mButtonPromptBoxWindow.setOnfitListener(HomeTenThousandRollsPromptListener(response, fragment))
    }



    /**
     * Unlike the other permission-checked entries, this one skips savingAuthorizationWeChatQR. The
     * stored-id branch sends the stored user's memberId. The prompt branch sends the course
     * memberId and uses a fixed label rather than a view's text.
     */
    private fun onPromotionClick(fragment: HomeFragment, view: View) {
        val type = QDPageButtonType.PROMOTION
        val hasPermission = KVUtil.containsButtonId(type.value.toString())
        
        if (hasPermission) {
            AppUtils.checkButtonNotPermission(
                fragment.homeViewModel,
                type.value.toString(),
                KVUtil.getUser()?.memberId.toString(),
                { response ->
                    fragment.onPromotionResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                fragment.homeViewModel,
                fragment.mBind.clHomeLayout,
                "升职加薪宝",
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onPromotionPromptResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        }
    }

    /**
     * 处理升职加薪宝成功的函数
     */
    private fun onPromotionResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        // Opens PromotionSalaryIncreaseTreasureActivity with no extras or flags.
        fragment.startActivity(Intent(fragment.mContext, PromotionSalaryIncreaseTreasureActivity::class.java))
    }

    /**
     * Attaches HomePromotionPromptListener to the prompt that onPromptResponse has already shown.
     */
    private fun onPromotionPromptResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        fragment.mButtonPromptBoxWindow.setOnfitListener(HomePromotionPromptListener(response, fragment))
    }

    /**
     * No binding or permission check; it only hands the context to launchWeChatMiniProgram.
     */
    private fun onMiniProgramClick(fragment: HomeFragment, view: View) {
        launchWeChatMiniProgram(fragment.mContext)
    }

    /**
     * WRONG id on the shared gate-then-permission path: success opens MyWrongQuestionActivity, and
     * the prompt path defers it to HomeWrongQuestionPromptListener.
     */
    private fun onWrongQuestionClick(fragment: HomeFragment, view: View) {
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }
        val type = QDPageButtonType.WRONG
        val hasPermission = KVUtil.containsButtonId(type.value.toString())
        
        if (hasPermission) {
            AppUtils.checkButtonNotPermission(
                fragment.homeViewModel,
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onWrongQuestionResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                fragment.homeViewModel,
                fragment.mBind.clHomeLayout,
                fragment.mBind.includeQuestionCollectGrades.tvWrongQuestion.text.toString(),
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onWrongQuestionPromptResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        }
    }


    /**
     * 处理我的错题成功的函数
     */
    private fun onWrongQuestionResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        val intent = Intent(fragment.mContext, MyWrongQuestionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理我的错题权限提示成功的函数
     */
    private fun onWrongQuestionPromptResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        fragment.mButtonPromptBoxWindow.setOnfitListener(HomeWrongQuestionPromptListener(response, fragment))
    }


    /**
     * Same path for the COLLECT id: MyCollectionActivity on success, HomeCollectionPromptListener
     * on the prompt path.
     */
    private fun onCollectClick(fragment: HomeFragment, view: View) {
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }
        val type = QDPageButtonType.COLLECT
        val hasPermission = KVUtil.containsButtonId(type.value.toString())
        
        if (hasPermission) {
            AppUtils.checkButtonNotPermission(
                fragment.homeViewModel,
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onCollectResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                fragment.homeViewModel,
                fragment.mBind.clHomeLayout,
                fragment.mBind.includeQuestionCollectGrades.tvMyCollection.text.toString(),
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onCollectPromptResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        }
    }


    /**
     * 处理我的收藏成功的函数
     */
    private fun onCollectResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        val intent = Intent(fragment.mContext, MyCollectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理我的收藏权限提示成功的函数
     */
    private fun onCollectPromptResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        fragment.mButtonPromptBoxWindow.setOnfitListener(HomeCollectionPromptListener(response, fragment))
    }


    /**
     * Same path for SCORE_CHECK: GradesQueryActivity on success, HomeGradesQueryPromptListener on
     * the prompt path.
     */
    private fun onGradesQueryClick(fragment: HomeFragment, view: View) {
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }
        val type = QDPageButtonType.SCORE_CHECK
        val hasPermission = KVUtil.containsButtonId(type.value.toString())
        
        if (hasPermission) {
            AppUtils.checkButtonNotPermission(
                fragment.homeViewModel,
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onGradesQueryResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        } else {
            fragment.checkAndShowPrompt(
                fragment.homeViewModel,
                fragment.mBind.clHomeLayout,
                fragment.mBind.includeQuestionCollectGrades.tvGradesQuery.text.toString(),
                type.value.toString(),
                KVUtil.getCourseData()?.memberId.toString(),
                { response ->
                    fragment.onGradesQueryPromptResponse(fragment, response)
                },
                { errorMessage ->
                    showErrorToast(errorMessage)
                },
                fragment.viewLifecycleOwner
            )
        }
    }


    /**
     * 处理成绩查询成功的函数
     */
    private fun onGradesQueryResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        val intent = Intent(fragment.mContext, GradesQueryActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理成绩查询权限提示成功的函数
     */
    private fun onGradesQueryPromptResponse(fragment: HomeFragment, response: BaseResp<Any>) {
        fragment.mButtonPromptBoxWindow.setOnfitListener(HomeGradesQueryPromptListener(response, fragment))
    }


    /**
     * Opens the simulation learning web page for each study button whose cintFlagOne is 48; if
     * none matches, nothing happens. mStudyButton must already be loaded.
     */
    private fun onStudyButtonsClick(fragment: HomeFragment, view: View) {
        fragment.mStudyButton!!.forEach { studyButton ->
            if (studyButton.cintFlagOne == 48) {
                // The base address comes from the app.simulation.url system property, or from the
                // default when the property is unset. The stored user's memberId, mobile phone and
                // ShenFenCode are appended as query parameters, and a missing user turns each into
                // the text null. The button's categoryName becomes the page title.
                ARouter.getInstance().build("/ui/WebSimulationPracticaLearningSystemActivity")
                    .withString(
                        "web_link", System.getProperty("app.simulation.url", "http://203.0.113.10:8007") + "?MemberId=" +
                                "${KVUtil.getUser()?.memberId}&MobilePhone=${KVUtil.getUser()?.mobilePhone}&ShenFenCode=${KVUtil.getUser()?.shenFenCode}"
                    )
                    .withString("web_title", studyButton.categoryName)
                    .navigation()
            }
        }
    }

    /**
     * First step of the apply-for-intelligent-learning chain. The mApplyOpenIntelLearnCheck
     * observer stores date and loads the appraisal stations, and the station observer opens the
     * apply dialog. onConfirmApply then posts the application.
     */
    private fun onOpenIntelLearnCheckClick(fragment: HomeFragment, view: View) {
        fragment.homeViewModel.applyOpenIntelLearnCheck(fragment.mMemberId.toString())
    }


    /**
     * Gives the title bar the theme color once the page has scrolled past 20px, transparent otherwise.
     */
    private fun onScrollChanged(
        fragment: HomeFragment,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Example: scrollY 21 paints the theme color, while scrolling back to 20 or 0 makes the
        // bar transparent again.
        if (scrollY > 20) {
            fragment.mBind.llHomeTitle.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.theme_color
                )
            )
        } else {
            fragment.mBind.llHomeTitle.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.colorTransparent
                )
            )
        }
    }

    /**
     * Shows an explanation window before sending the user to the national exam registration
     * platform. HomeNationalExamRegistrationListener handles the confirm.
     */
    private fun onLogoutClick(fragment: HomeFragment, view: View) {
        fragment.mLogoutLogInWindow.show(
            fragment.mBind.clHomeLayout,
            "学员您好，将跳转到“消防行业职业技能鉴定考试考生报名系统”官方平台操作。"
        )
        fragment.mLogoutLogInWindow.setOnfitListener(HomeNationalExamRegistrationListener(fragment))
    }

    //国考测评
    private fun onAssessmentClick(view: View) {
        // Opens NationalExaminationAssessmentActivity directly, with no gate or permission check.
        startActivity(Intent(mContext, NationalExaminationAssessmentActivity::class.java))
    }

    //专家讲解
    private fun onExpertLecturesClick(view: View) {
        if (!savingAuthorizationWeChatQR()) {
            return
        }
        // The prompt path runs only when neither EXPERT nor PRACTICE_AND_LEARN is stored; if
        // either is stored, the check further down runs instead. Example: category 1026 with only
        // EXPERT stored skips the prompt and checks PRACTICE_AND_LEARN.
        if (!KVUtil.containsButtonId(QDPageButtonType.EXPERT.value.toString())
            && !KVUtil.containsButtonId(QDPageButtonType.PRACTICE_AND_LEARN.value.toString())
        ) {
            //没有按钮权限时弹出提示框
            val buttonId = (if (mCategoryId == 1026) QDPageButtonType.PRACTICE_AND_LEARN.value else QDPageButtonType.EXPERT.value).toString()
            // The confirm listener opens ExpertExplainIncisivelyActivity with the section title,
            // the current course name from etType and isTourist set to false.
            checkAndShowPrompt(
                homeViewModel,
                mBind.clHomeLayout,
                mBind.includeFireFacilities.tvExpertLectures.text.toString(),
                buttonId,
                KVUtil.courseData?.memberId.toString(),
                { _ ->
                    mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                        override fun onChange() {
                            val intent = Intent(mContext, ExpertExplainIncisivelyActivity::class.java)
                            intent.putExtra("titleName", mBind.includeFireFacilities.tvExpertLectures.text.toString())
                            intent.putExtra("leftName", mBind.etType.text.toString())
                            intent.putExtra("isTourist", false)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    })
                },
                { errorMessage -> ToastUtil.showMsg(errorMessage) },
                viewLifecycleOwner
            )
            // Returning here keeps the stored-id path below from also running.
            return
        }
        // Category 1026 uses PRACTICE_AND_LEARN; every other category uses EXPERT.
        val buttonId = (if (mCategoryId == 1026) QDPageButtonType.PRACTICE_AND_LEARN else QDPageButtonType.EXPERT).value.toString()
        AppUtils.checkButtonNotPermission(
            homeViewModel,
            buttonId,
            KVUtil.courseData?.memberId.toString(),
            { _ ->
                val intent = Intent(mContext, ExpertExplainIncisivelyActivity::class.java)
                intent.putExtra("titleName", mBind.includeFireFacilities.tvExpertLectures.text.toString())
                intent.putExtra("leftName", mBind.etType.text.toString())
                intent.putExtra("isTourist", false)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            },
            { errorMessage -> ToastUtil.showMsg(errorMessage) },
            viewLifecycleOwner
        )
    }

    //章节练习
    private fun onChapterExercisesClick(view: View) {
        if (!savingAuthorizationWeChatQR()) {
            return
        }
        // With CHAPTER stored, success opens ChapterExercisesActivity at once; otherwise the
        // prompt path opens it on confirm. Neither launch sets FLAG_ACTIVITY_NEW_TASK.
        if (KVUtil.containsButtonId(QDPageButtonType.CHAPTER.value.toString())) {
            AppUtils.checkButtonNotPermission(
                homeViewModel,
                QDPageButtonType.CHAPTER.value.toString(),
                KVUtil.courseData?.memberId.toString(),
                { _ -> startActivity(Intent(mContext, ChapterExercisesActivity::class.java)) },
                { errorMessage -> ToastUtil.showMsg(errorMessage) },
                viewLifecycleOwner
            )
            return
        }
        checkAndShowPrompt(
            homeViewModel,
            mBind.clHomeLayout,
            mBind.includeFireFacilities.tvChapterExercises.text.toString(),
            QDPageButtonType.CHAPTER.value.toString(),
            KVUtil.courseData?.memberId.toString(),
            { _ ->
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        startActivity(Intent(mContext, ChapterExercisesActivity::class.java))
                    }
                })
            },
            { errorMessage -> ToastUtil.showMsg(errorMessage) },
            viewLifecycleOwner
        )
    }

    //测试页
    private fun onTestClick(view: View) {
        startActivity(Intent(mContext, TestActivity::class.java))
    }

    //个人信息
    private fun onUserAvatarClick(view: View) {
        // The tap is dropped whenever AppUtils.isFastClick() reports true.
        if (AppUtils.isFastClick()) {
            return
        }
        startActivity(Intent(context, MyInformationActivity::class.java))
    }

    //权限申请
    private fun onPermissionClick(view: View) {
        if (AppUtils.isFastClick()) {
            return
        }
        // When AppUtils.isUserPhone() is true, the scanner is not reached and the login route
        // opens instead.
        if (AppUtils.isUserPhone()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        // showPermissionPopupAndRequest uses mContext and the binding, so it runs only while the
        // fragment is added.
        if (isAdded) {
            showPermissionPopupAndRequest()
        } else {
            TAG
        }
    }

    //轮播图点击
    private fun onBannerClick(view: View, position: Int) {
        if (AppUtils.isFastClick()) {
            return
        }
        // The carousel item is cast to Banner; position is the page index that BannerViewPager
        // passes to its click listener.
        val banner = mBind.topView.data[position] as Banner
        // addType 1 keeps the base address up to its path marker and appends the about-us route.
        // addType 2 with a non-empty linkUrl appends linkUrl to the exam page prefix. Anything
        // else, including addType 2 with an empty link, yields an empty url.
        val url = if (banner.addType == 1) {
            "https://app.example/omsappwebapi/".substringBefore("omsappwebapi/") + "#/aboutus"
        } else if (banner.addType == 2 && banner.linkUrl != "") {
            "https://exam.example/kaoshi/page" + banner.linkUrl
        } else {
            ""
        }
        LogUtil.i("banner$url")
        // An empty url opens nothing, so such banners act as display only.
        if (url.isEmpty()) return
        ARouter.getInstance().build("/ui/WebActivity").withString("web_link", url)
            .withString("web_title", banner.title).navigation()
    }

    //资讯列表点击
    private fun onArticleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isFastClick()) {
            return
        }
        // The adapter item is cast to ArticleDetail; its informationType and ID select the detail
        // to load.
        val detail = adapter.data[position] as ArticleDetail
        homeViewModel.getDetailList(detail.informationType, detail.ID.toString())
    }

    //我的消息
    private fun onMessageClick(view: View) {
        if (AppUtils.isFastClick()) {
            return
        }
        // Same login redirect as the scanner entry when AppUtils.isUserPhone() is true.
        if (AppUtils.isUserPhone()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        startActivity(Intent(mContext, MyMessageActivity::class.java))
    }

    //切换项目
    private fun onSwitchCategoryClick(view: View) {
        // Both switchers are built from this list, so neither can open before the dropdown request
        // has succeeded.
        if (mCategoryDropDownList == null) {
            ToastUtil.showMsg("暂无数据")
            return
        }
        // Starts the staff check. The mCheckStaffTeacherPhone observer in init picks the switcher
        // kind from its Boolean result.
        mineViewModel.checkStaffTeacherPhone(
            KVUtil.user?.mobilePhone.toString(),
            KVUtil.user?.userId.toString()
        )
    }

    //个人信息
    private fun onMyInformationClick(view: View) {
        // Same target as onUserAvatarClick, reached from the user name.
        if (AppUtils.isFastClick()) {
            return
        }
        startActivity(Intent(context, MyInformationActivity::class.java))
    }

    //智能测试
    private fun onIntelligenceTestClick(view: View) {
        if (!savingAuthorizationWeChatQR()) {
            return
        }
        // Set before any request, so the shared count observer treats the answer as an
        // intelligence-test result.
        mDistinguishTestingLearning = 1
        // The stored-id path sends the stored user's memberId and lessonId. The prompt path checks
        // with the course memberId, but still sends the user's ids to getIntelligentPerCsCount.
        if (KVUtil.containsButtonId(QDPageButtonType.TEST.value.toString())) {
            AppUtils.checkButtonNotPermission(
                homeViewModel,
                QDPageButtonType.TEST.value.toString(),
                KVUtil.user?.memberId.toString(),
                { _ ->
                    homeViewModel.getIntelligentPerCsCount(
                        KVUtil.user?.memberId.toString(),
                        KVUtil.user?.lessonId.toString()
                    )
                },
                { errorMessage -> ToastUtil.showMsg(errorMessage) },
                viewLifecycleOwner
            )
            return
        }
        checkAndShowPrompt(
            homeViewModel,
            mBind.clHomeLayout,
            mBind.includeIntelligentLearning.tvIntelligenceTest.text.toString(),
            QDPageButtonType.TEST.value.toString(),
            KVUtil.courseData?.memberId.toString(),
            { _ ->
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        homeViewModel.getIntelligentPerCsCount(
                            KVUtil.user?.memberId.toString(),
                            KVUtil.user?.lessonId.toString()
                        )
                    }
                })
            },
            { errorMessage -> ToastUtil.showMsg(errorMessage) },
            viewLifecycleOwner
        )
    }

    //智能学习
    private fun onIntelligentLearningClick(view: View) {
        if (!savingAuthorizationWeChatQR()) {
            return
        }
        // Set to 2 before any request for the same reason as in onIntelligenceTestClick.
        mDistinguishTestingLearning = 2
        // Here both the check and getIntelligentPerCsCount use course data ids; when course data
        // is absent, each id is sent as the text null.
        if (KVUtil.containsButtonId(QDPageButtonType.LEARN.value.toString())) {
            AppUtils.checkButtonNotPermission(
                homeViewModel,
                QDPageButtonType.LEARN.value.toString(),
                KVUtil.courseData?.memberId.toString(),
                { _ ->
                    homeViewModel.getIntelligentPerCsCount(
                        KVUtil.courseData?.memberId.toString(),
                        KVUtil.courseData?.lessonId.toString()
                    )
                },
                { errorMessage -> ToastUtil.showMsg(errorMessage) },
                viewLifecycleOwner
            )
            return
        }
        checkAndShowPrompt(
            homeViewModel,
            mBind.clHomeLayout,
            mBind.includeIntelligentLearning.tvIntelligentLearning.text.toString(),
            QDPageButtonType.LEARN.value.toString(),
            KVUtil.courseData?.memberId.toString(),
            { _ ->
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        homeViewModel.getIntelligentPerCsCount(
                            KVUtil.courseData?.memberId.toString(),
                            KVUtil.courseData?.lessonId.toString()
                        )
                    }
                })
            },
            { errorMessage -> ToastUtil.showMsg(errorMessage) },
            viewLifecycleOwner
        )
    }

    /**
     * Built on first use with this fragment as listener, so onConfirmApply receives the chosen
     * station and date.
     */
    private val mApplyRightActivateIntelligentLearningDialog by lazy {
        ApplyRightActivateIntelligentLearningDialog(mContext,
                this@HomeFragment)
    }

    /**
     * The parameter named viewModel is this fragment. With RHYME stored, success asks
     * isOpenMockTest with examSource Small_Routine, and the misOpenMockTest observer then opens
     * the guess-exam page or explains why not. Without the stored id, HomeGuessExamPromptListener
     * acts on confirm.
     */
    private fun onRhymeButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.RHYME.value.toString())){
            AppUtils.checkButtonNotPermission(
                viewModel = viewModel.homeViewModel,
                param1 = QDPageButtonType.RHYME.value.toString(),
                param2 = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    viewModel.homeViewModel.isOpenMockTest(
                        memberId = KVUtil.getUser()?.memberId.toString(),
                        lessonId = KVUtil.getUser()?.lessonId.toString(),
                        examSource = "Small_Routine")
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }else{
            viewModel.checkAndShowPrompt(
                viewModel.homeViewModel,
                viewModel.mBind.clHomeLayout,
                viewModel.mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.text.toString(),
                QDPageButtonType.RHYME.value.toString(),
                (KVUtil.getCourseData()?.memberId).toString(),
                {
                    viewModel.mButtonPromptBoxWindow
                        .setOnfitListener(HomeGuessExamPromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    /**
     * FINAL_EXAM id: success opens ModelExamWthAdvanceExamActivity with the final-exam title and
     * an empty lessonId; otherwise HomeFinalExamPromptListener acts on confirm.
     */
    private fun onFinalExamButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.FINAL_EXAM.value.toString())){
            AppUtils.checkButtonNotPermission(
                viewModel = viewModel.homeViewModel,
                param1 = QDPageButtonType.FINAL_EXAM.value.toString(),
                param2 = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    //结业考试
                    Intent(viewModel.mContext, ModelExamWthAdvanceExamActivity::class.java).apply {
                        this.putExtra("lessonId", "")
                        this.putExtra("title", "结业考试")
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        viewModel.startActivity(this)
                    }
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }else{
            viewModel.checkAndShowPrompt(
                viewModel.homeViewModel,
                viewModel.mBind.clHomeLayout,
                viewModel.mBind.includeFireFacilities.tvFinalTest.text.toString(),
                QDPageButtonType.FINAL_EXAM.value.toString(),
                (KVUtil.getCourseData()?.memberId).toString(),
                {
                    viewModel.mButtonPromptBoxWindow
                        .setOnfitListener(HomeFinalExamPromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    /**
     * Online-section mock exam entry, on the same path as onSimulatedExamClick for the EXAM id.
     * The prompt label comes from tvSimulatedExamHome and the confirm listener is
     * HomeOnlineMockExamPromptListener.
     */
    private fun onExamButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.EXAM.value.toString())){
            AppUtils.checkButtonNotPermission(
                viewModel = viewModel.homeViewModel,
                param1 = QDPageButtonType.EXAM.value.toString(),
                param2 = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    //模拟考试
                    Intent(viewModel.mContext, ModelExamWthAdvanceExamActivity::class.java).apply {
                        this.putExtra("lessonId", "")
                        this.putExtra("title", "模拟考试")
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        viewModel.startActivity(this)
                    }
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }else{
            viewModel.checkAndShowPrompt(
                viewModel.homeViewModel,
                viewModel.mBind.clHomeLayout,
                viewModel.mBind.includeFireFacilities.tvSimulatedExamHome.text.toString(),
                QDPageButtonType.EXAM.value.toString(),
                (KVUtil.getCourseData()?.memberId).toString(),
                {
                    viewModel.mButtonPromptBoxWindow
                        .setOnfitListener(HomeOnlineMockExamPromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                viewLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    /**
     * 确认信息弹窗
     */
    @delegate:SuppressLint("ResourceType")
    private val mConfirmInformationDialog by lazy {
        // Created on first use with this fragment as listener, so its confirm reaches
        // onConfirmInformation. onResume and the user observers show it to unconfirmed students.
        ConfirmInformationDialog(
                mContext,
                this@HomeFragment
        )
    }

    /**
     * 签署协议弹窗
     */
    @delegate:SuppressLint("ResourceType")
    private val mSigningAgreementDialog by lazy {
        // Shown when agreement info marks a new student who still has to sign; its confirm reaches
        // onConfirmSigningAgreement.
        SigningAgreementDialog(
                mContext,
                this@HomeFragment
        )
    }

    /**
     * Shown when WeChat is bound but the customer service contact has not been added. Its confirm
     * calls onConfirmAddCustomerServiceTeacher with an image url.
     */
    private val mAddCustomerServiceTeacherDialog by lazy {
        AddCustomerServiceTeacherDialog(
                mContext,
                this@HomeFragment
        )
    }

    /**
     * Explanation window kept open while a system permission request is pending. It is dismissed
     * on a full grant or a permanent denial.
     */
    val mDoublePermissionWindow by lazy { DoublePermissionWindow(mContext, mBind.clHomeLayout) }

    /**
     * Pre-request explanation: selecting its item is what starts the actual camera or storage
     * request.
     */
    private val mPermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(mContext,mBind.clHomeLayout) }

    /**
     * One prompt window shared by the feature entries and several result observers. Each caller
     * replaces its listener, so the latest setOnfitListener call decides what confirming does.
     */
    val mButtonPromptBoxWindow by lazy { ButtonPromptBoxWindow(mContext,mBind.clHomeLayout) }

    private val mDeductibleGoingExamWindow by lazy { DeductibleGoingExamWindow(mContext,mBind.clHomeLayout) }

    private val mMineExamWindow by lazy { HomeExamWindow(mContext,mBind.clHomeLayout) }

    private val mImportantClauseWindow by lazy { ImportantClauseWindow(mContext,mBind.clHomeLayout) }

    /**
     * Window used to confirm leaving for the registration platform.
     */
    val mLogoutLogInWindow by lazy { MineSecurityManagementWindow(mContext,mBind.clHomeLayout) }

    /**
     * Shows the camera explanation, then requests CAMERA. A full grant closes the explanation and
     * opens ScanCodeActivity with isTeacher. A partial grant returns with the explanation still
     * open. A permanent denial closes it and opens the system permission page through
     * XXPermissions.
     */
    private fun requestCameraPermission() {
        mDoublePermissionWindow.setData(resources.getString(R.string.app_name_permission), "用于拍摄图片，上传图片以及使用扫一扫功能，考试认证、发放证书。拒绝或取消授权不影响使用其他服务")
        mDoublePermissionWindow.show(mBind.clHomeLayout)
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) return
                        mDoublePermissionWindow.dismiss()
                        startActivity(Intent(context, ScanCodeActivity::class.java).apply {
                            putExtra("isTeacher", isTeacher)
                        })
                    }

                    override fun onDenied(permissions: MutableList<String>, never : Boolean) {
                        if (never) {
                            mDoublePermissionWindow.dismiss()
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        }
                    }
                })
    }

    /**
     * Saves the image at url. With all-files access already granted, storage access is requested at
     * once. Otherwise the PermissionPopUpKtWindow is shown first, and the request only starts after
     * an item in it is selected.
     */
    private fun requestPermission(url : String) {
        if (XXPermissions.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                 .request(object : OnPermissionCallback {
                     override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                         if (!all) return
                         mDoublePermissionWindow.dismiss()
                         // A user whose stored isBindUnionId is true gets isWeiXinAuth set, so the
                         // next onResume reloads the user through the short path.
                         if(KVUtil.getUser()?.isBindUnionId == true)isWeiXinAuth = true
                         ImageSaveUtil.saveImageFromUrl(mContext, url)
                     }

                     override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                         if (never) {
                             mDoublePermissionWindow.dismiss()
                             XXPermissions.startPermissionActivity(mContext, permissions)
                         }
                     }

                 })
        }else{
            mPermissionPopUpKtWindow.show(mBind.clHomeLayout)
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener{
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    // The storage explanation uses fixed texts, while the camera one reads the app
                    // name from resources.
                    mDoublePermissionWindow.setData("“消防课堂”想访问你的存储权限", "用于保存图片到相册。拒绝或取消授权不影响使用其他服务")
                    mDoublePermissionWindow.show(mBind.clHomeLayout)
                    XXPermissions.with(mContext)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (!all) return
                                mDoublePermissionWindow.dismiss()
                                if(KVUtil.getUser()?.isBindUnionId == true)isWeiXinAuth = true
                                ImageSaveUtil.saveImageFromUrl(mContext, url)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (never) {
                                    mDoublePermissionWindow.dismiss()
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                }
                            }

                        })
                }
            })
        }

    }




    /**
     * true lets the content draw behind a transparent status bar; false clears all system UI flags
     * and restores the theme color.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusBarTranslucentCompat(isTranslucent: Boolean) {
        val window = requireActivity().window
        if (isTranslucent) {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window?.statusBarColor = Color.TRANSPARENT
        } else {
            window?.decorView?.systemUiVisibility = 0 // 重置状态栏样式
            window?.statusBarColor = ContextCompat.getColor(mContext, R.color.theme_color)
        }
    }

    /**
     * Without camera permission, the explanation popup comes first and requestCameraPermission
     * runs once the user selects its item. With the permission already granted, the request below
     * is made directly and its onGranted opens the scanner.
     */
    private fun showPermissionPopupAndRequest() {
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
        XXPermissions.with(mContext).permission("android.permission.CAMERA").request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    mDoublePermissionWindow.dismiss()
                    XXPermissions.startPermissionActivity(mContext, permissions)
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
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

    /**
     * Asks AppUtils.checkButtonPermission about buttonId and routes the two outcomes into
     * onPromptResponse or onPromptError. The return value is false on both paths.
     */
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
        // check is pending. A failed check calls neither, but its observer is gone then.
        if (isRequestInProgress && homeViewModel.mIsStudyButtonUse.hasObservers()) return false
        isRequestInProgress = true
        AppUtils.checkButtonPermission(
            homeViewModel,
            buttonId,
            memberId,
            { response ->
                isRequestInProgress = false
                // layout, examName and buttonId become the window anchor, the window title and the
                // id matched against the study buttons.
                onPromptResponse(this, layout, examName, buttonId, onSuccess, response)
            },
            { errorMessage ->
                isRequestInProgress = false
                onPromptError(this, onError, errorMessage)
            },
            viewLifecycleOwner
        )
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_home
    }

    /**
     * The loading dialog shown first is closed by the observers' end or success callbacks. For a
     * logged-in user, getUser starts the chain that fills the page. The banner request further
     * down runs whether or not the user is logged in.
     */
    override fun init() {
        showLoadingDialog()
        // Lets the String and LoginEvent subscribers below receive events; onDestroyView removes
        // the registration.
        EventBus.getDefault().register(this)
        // Message count, user info and the exam project explanation (which opens WebOverallActivity)
        // are fetched only for a logged-in user whose ids are valid.
        if (AppUtils.isUserLoggedInWithValidIds()) {
            homeViewModel.getUnReadMsgCount(KVUtil.getUser()?.userId.toString(), KVUtil.getUser()?.userType.toString())
            // Answered in personalCenterResponse. Its full path requests the dropdown list, whose
            // observer requests the enroll plan, which in turn requests the study buttons.
            mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
            homeViewModel.getListExplain()
        }
        mBind.ivAiButtonHome.setOnClickListener { onWebMessageClick(this, it) }
        // Moves the button on drag and turns a tap into a click on the listener registered just
        // before.
        mBind.ivAiButtonHome.setOnTouchListener { v, event -> onHomeButtonTouch(this, v, event) }
        mBind.nsHomeLayout.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        // Tapping the type field checks whether the user is staff; the observer below then opens
        // the switching dialog (staff) or reloads the enroll categories for the popup.
        mBind.etType.setOnClickListener { onSwitchCategoryClick(it) }

        // The response is cast to Boolean and kept in isTeacher. true opens the bottom sheet with
        // the current ids and dropdown list, and its choice comes back in onSheetChoice. false
        // fetches the enroll categories for the popup.
        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                isTeacher = it.response as Boolean
                if (it.response as Boolean) {
                    //切换专业
                    val dialogFragment = SwitchingProjectsDialogFragment.newInstance(
                        mLessonId,
                        mMemberId,
                        mCategoryDropDownList!!
                    )
                    // Set before show, so the sheet's choice reaches onSheetChoice.
                    dialogFragment.callback = this@HomeFragment
                    dialogFragment.show(childFragmentManager, "SwitchingProjectsDialogFragment")
                } else {
                    homeViewModel.getCategoryListOfEnroll()
                }
            }
        })

        // On success, builds a new popup every time. It uses the course enrollId, the current
        // course text, the industry name, the title bar height and the category id.
        homeViewModel.mCategoryListOfEnroll.observe(this, object : BaseStateObserver<List<CategoryListOfEnroll>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<CategoryListOfEnroll>>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Deferred with post, so the popup is built in a later main-thread pass that
                    // reads llHomeTitle's height.
                    mBind.llHomeTitle.post {
                        // KVUtil.getCourseData() and mCategoryDropDownList are dereferenced with
                        // !!, so both must be present when the popup is built.
                        popupWindow =
                            SwitchingProjectsPopupDialog(
                                mContext,
                                mLessonId,
                                KVUtil.getCourseData()!!.enrollId,
                                mBind.etType.text.toString(),
                                mIndustryName,
                                mBind.llHomeTitle.height,
                                mCategoryId,
                                it.response!!,
                                mCategoryDropDownList!!
                            )
                        // Registers this fragment as the popup's PopupFragmentCallback before
                        // showing it.
                        popupWindow!!.setPopupCallback(this@HomeFragment)
                        popupWindow!!.show()
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mBind.tvUsername.setOnClickListener { onMyInformationClick(it) }

        // Stores the project list, then requests the enroll plan, preferring the stored course ids
        // over the user's ids. Example: after a switch, course data holds the chosen plan, so that
        // plan is reloaded rather than the user's default one.
        homeViewModel.mCategoryDropDownList.observe(
            this,
            object : BaseStateObserver<List<CategoryDropDownList>>(null) {
                override fun getRespDataEnd() {
                }

                override fun getRespDataSuccess(it: BaseResp<List<CategoryDropDownList>>) {
                    // A null list shows the server message and leaves any earlier list in place.
                    if (it.response == null) {
                        ToastUtil.showMsg(it.message)
                    } else {
                        mCategoryDropDownList = it.response
                        LogUtil.i(
                            "每次登录是不是第一次" +
                                    "KVUtil.getUser()" + KVUtil.getUser() + "\n " +
                                    "KVUtil.getCourseData()" + KVUtil.getCourseData()
                        )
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
                    // A failed response with status 201 posts a plain String event; this
                    // fragment's own String subscriber has an empty body.
                    if (!it.success && it.status == 201) {
                        EventBus.getDefault().post("未找到相关课程")
                    }
                }

            }
        )

        // Banner group 3 is requested whether or not the user is logged in; the mBannerList
        // observer fills the carousel.
        mineViewModel.getBannerList("3")
        mBind.includeIntelligentLearning.tvIntelligenceTest.setOnClickListener { onIntelligenceTestClick(it) }
        mBind.includeIntelligentLearning.tvIntelligentLearning.setOnClickListener { onIntelligentLearningClick(it) }
        // The guess-exam entry runs the RHYME flow. The two entries below both check EXAM, but use
        // different prompt labels and listeners.
        mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.setOnClickListener { onRhymeButtonClick(this, it) }
        mBind.includeFireFacilities.llFinalTest.setOnClickListener { onFinalExamButtonClick(this, it) }
        mBind.includeFireFacilities.llSimulatedExamHome.setOnClickListener { onSimulatedExamClick(this, it) }
        mBind.includeOnlineExam.rlSimulatedExam.setOnClickListener { onExamButtonClick(this, it) }
        // Two ten-thousand-rolls entries in different sections, both checking the THOUSANDS id.
        mBind.includeOnlineExam.rlTenThousandPeopleRolls.setOnClickListener { onTenThousandClick(this, it) }
        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.setOnClickListener { onThousandPeopleRollsClick(this, it) }
        mBind.includeQuestionCollectGrades.tvPromotionSalaryIncreaseTreasure.setOnClickListener { onPromotionClick(this, it) }
        // 隐患排查: the WeChat mini program
        mBind.includeQuestionCollectGrades.rlHazardInvestigation.setOnClickListener { onMiniProgramClick(this, it) }
        mBind.includeQuestionCollectGrades.tvWrongQuestion.setOnClickListener { onWrongQuestionClick(this, it) }
        mBind.includeQuestionCollectGrades.tvMyCollection.setOnClickListener { onCollectClick(this, it) }
        mBind.includeQuestionCollectGrades.tvGradesQuery.setOnClickListener { onGradesQueryClick(this, it) }
        mBind.includeIntelligentLearning.rlSimulationPracticalLearningSystem.setOnClickListener { onStudyButtonsClick(this, it) }
        // Starts the apply chain with the current mMemberId, which is 0 if no enroll plan has
        // loaded yet.
        mBind.includeIntelligentLearning.rlLearningExperience.setOnClickListener { onOpenIntelLearnCheckClick(this, it) }
        // Opens the registration confirmation window through onLogoutClick.
        mBind.includeCivilService.tvRegistrationNationalExamination.setOnClickListener { onLogoutClick(this, it) }
        mBind.includeCivilService.tvNationalExaminationAssessment.setOnClickListener { onAssessmentClick(it) }
        mBind.includeFireFacilities.llExpertLectures.setOnClickListener { onExpertLecturesClick(it) }
        mBind.includeFireFacilities.llChapterExercises.setOnClickListener { onChapterExercisesClick(it) }
        mBind.imgTrainMineIcon.setOnClickListener { onUserAvatarClick(it) }
        // The scan icon goes through the login check and the camera permission flow before
        // ScanCodeActivity opens.
        mBind.imgScanCode.setOnClickListener { onPermissionClick(it) }

        // 设置适配器
        val mAdapter = BannerAdapter()
        // The binding's view is cast to BannerViewPager<Banner>, so the typed adapter and page
        // click callback can be set.
        val topView: BannerViewPager<Banner> = mBind.topView as BannerViewPager<Banner>
        topView.adapter = mAdapter
        // Autoplays every 5000 ms with a 600 ms slide, is tied to this fragment's lifecycle and
        // hides the indicator.
        topView.setLifecycleRegistry(lifecycle)
            .setInterval(5000)
            .setScrollDuration(600)
            .setAutoPlay(true)
            .setIndicatorVisibility(View.GONE)
            .setOnPageClickListener { view, position -> onBannerClick(view, position) }
            .create()

        //滚动控件初始化
        lm = LinearLayoutManager(activity)
        mBind.bottomView.isNestedScrollingEnabled = false
        mBind.bottomView.layoutManager = lm
        // Starts empty; onArticleItemClick casts its items to ArticleDetail.
        homeRVAdapter = HomeAdapter(null, null)
        // The selection highlight changes before the login check, so guests see the item selected
        homeRVAdapter.setOnItemClickListener { adapter, view, position -> onArticleItemClick(adapter, view, position) }
        mBind.bottomView.adapter = homeRVAdapter

        // 消息
        mBind.ivMessageRight.setOnClickListener { onMessageClick(it) }
    }

    /**
     * Registers the observers for the requests fired by clicks, dialogs and the enroll plan chain.
     * Most of them close the loading dialog shown before the request.
     */
    override fun observe() {
        //考试项目说明
        homeViewModel.listExplainResponse.observe(this, object : BaseStateObserver<ExamItemsBeanResponse>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: BaseResp<ExamItemsBeanResponse>) {
                // Opens the exam project explanation page with the returned content (empty text
                // when content is null) and isRelation as text. The response itself must be
                // non-null.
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

            // Success reveals the home content, rewrites the user and course data from the plan,
            // sets the course fields and requests the study buttons. Failure drops the stored
            // course and reloads the user so the plan can be retried.
            override fun getRespDataSuccess(it: BaseResp<EnrollPlan>) {
                dismissLoadingDialog()
                if (it.success) {
                    mBind.clHomeLayoutData.visibility = View.VISIBLE
                    mBind.llRefreshData.visibility = View.GONE
                    mBind.tvUsername.text = "欢迎您，" + it.response!!.userRes.name + "学员"
                    // Copies the plan's user fields into the stored user, so later KVUtil.user
                    // reads, including the study-button request below, see the new category and
                    // ids.
                    KVUtil.updateUser {
                        trueName = it.response!!.userRes.name
                        memberId = it.response!!.userRes.memberId
                        lessonId = it.response!!.userRes.lessonId
                        categoryId = it.response!!.userRes.categoryId
                        enrollChannel = it.response!!.userRes.enrollChannel
                        planId = it.response!!.planId
                    }
                    KVUtil.saveEnrollPlan(it.response!!)
                    // Only category 1026 keeps the industry name already stored in course data;
                    // other categories store empty text. Example: moving from a 1026 course with
                    // an industry name to a 1024 course clears it.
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
                    // These fields feed the switchers, the apply requests and the section layout
                    // chosen in the study-button observer.
                    mCategoryId = it.response!!.userRes.categoryId
                    mLessonId = it.response!!.userRes.lessonId
                    mMemberId = it.response!!.userRes.memberId

                    // The plan's lesson name is used when enrollPlanData exists, otherwise the
                    // user's lesson name; with neither, the field is emptied.
                    if (it.response?.enrollPlanData != null) {
                        mBind.etType.text =
                            Editable.Factory.getInstance().newEditable(it.response!!.enrollPlanData.lessonName)
                    } else {
                        mBind.etType.text =
                            Editable.Factory.getInstance().newEditable(it.response?.userRes?.lessonName ?: "")
                    }
                    // A teacher on school 1 and any non-teacher get color_3273F5, while a teacher
                    // on another school gets color_ff824b. The stored user must exist, because it
                    // is dereferenced with !!.
                    if (KVUtil.user!!.isTeacher) {
                        if (it.response?.schoolId==1){
                            mBind.etType.setTextColor(mContext.getColor(R.color.color_3273F5))
                        }else{
                            mBind.etType.setTextColor(mContext.getColor(R.color.color_ff824b))
                        }
                    } else {
                        mBind.etType.setTextColor(mContext.getColor(R.color.color_3273F5))
                    }
                    // A project picked in a switcher overrides the stored ids here; without one,
                    // the user ids just updated above are used.
                    val lessonId: String =
                        if (mCategoryDropDown == null) KVUtil.user?.lessonId.toString() else mCategoryDropDown!!.lessonId.toString()
                    val memberId: String =
                        if (mCategoryDropDown == null) KVUtil.user?.memberId.toString() else mCategoryDropDown!!.memberId.toString()
                    // classTypeId 0 sends classTypeIdOne, any other classTypeId sends classTypeId,
                    // and classTypeIdOne 0 sends "0" in both cases. Example: classTypeId 5 with
                    // classTypeIdOne 3 sends 5; classTypeId 5 with classTypeIdOne 0 sends 0;
                    // classTypeId 0 with classTypeIdOne 7 sends 7.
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
                    // Marks the retry, which onResume and the user observer act on by reloading
                    // the user and then the enroll plan.
                    isNoAvailableClickRefresh = true
                    // Removing the stored course makes the next dropdown result and enroll request
                    // fall back to the user's ids.
                    KVUtil.remove("user_course_data")
                    // Plan id 0 is passed to getUser for this retry.
                    mineViewModel.getUser("0")
                }
            }
        })

        //广告栏
        mineViewModel.mBannerList.observe(this, object : BaseStateObserver<List<Banner>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<Banner>>) {
                // An empty list returns before the carousel is touched and before this success
                // path closes the loading dialog.
                if ((it.response!! as List<*>).isEmpty()) {
                    return
                }
                (mBind.topView as BannerViewPager<Any>).refreshData(it.response!! as MutableList<Any>?)
                mBind.topView.adapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }
        })

        //鉴定站列表
        homeViewModel.mAppraisalStationList.observe(this, object : BaseStateObserver<List<AppraisalStationList>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<AppraisalStationList>>) {
                mApplyRightActivateIntelligentLearningDialog.show()
                // Pairs the station list with the date stored by the intelligent-learning check;
                // the response must be non-null.
                mApplyRightActivateIntelligentLearningDialog.setData(it.response!!, date)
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
                // The count arrives as a Double. Example: 3.0 shows the badge 3, while 0.0 or 0.4
                // truncates to 0 and hides the badge.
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
                // Success keeps the check's date and moves on to the station list. Failure shows
                // the server message, and HomeApplyIntelLearnDismissListener handles the confirm.
                if (it.success){
                    date = it.response!!.date
                    homeViewModel.getAppraisalStationList(mMemberId.toString())
                }else{
                    mButtonPromptBoxWindow.show(mBind.clHomeLayout,"提示",it.message,"0","确定")
                    mButtonPromptBoxWindow.setOnfitListener(HomeApplyIntelLearnDismissListener(this@HomeFragment))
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
                // For the intelligence test, a successful check is shown as a message, and the
                // confirm listener depends on whether TEST is stored locally. An unsuccessful
                // check opens IntelligenceTestActivity at once.
                if (mDistinguishTestingLearning == 1) {
                    if (it.success) {
                        if (KVUtil.containsButtonId(QDPageButtonType.TEST.value.toString())) {
                            mButtonPromptBoxWindow.show(
                                mBind.clHomeLayout,
                                "智能测试",
                                it.response!!.message,
                                "0",
                                "确定"
                            )
                            mButtonPromptBoxWindow.setOnfitListener(HomeIntelligenceTestOpenListener(this@HomeFragment))
                        } else {
                            mButtonPromptBoxWindow.show(
                                mBind.clHomeLayout,
                                "智能测试",
                                it.response!!.message,
                                "0",
                                "确定"
                            )
                            mButtonPromptBoxWindow.setOnfitListener(HomeIntelligenceTestOpenAfterPromptListener(this@HomeFragment))
                        }
                    } else {
                        startActivity(Intent(mContext, IntelligenceTestActivity::class.java))
                    }
                }else if (mDistinguishTestingLearning == 2){
                    // For intelligent learning the meaning is reversed: success opens the exam
                    // screen in exam mode, and failure shows the server message.
                    LogUtil.i("打印下参数" +it.success)
                    //智能学习
                    if (it.success) {
                        //进入考试页面
                        val intent = Intent(mContext, ExamInterfaceActivity::class.java)
                        // LearningCase is looked up from ExamType by its display name, and the
                        // exam screen receives the same name as mExamName.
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
                        mButtonPromptBoxWindow.setOnfitListener(HomeIntelligentLearningDismissListener(this@HomeFragment))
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
                // Success opens the guess-exam page without FLAG_ACTIVITY_NEW_TASK. Otherwise, a
                // fixed message asks the user to finish intelligent learning first.
                if (it.success) {
                    val intent = Intent(mContext, ModelExamWthAdvanceExamActivity::class.java)
                    intent.putExtra("title", "押题模考")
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
                    mButtonPromptBoxWindow.setOnfitListener(HomeGuessExamDismissListener(this@HomeFragment))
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
                    // On success the user is reloaded through personalCenterResponse and the
                    // confirm dialog closes; on failure the dialog stays open with a toast.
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
        homeViewModel.mStudyButton.observe(this, object : BaseStateObserver<List<StudyButton>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // Stores the list, renames the simulation entry, hides every mapped entry and shows
            // the returned ones. It then applies the per-category section layout and signals
            // sharedViewModel.
            override fun getRespDataSuccess(resp: BaseResp<List<StudyButton>>) {
                LogUtil.i("homeFragment刷新显示按钮" + "000")
                if (resp.success) {
                    mBind.llCourseCatalog.visibility = View.VISIBLE
                    mStudyButton = resp.response as List<StudyButton>?
                    dismissLoadingDialog()

                    // Known button values: a returned flag is shown only if it is in this set and
                    // also has an entry in buttonMap.
                    val visibilityMap = QDPageButtonType.values().map { it.value }.toSet()
                    mStudyButton!!.forEach {
                        if (it.cintFlagOne == 48) {
                            mBind.includeIntelligentLearning.tvSimulationPracticalLearningSystem.text =
                                it.categoryName
                        }
                    }
                    // Maps a study button's cintFlagOne to the view that stands for it, and both
                    // 11 and 15 show the expert lectures entry. Example: a response with flags 14
                    // and 99 shows ll_chapter_exercises if 14 is a QDPageButtonType value, and
                    // nothing for 99, which has no entry.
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

                    // Hiding every mapped view first means an entry missing from this response
                    // disappears even if an earlier response showed it. findViewById is called on
                    // view!!, so the fragment's view must exist.
                    LogUtil.i("homeFragment刷新显示按钮" + "111")
                    // 初始化所有按钮为GONE
                    buttonMap.values.forEach { id ->
                        view!!.findViewById<View>(id).visibility = View.GONE
                    }

                    // 设置需要显示的按钮为VISIBLE
                    resp.response!!.forEach { button ->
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
                        // The floating AI button is shown for categories 1024 and 1026 only.
                        mBind.ivAiButtonHome.visibility = View.VISIBLE
                    } else {
                        mBind.ivAiButtonHome.visibility = View.GONE
                    }
                    // Section visibility is applied after the per-button pass; category codes not
                    // listed here leave the sections as they were.
                    when (mCategoryId) {
                        // 1026 hides the online exam, intelligent learning and civil service
                        // groups and both fire-facility exam entries.
                        1026 -> {
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        }
                        // 1024 shows intelligent learning, civil service and the fire-facility
                        // exam entries, with the online exam group hidden.
                        1024 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.VISIBLE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.VISIBLE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.VISIBLE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.VISIBLE
                            mBind.includeFireFacilities.llChapterExercises.visibility = View.VISIBLE
                        }
                        // 5302 hides the same five groups as 1026.
                        5302 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        }
                        // 1025 and 77184 show the online exam group and chapter exercises, and
                        // hide the other groups listed.
                        1025, 77184 -> {
                            mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                            mBind.includeOnlineExam.llOnlineExam.visibility = View.VISIBLE
                            mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                            mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility = View.GONE
                            mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                            mBind.includeFireFacilities.llChapterExercises.visibility = View.VISIBLE
                        }
                    }
                    // Signals through the activity-scoped model that the home buttons have been
                    // applied.
                    sharedViewModel.setShowButton(true)
                } else {
                    // A failed response hides the course catalog but keeps the previous
                    // mStudyButton.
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
                // Old students change nothing here, so mAgStudentAgreementInfo keeps its earlier
                // value. New students are stored, and the signing dialog opens when
                // isSignAgreement is true.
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
                // After WeChat authorization the user is saved and the loading dialog closed.
                // Dropdown, confirm and agreement steps and the enroll plan retry are skipped, and
                // isWeiXinAuth is cleared so later refreshes take the full path.
                if (isWeiXinAuth) {
                    KVUtil.saveUser(it.response!!)
                    isWeiXinAuth = false
                    dismissLoadingDialog()
                } else {
                    // Full path: the user is saved and the backend-paying flag cleared, so
                    // onResume no longer refetches for that reason.
                    KVUtil.saveUser(it.response!!)
                    KVUtil.put("USER_IS_BACKEND_PAYING", false)
                    // Restarts the dropdown, enroll plan and study-button chain for the refreshed
                    // user.
                    homeViewModel.getCategoryDropDownList()
                    // Both branches act the same apart from the log line.
                    if (KVUtil.getCourseData() == null) {
                        LogUtil.i("本地存储的数据KVUtil.getUser()" + KVUtil.getCourseData())
                        // The test passes for confirmed users and for any userType other than
                        // student, so only an unconfirmed student gets the confirm dialog.
                        // Example: student with isInfoConfirm false sees the dialog; the same user
                        // with isInfoConfirm true loads agreement info.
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
                    // Retries a failed enroll plan with the freshly saved user's ids; clearing the
                    // flag makes it run once per failure.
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

            // true: an unconfirmed student gets the confirm dialog and anyone else nothing. false:
            // the add-customer-service dialog opens.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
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

            // Answers getUnionIdByCode, which the LoginEvent subscriber starts.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // isBindUnionId gets it.success, which is always true in this branch.
                    KVUtil.updateUser { isBindUnionId = it.success }
                    isWeiXinAuth = true
                    // Binding alone does not pass the gate; if the customer service contact is not
                    // added yet, the add dialog opens.
                    if (!AppUtils.isAddWeiXin()) {
                        mAddCustomerServiceTeacherDialog.show()
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })
    }



    /**
     * Fires the AI button's OnClickListener, which the consuming touch handler would otherwise
     * keep from running.
     */
    fun performClickAction(view: View) {
        view.performClick()
    }

    /**
     * Confirm from mConfirmInformationDialog; the result arrives in the mInformationConfirm
     * observer.
     */
    override fun onConfirmInformation() {//确认信息生效
        homeViewModel.getInformationConfirm()
    }


    /**
     * The mProvinceName argument is sent as appraisalStationId. The selected date string is turned
     * into a timestamp by AppUtils.dateStr2timeStamp, and memberId comes from the stored user.
     */
    override fun onConfirmApply(mProvinceName: String, selectedDateString: String) {//申请开通智能学习
        val json = JSONObject().apply {
            put("appraisalStationId", mProvinceName)
            put("examTime", AppUtils.dateStr2timeStamp(selectedDateString))
            put("memberId", KVUtil.getUser()?.memberId.toString())
        }
        // Sent with the application/json media type; the result is handled by whatever observes
        // applyOpenIntelLearn in the view model's users.
        val body: RequestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        homeViewModel.applyOpenIntelLearn(body)

    }

    /**
     * Staff choice from the bottom sheet. It updates the current ids, colour, course name and
     * industry name, and saves course data with an empty industry name. It then reloads the enroll
     * plan and the user for the chosen plan with the loading dialog open.
     */
    override fun onSheetChoice(mCategoryDropDownList: CategoryDropDownList) {
        LogUtil.i("打印下planId" + mCategoryDropDownList.planId)
        mCategoryDropDown = mCategoryDropDownList
        mMemberId = mCategoryDropDownList.memberId
        mLessonId = mCategoryDropDownList.lessonId
        // schoolId is compared as text here: orange for a teacher outside school "1", blue
        // otherwise.
        if (KVUtil.getUser()!!.isTeacher && mCategoryDropDownList.schoolId != "1") {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_ff824b))
        } else {
            mBind.etType.setTextColor(this.mContext.getColor(R.color.color_3273F5))
        }
        mBind.etType.setText(Editable.Factory.getInstance().newEditable(mCategoryDropDownList.name))
        mIndustryName = mCategoryDropDownList.industryName
        // schoolId is converted with toInt, so it must hold digits. The saved course data is what
        // the dropdown observer and later requests read.
        KVUtil.saveCourseData(

            CourseData(

                enrollId = mCategoryDropDownList.enrollId,
                lessonId = mCategoryDropDownList.lessonId,
                memberId = mCategoryDropDownList.memberId,
                planId = mCategoryDropDownList.planId,
                userType = KVUtil.getUser()?.userType.toString(),
                industryName = "",
                schoolId = mCategoryDropDownList.schoolId.toInt(),
                schoolFinanceName = ""

            )

        )

        // Closed again by the enroll plan observer's callbacks.
        showLoadingDialog()

        // Because mCategoryDropDown is set above, the study-button request made after this plan
        // arrives uses the chosen ids.
        homeViewModel.getEnrollPlan(
            mCategoryDropDownList.planId.toString(),
            KVUtil.getUser()?.userType.toString(),
            memberId = mMemberId.toString(),
            lessonId = mLessonId.toString()
        )

        mineViewModel.getUser(mCategoryDropDownList.planId.toString())
    }

    /**
     * Popup choice for non-staff users, with the same steps as onSheetChoice. The differences: a
     * null industryName becomes empty text, and course data keeps the industry name for category
     * 1026 only.
     */
    override fun onDataSelected(
        data: CategoryDropDownList,
        mDistinguishTestingLearning: Int
    ) {
        LogUtil.i("打印下planId" + data)
        mCategoryDropDown = data
        mMemberId = data.memberId
        mLessonId = data.lessonId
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
                industryName = if (data.categoryId == 1026) {
                    mIndustryName
                } else {
                    ""
                },
                schoolId = Integer.parseInt(data.schoolId),
                schoolFinanceName = ""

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

    /**
     * On each resume, a logged-in user is routed to agreement info, or to the confirm dialog if
     * they are an unconfirmed student. The member id comes from course data when it exists, else
     * from the user. The user is then refetched if a backend payment, a failed enroll plan or a
     * WeChat authorization is pending.
     */
    override fun onResume() {
        super.onResume()

        if (AppUtils.isUserLoggedInWithValidIds()) {

            if (KVUtil.getCourseData() == null) {

                // The stored user must exist, because isInfoConfirm is read through !!; both inner
                // branches send the same request.
                if (KVUtil.getUser()?.isInfoConfirm!! || KVUtil.getUser()?.userType == "unknow") {
                    if (KVUtil.getUser()?.userType == "unknow") {
                        mineViewModel.getAgStudentAgreementInfo(
                            KVUtil.getUser()?.memberId.toString()
                        )

                    } else mineViewModel.getAgStudentAgreementInfo(
                        KVUtil.getUser()?.memberId.toString()
                    )
                } else {
                    if (KVUtil.getUser()?.userType == "student") {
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
                // Same routing when course data is present, except that agreement info is
                // requested with the course memberId.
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

        // Any of the three flags reloads the user with the loading dialog open. The short
        // personalCenterResponse path clears isWeiXinAuth; the full path clears the other two.
        if (KVUtil.getBoolean("USER_IS_BACKEND_PAYING", false) || isNoAvailableClickRefresh || isWeiXinAuth) {

            showLoadingDialog()
            mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
        }

    }


    /**
     * Receives the String events posted through EventBus, such as the one from the dropdown
     * observer, and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCloseDialog() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Registration in init is undone with the view, so a rebuilt view registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onConfirmSigningAgreement() {

        // New students go to the in-app signing page built from the base address, the user's
        // memberId and the stored user_token. Old students go to their doPath, or to an empty link
        // when it is null.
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


    /**
     * Closes the dialog, then saves the given image through the storage permission flow in
     * requestPermission.
     */
    override fun onConfirmAddCustomerServiceTeacher(url: String) {
        mAddCustomerServiceTeacherDialog.dismiss()
        requestPermission(url)
    }


    override fun onCancel() {
    }

    override fun onSubmitPaper() {
    }

    /**
     * Opens ShowImageActivity with one fixed shared image passed as the images extra.
     */
    override fun onAddCustomerService() {

        //打开图片查看activity
        val intent = Intent(mContext, ShowImageActivity::class.java)
        intent.putExtra("images", "https://school.example/omsappwebapi/obs/public/oms_app_shared.png")
        startActivity(intent)

    }

    // 未绑定微信时提示去绑定，未添加客服老师时弹出添加客服老师弹窗，都满足才返回 true
    fun savingAuthorizationWeChatQR(): Boolean {
        // Replacing the shared prompt's listener here means that confirming starts WeChat
        // authorization instead of opening the feature the user tapped.
        if (!AppUtils.isBindWeiXin()) {
            mButtonPromptBoxWindow.show(
                mBind.clHomeLayout,
                "温馨提示",
                "为了提供更好的学习体验，请您绑定微信，添加我们的客服老师，方便老师进行学习指导。",
                "0",
                "去绑定"
            )
            mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                override fun onChange() {
                    AppUtils.startWeiXinAuth(mContext)
                }
            })
            return false
        }
        // Bound but not added: the add-customer-service dialog opens and the feature stays
        // blocked.
        if (!AppUtils.isAddWeiXin()) {
            mAddCustomerServiceTeacherDialog.show()
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        // Only events with isSendAuth set are handled. Their code goes to getUnionIdByCode, which
        // is answered in mUnionIdByCode. The event and its code must be non-null.
        if (event!!.isSendAuth) {
            val unionId = event.code
            homeViewModel.getUnionIdByCode(unionId!!)
        }
    }


}
