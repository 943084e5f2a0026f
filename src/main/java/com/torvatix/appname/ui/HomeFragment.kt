package com.torvatix.appname.ui

import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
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
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.ui.home.adapter.HomeAdapter
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.DeductibleGoingExamWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.HomeExamWindow
import com.torvatix.appname.window.ImportantClauseWindow
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.PopupFragmentCallback
import com.torvatix.appname.window.SwitchingProjectsPopupDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class HomeFragment : BaseVMFragment<FragmentHomeBinding>(),
    SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener,
    ConfirmInformationDialogListener,
    SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener,
    PopupFragmentCallback {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()

    private var isWeiXinAuth: Boolean = false
    private var isTeacher = false
    /**
     * Cleared again in onPromptResponse and onPromptError, whatever the outcome.
     */
    private var isRequestInProgress = false // 防止重复请求
    private var mMemberId: Int = 0


    lateinit var lm: LinearLayoutManager
    lateinit var homeRVAdapter: HomeAdapter
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    private var mCategoryId: Int = 0
    private var mIndustryName: String = ""
    private var mCategoryDropDown: CategoryDropDownList? = null
    private var popupWindow: SwitchingProjectsPopupDialog? = null
    private var mStudyButton: List<StudyButton>? = null
    private var mDistinguishTestingLearning: Int = 0
    private var mLessonId: Int = 0
    private var title: String ?= null
    private var mAgStudentAgreementInfo: AgStudentAgreementInfo? = null
    private var cls: Class<*>? = null
    private var date: String = ""

    /**
     * Each window is built on first use. requireContext throws if the fragment is not attached at
     * that moment.
     */
    private val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy { ButtonPromptBoxWindow(requireContext()) }
    private val mConfirmInformationDialog: ConfirmInformationDialog by lazy { ConfirmInformationDialog(requireContext(), this) }
    private val mSigningAgreementDialog: SigningAgreementDialog by lazy { SigningAgreementDialog(requireContext(), this) }
    private val mAddCustomerServiceTeacherDialog: AddCustomerServiceTeacherDialog by lazy { AddCustomerServiceTeacherDialog(requireContext(), this) }
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(requireContext()) }
    private val mImportantClauseWindow: ImportantClauseWindow by lazy { ImportantClauseWindow(requireContext()) }
    private val mDeductibleGoingExamWindow: DeductibleGoingExamWindow by lazy { DeductibleGoingExamWindow(requireContext()) }
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy { DoublePermissionWindow(requireContext()) }
    private val mLogoutLogInWindow: MineSecurityManagementWindow by lazy { MineSecurityManagementWindow(requireContext()) }
    private val mApplyRightActivateIntelligentLearningDialog: ApplyRightActivateIntelligentLearningDialog by lazy { ApplyRightActivateIntelligentLearningDialog(requireContext(), this) }
    private val mMineExamWindow: HomeExamWindow by lazy { HomeExamWindow(requireContext()) }


    private fun onPromptResponse(
        fragment: HomeFragment,
        view: View,
        label: String,
        activity: String,
        function: (BaseResp) -> Unit,
        response: BaseResp
    ) {
        // The flag is cleared before anything else, so a failing prompt or callback cannot leave
        // later requests blocked.
        isRequestInProgress = false
        if (response.success) {
            // On success mStudyButton must already be loaded, otherwise !! throws. Every button
            // whose cintFlagOne matches activity shows a prompt, so duplicate entries show it more
            // than once.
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
        // The caller's callback runs after the prompt is shown, in both branches.
        function.invoke(response)
    }

    private fun onPromptError(
        fragment: HomeFragment,
        function: (String) -> Unit,
        errorMessage: String
    ) {
        // The error path clears the same flag as the success path before passing the message on.
        isRequestInProgress = false
        function.invoke(errorMessage)
    }


    private fun onWebMessageClick(fragment: HomeFragment, view: View) {
        val intent = Intent(fragment.context, WebMessageActivity::class.java)
        fragment.startActivity(intent)
    }


    // 悬浮球拖拉改变位置

    private var dX: Float = 0f
    private var dY: Float = 0f
    private var startRawX: Float = 0f
    private var startRawY: Float = 0f
    private var isNoAvailableClickRefresh = false
    private val CLICK_THRESHOLD = 10f // 判断点击的最小移动距离

    private fun onHomeButtonTouch(
        fragment: HomeFragment,
        view: View,
        event: MotionEvent
    ): Boolean {
        return when (event.action) {
            // 当手指按下时，记录初始位置和差值
            MotionEvent.ACTION_DOWN -> {
                // The offset between the view's corner and the finger is kept for the whole drag,
                // so the view never jumps under the finger. For example, view.x 100 and rawX 130
                // give dX -30; moving the finger to rawX 200 puts the view at 170.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                startRawX = event.rawX // 记录最初的按下位置
                startRawY = event.rawY // 记录最初的按下位置
                // Returning true on ACTION_DOWN is what makes Android deliver the later MOVE and
                // UP events to this listener.
                true // 表示我们消费了这个事件，还需要继续监听
            }
            // 当手指移动时，更新视图的位置
            MotionEvent.ACTION_MOVE -> {
                var newX = event.rawX + dX
                var newY = event.rawY + dY

                val displayMetrics: DisplayMetrics = fragment.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // 考虑底部栏的高度来设置新的Y轴位置，保证球不被底部横线遮挡
                val bottomBarHeight = (50 * displayMetrics.density).toInt() // 底部栏的大致高度
                val maxY = screenHeight - view.height - bottomBarHeight

                // 控制范围
                newX = newX.coerceIn(0f, (screenWidth - view.width).toFloat())
                newY = newY.coerceIn(0f, maxY.toFloat())

                view.x = newX
                view.y = newY
                true // 表示我们消费了这个事件
            }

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
            // Nothing is requested until WeChat authorisation is confirmed.
            return
        }

        // A button id stored locally means the permission check runs and the exam opens directly.
        // Otherwise the server prompt is shown instead.
        if (KVUtil.containsButtonId(QDPageButtonType.EXAM.value.toString())) {
            AppUtils.checkButtonNotPermission(
                homeViewModel = fragment.homeViewModel,
                activity = QDPageButtonType.EXAM.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = {
                    val intent = Intent(
                        mContext,
                        ModelExamWthAdvanceExamActivity::class.java
                    )
                    intent.putExtra("lessonId", "")
                    intent.putExtra("title", "模拟考试")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(intent)


                },
                onError = { errorMessage ->
                    ToastUtil.showMsg(errorMessage)
                },
                lifecycleOwner = viewLifecycleOwner
            )
        } else {
            // Here onSuccess only registers a listener. The response reaches sharedViewModel only
            // when the user taps the path in the prompt window.
            fragment.checkAndShowPrompt(
                homeViewModel = fragment.homeViewModel,
                rootContainer = fragment.mBind.clHomeLayout, // 根容器
                label = fragment.mBind.includeFireFacilities.tvSimulatedExamHome.text.toString(),
                activity = QDPageButtonType.EXAM.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = { response ->
                    mButtonPromptBoxWindow.setOnfitListener(object :
                        ButtonPromptBoxWindow.OnFitPathClickListener {
                        override fun onFitPathClick(path: ButtonResult) {
                            // The captured response is the one from this request, not path.
                            sharedViewModel.setResult(response)
                        }
                    })
                },
                onError = { errorMessage ->
                    // 处理错误

                    ToastUtil.showMsg(errorMessage)

                },
                lifecycleOwner = viewLifecycleOwner
            )

        }
    }


    // 万人万卷考试权限按钮
    private fun onTenThousandClick(fragment: HomeFragment, view: View) {

        // 检查是否需要授权微信
        if (!fragment.savingAuthorizationWeChatQR()) {
            return
        }

        // Same flow as the simulated exam, keyed on THOUSANDS. No lessonId extra is passed here.
        if (KVUtil.containsButtonId(QDPageButtonType.THOUSANDS.value.toString())) {
            AppUtils.checkButtonNotPermission(
                homeViewModel = fragment.homeViewModel,
                activity = QDPageButtonType.THOUSANDS.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = {
                    val intent = Intent(
                        mContext,
                        TenThousandPeopleRollsActivity::class.java
                    )
                    intent.putExtra("title", "万人万卷")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(intent)

                },
                onError = { errorMessage ->
                    ToastUtil.showMsg(errorMessage)
                },
                lifecycleOwner = viewLifecycleOwner
            )
        } else {
            // The label is read from the button's current text, so it shows whatever the layout
            // displays.
            fragment.checkAndShowPrompt(
                homeViewModel = fragment.homeViewModel,
                rootContainer = fragment.mBind.clHomeLayout, // 根容器
                label = fragment.mBind.includeOnlineExam.tvTenThousandPeopleRolls.text.toString(),
                activity = QDPageButtonType.THOUSANDS.value.toString(),
                memberId = KVUtil.getCourseData()?.memberId.toString(),
                onSuccess = { response ->
                    mButtonPromptBoxWindow.setOnfitListener(object :
                        ButtonPromptBoxWindow.OnFitPathClickListener {
                        override fun onFitPathClick(path: ButtonResult) {
                            sharedViewModel.setResult(response)
                        }
                    })
                },
                onError = { errorMessage ->
                    // 处理错误

                    ToastUtil.showMsg(errorMessage)

                },
                lifecycleOwner = viewLifecycleOwner
            )

        }
    }


}
