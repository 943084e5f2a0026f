package com.torvatix.appname.ui

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.TestActivity
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateDialogListener
import com.torvatix.appname.dialog.ConfirmInformationDialogListener
import com.torvatix.appname.dialog.SigningAgreementDialogListener
import com.torvatix.appname.dialog.SwitchingProjectsDialogFragment
import com.torvatix.appname.ui.home.ChapterExercisesActivity
import com.torvatix.appname.ui.home.bean.ArticleDetail
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.ui.MyMessageActivity
import com.torvatix.appname.ui.mine.ExpertExplainIncisivelyActivity
import com.torvatix.appname.ui.mine.MyInformationActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.PopupFragmentCallback

/**
 * Home screen fragment. It implements the sheet, dialog and popup callbacks so those windows
 * report their results back to this screen.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(),
    SwitchingProjectsDialogFragment.SheetCallback, ApplyRightActivateDialogListener,
    ConfirmInformationDialogListener, SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener, PopupFragmentCallback {

    /**
     * Stays null until the project list is set. While it is null, switching projects stops at a
     * toast. An empty list still passes the check.
     */
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    /**
     * The value 1026 switches the expert entry to the PRACTICE_AND_LEARN button id instead of
     * EXPERT.
     */
    private var mCategoryId: Int = 0
    /**
     * Records which entry last asked for getIntelligentPerCsCount: 0 means neither yet, 1 means
     * 智能测试 and 2 means 智能学习. Both entries send the same request.
     */
    private var mDistinguishTestingLearning = 0

    //国考测评
    private fun onAssessmentClick(view: View) {
        startActivity(Intent(mContext, NationalExaminationAssessmentActivity::class.java))
    }

    //专家讲解
    private fun onExpertLecturesClick(view: View) {
        // Every gated entry needs savingAuthorizationWeChatQR() to return true. On false the click
        // does nothing more.
        if (!savingAuthorizationWeChatQR()) {
            return
        }
        // The prompt path runs only when neither the EXPERT id nor the PRACTICE_AND_LEARN id is
        // stored. With either one stored, the click goes straight to the permission check below.
        if (!KVUtil.containsButtonId(QDPageButtonType.EXPERT.value.toString())
            && !KVUtil.containsButtonId(QDPageButtonType.PRACTICE_AND_LEARN.value.toString())
        ) {
            //没有按钮权限时弹出提示框
            val buttonId = (if (mCategoryId == 1026) QDPageButtonType.PRACTICE_AND_LEARN.value else QDPageButtonType.EXPERT.value).toString()
            checkAndShowPrompt(
                homeViewModel,
                mBind.clHomeLayout,
                mBind.includeFireFacilities.tvExpertLectures.text.toString(),
                buttonId,
                KVUtil.courseData?.memberId.toString(),
                { _ ->
                    mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                        // The success callback does not open the page itself. It only registers
                        // this listener, so the page opens once the user confirms the prompt
                        // window.
                        override fun onfit() {
                            // These extras match the direct path below. Keep both in step.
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
            return
        }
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
        // This is the reverse layout of the expert entry: a stored CHAPTER id goes straight to the
        // permission check, and a missing one shows the prompt.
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
                    override fun onfit() {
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
        // isFastClick drops repeated taps so the page is not opened twice.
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
        // When isUserPhone() is true, the user is sent to login instead of the permission popup.
        if (AppUtils.isUserPhone()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        // The popup is shown only while the fragment is attached.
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
        // The cast assumes every item in topView is a Banner.
        val banner = mBind.topView.data[position] as Banner
        val url = if (banner.addType == 1) {
            "https://app.example/omsappwebapi/".substringBefore("omsappwebapi/") + "#/aboutus"
        } else if (banner.addType == 2 && banner.linkUrl != "") {
            "https://exam.example/kaoshi/page" + banner.linkUrl
        } else {
            ""
        }
        LogUtil.i("banner$url")
        ARouter.getInstance().build("/ui/WebActivity").withString("web_link", url)
            .withString("web_title", banner.title).navigation()
    }

    //资讯列表点击
    private fun onArticleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isFastClick()) {
            return
        }
        val detail = adapter.data[position] as ArticleDetail
        // A tap only requests the detail by type and ID. Nothing is opened here.
        homeViewModel.getDetailList(detail.informationType, detail.ID.toString())
    }

    //我的消息
    private fun onMessageClick(view: View) {
        if (AppUtils.isFastClick()) {
            return
        }
        if (AppUtils.isUserPhone()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        startActivity(Intent(mContext, MyMessageActivity::class.java))
    }

    //切换项目
    private fun onSwitchCategoryClick(view: View) {
        if (mCategoryDropDownList == null) {
            ToastUtil.showMsg("暂无数据")
            return
        }
        // A missing user turns into the text "null" through toString().
        mineViewModel.checkStaffTeacherPhone(
            KVUtil.user?.mobilePhone.toString(),
            KVUtil.user?.userId.toString()
        )
    }

    //个人信息
    private fun onMyInformationClick(view: View) {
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
        // This is set before the permission check, so it holds 1 even when the check fails.
        mDistinguishTestingLearning = 1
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
                    override fun onfit() {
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
        // This is set before the permission check, so it holds 2 even when the check fails.
        mDistinguishTestingLearning = 2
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
                    override fun onfit() {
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
}
