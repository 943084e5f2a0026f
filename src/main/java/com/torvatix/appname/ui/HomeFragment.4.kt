package com.torvatix.appname.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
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
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ImageSaveUtil
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.DeductibleGoingExamWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.HomeExamWindow
import com.torvatix.appname.window.ImportantClauseWindow
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.PopupFragmentCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** 首页 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(),
        SwitchingProjectsDialogFragment.SheetCallback,
        ApplyRightActivateDialogListener,
        ConfirmInformationDialogListener,
        SigningAgreementDialogListener,
        AddCustomerServiceTeacherDialogListener,
        PopupFragmentCallback {
    /** 是否是老师账号 */
    var isTeacher = false

    /**
     * Created on first use with this fragment as its listener, so mContext must be set before the
     * first access.
     */
    private val mApplyRightActivateIntelligentLearningDialog by lazy {
        ApplyRightActivateIntelligentLearningDialog(mContext,
                this@HomeFragment)
    }

    /**
     * viewModel is this fragment itself, and click handlers reach its members through it. The
     * handler stops when savingAuthorizationWeChatQR returns false. If the button id is stored,
     * the permission is checked directly. Otherwise checkAndShowPrompt is given the button's
     * visible label as the prompt text.
     */
    private fun onRhymeButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.RHYME.value.toString())){
            // memberId and lessonId call toString() on nullable values. With no stored course data
            // or user, the server gets the text "null", not an empty string. On success the mock
            // test check runs with type "Small_Routine"; the second lambda shows its message as a
            // toast.
            AppUtils.checkButtonNotPermission(
                homeViewModel = viewModel.homeViewModel,
                buttonId = QDPageButtonType.RHYME.value.toString(),
                memberId = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    viewModel.homeViewModel.isOpenMockTest(
                        memberId = KVUtil.getUser()?.memberId.toString(),
                        lessonId = KVUtil.getUser()?.lessonId.toString(),
                        type = "Small_Routine")
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }else{
            viewModel.checkAndShowPrompt(
                viewModel.homeViewModel,
                viewModel.mBind.clHomeLayout,
                viewModel.mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.text.toString(),
                QDPageButtonType.RHYME.value.toString(),
                (KVUtil.getCourseData()?.memberId).toString(),
                {
                    // A fresh listener built from this result is set on each click, so the prompt
                    // acts on the latest check.
                    viewModel.mButtonPromptBoxWindow
                        .setOnfitListener(RhymePromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    private fun onFinalExamButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.FINAL_EXAM.value.toString())){
            AppUtils.checkButtonNotPermission(
                homeViewModel = viewModel.homeViewModel,
                buttonId = QDPageButtonType.FINAL_EXAM.value.toString(),
                memberId = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    //结业考试
                    Intent(viewModel.mContext, ModelExamWthAdvanceExamActivity::class.java).apply {
                        // Both exam buttons open the same activity with an empty lessonId. Only
                        // the title tells the final exam from the mock exam.
                        this.putExtra("lessonId", "")
                        this.putExtra("title", "结业考试")
                        // Assignment replaces any existing flags with FLAG_ACTIVITY_NEW_TASK
                        // alone.
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        viewModel.startActivity(this)
                    }
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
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
                        .setOnfitListener(FinalExamPromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    private fun onExamButtonClick(viewModel: HomeFragment, view: View){
        if (!viewModel.savingAuthorizationWeChatQR()) {
            return
        }
        //是否获取主页课程按钮权限
        if (KVUtil.containsButtonId(QDPageButtonType.EXAM.value.toString())){
            AppUtils.checkButtonNotPermission(
                homeViewModel = viewModel.homeViewModel,
                buttonId = QDPageButtonType.EXAM.value.toString(),
                memberId = (KVUtil.getCourseData()?.memberId).toString(),
                { _ ->
                    //模拟考试
                    Intent(viewModel.mContext, ModelExamWthAdvanceExamActivity::class.java).apply {
                        // Same activity as the final exam; only the title differs.
                        this.putExtra("lessonId", "")
                        this.putExtra("title", "模拟考试")
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        viewModel.startActivity(this)
                    }
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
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
                        .setOnfitListener(ExamPromptListener(it, viewModel))
                },
                {
                    ToastUtil.showMsg(it)
                },
                mLifecycleOwner = viewModel.viewLifecycleOwner
            )
        }
    }

    /**
     * 确认信息弹窗
     */
    @SuppressLint("ResourceType")
    private val mConfirmInformationDialog by lazy {
        // Created lazily; this fragment receives its callbacks through
        // ConfirmInformationDialogListener.
        ConfirmInformationDialog(
                mContext,
                this@HomeFragment
        )
    }

    /**
     * 签署协议弹窗
     */
    @SuppressLint("ResourceType")
    private val mSigningAgreementDialog by lazy {
        // Created lazily; callbacks come back through SigningAgreementDialogListener.
        SigningAgreementDialog(
                mContext,
                this@HomeFragment
        )
    }

    private val mAddCustomerServiceTeacherDialog by lazy {
        AddCustomerServiceTeacherDialog(
                mContext,
                this@HomeFragment
        )
    }

    /**
     * These windows are created on first use and anchored to clHomeLayout, so mBind must be ready
     * before any of them is touched. This one and mButtonPromptBoxWindow are not private; the
     * click handlers use mButtonPromptBoxWindow through their fragment parameter.
     */
    val mDoublePermissionWindow by lazy { DoublePermissionWindow(mContext, mBind.clHomeLayout) }

    private val mPermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(mContext,mBind.clHomeLayout) }

    val mButtonPromptBoxWindow by lazy { ButtonPromptBoxWindow(mContext,mBind.clHomeLayout) }

    private val mDeductibleGoingExamWindow by lazy { DeductibleGoingExamWindow(mContext,mBind.clHomeLayout) }

    private val mMineExamWindow by lazy { HomeExamWindow(mContext,mBind.clHomeLayout) }

    private val mImportantClauseWindow by lazy { ImportantClauseWindow(mContext,mBind.clHomeLayout) }

    private val mLogoutLogInWindow by lazy { MineSecurityManagementWindow(mContext,mBind.clHomeLayout) }

    private fun requestCameraPermission() {
        // mDoublePermissionWindow is shared with the storage request, so its texts are set again
        // before every show. It is shown before the request so the reason stays visible while the
        // system dialog is open.
        mDoublePermissionWindow.setData(resources.getString(R.string.app_name_permission), "用于拍摄图片，上传图片以及使用扫一扫功能，考试认证、发放证书。拒绝或取消授权不影响使用其他服务")
        mDoublePermissionWindow.show(mBind.clHomeLayout)
        // The request starts right after the window is shown, so both are on screen together.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant returns early and leaves the explanation window on
                        // screen.
                        if (!all) return
                        mDoublePermissionWindow.dismiss()
                        startActivity(Intent(context, ScanCodeActivity::class.java).apply {
                            // ScanCodeActivity gets the current isTeacher value, which defaults to
                            // false.
                            putExtra("isTeacher", isTeacher)
                        })
                    }

                    override fun onDenied(permissions: MutableList<String>, never : Boolean) {
                        // A denial that is not permanent keeps the explanation window open. Only a
                        // permanent denial closes it and opens the system permission settings
                        // page.
                        if (never) {
                            mDoublePermissionWindow.dismiss()
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        }
                    }
                })
    }

    /**
     * Saves the image at url. Without manage permission, storage access is requested at once.
     * Otherwise the PermissionPopUpKtWindow is shown first, and the request only starts after an
     * item in it is selected.
     */
    private fun requestPermission(url : String) {
        if (!AppUtils.hasManagePermissions(mContext)){
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                 .request(object : OnPermissionCallback {
                     override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                         if (!all) return
                         mDoublePermissionWindow.dismiss()
                         // isWeiXinAuth is set to true only after storage access is fully granted
                         // and the stored user has isBindUnionId true. A null user leaves it
                         // unchanged.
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
            // The selection popup is shown before its listener is set; the listener only matters
            // once an item is selected.
            mPermissionPopUpKtWindow.show(mBind.clHomeLayout)
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener{
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    // The shared explanation window gets the storage texts here, because the
                    // camera request may have left camera texts in it.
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




}
