package com.torvatix.appname.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.ApplyRightActivateDialog
import com.torvatix.appname.dialog.ApplyRightActivateDialogListener
import com.torvatix.appname.dialog.ConfirmInformationDialogListener
import com.torvatix.appname.dialog.SigningAgreementDialogListener
import com.torvatix.appname.dialog.SwitchingProjectsDialogFragment
import com.torvatix.appname.ui.home.GradesQueryActivity
import com.torvatix.appname.ui.home.MyCollectionActivity
import com.torvatix.appname.ui.home.MyWrongQuestionActivity
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.utils.launchWeChatMiniProgram
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.PopupFragmentCallback

class HomeFragment : BaseVMFragment<FragmentHomeBinding>(), SwitchingProjectsDialogFragment.SheetCallback,
    ApplyRightActivateDialogListener, ConfirmInformationDialogListener, SigningAgreementDialogListener,
    AddCustomerServiceTeacherDialogListener, PopupFragmentCallback {
    private var mMemberId: Int = 0

    private var mStudyButton: MutableList<StudyButton>? = null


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
    private fun onThousandPeopleRollsResponse(fragment: HomeFragment, response: BaseResp) {
        val intent = Intent(fragment.mContext, TenThousandPeopleRollsActivity::class.java)
        intent.putExtra("title", "万人万卷")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    private fun showErrorToast(errorMessage: String) {
        ToastUtil.showMsg(errorMessage)
    }

    /**
     * 处理万人万卷权限提示成功的函数
     */
    private fun onThousandPeopleRollsPromptResponse(fragment: HomeFragment, response: BaseResp) {
        val listener = object : ButtonPromptBoxWindow.OnfitListener {
            override fun ButtonPromptBoxFit(content: TextView) {
                AppUtils.checkButtonNotPermission(
                    fragment.homeViewModel,
                    QDPageButtonType.THOUSANDS.value.toString(),
                    KVUtil.getCourseData()?.memberId.toString(),
                    { buttonResponse ->
                        if (buttonResponse.code == 1) {
                            fragment.mButtonPromptBoxWindow.dismiss()
                            ApplyRightActivateDialog.newInstance(
                                buttonResponse.data.isMember.toString(),
                                buttonResponse.data.rightContent,
                                buttonResponse.data.phoneContent
                            ).show(fragment.childFragmentManager, "applyRightActivateDialog")
                        }
                    },
                    { errorMessage ->
                        ToastUtil.showMsg(errorMessage)
                    },
                    fragment.viewLifecycleOwner
                )
            }
        }
        fragment.mButtonPromptBoxWindow.setOnfitListener(listener)
    }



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
    private fun onPromotionResponse(fragment: HomeFragment, response: BaseResp) {
        fragment.startActivity(Intent(fragment.mContext, PromotionSalaryIncreaseTreasureActivity::class.java))
    }

    private fun onPromotionPromptResponse(fragment: HomeFragment, response: BaseResp) {
        val listener = object : ButtonPromptBoxWindow.OnfitListener {
            override fun ButtonPromptBoxFit(content: TextView) {
                AppUtils.checkButtonNotPermission(
                    fragment.homeViewModel,
                    QDPageButtonType.PROMOTION.value.toString(),
                    KVUtil.getUser()?.memberId.toString(),
                    { buttonResponse ->
                        if (buttonResponse.code == 1) {
                            fragment.mButtonPromptBoxWindow.dismiss()
                            ApplyRightActivateDialog.newInstance(
                                buttonResponse.data.isMember.toString(),
                                buttonResponse.data.rightContent,
                                buttonResponse.data.phoneContent
                            ).show(fragment.childFragmentManager, "applyRightActivateDialog")
                        }
                    },
                    { errorMessage ->
                        ToastUtil.showMsg(errorMessage)
                    },
                    fragment.viewLifecycleOwner
                )
            }
        }
        fragment.mButtonPromptBoxWindow.setOnfitListener(listener)
    }

    private fun onMiniProgramClick(fragment: HomeFragment, view: View) {
        launchWeChatMiniProgram(fragment.mContext)
    }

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
    private fun onWrongQuestionResponse(fragment: HomeFragment, response: BaseResp) {
        val intent = Intent(fragment.mContext, MyWrongQuestionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理我的错题权限提示成功的函数
     */
    private fun onWrongQuestionPromptResponse(fragment: HomeFragment, response: BaseResp) {
        val listener = object : ButtonPromptBoxWindow.OnfitListener {
            override fun ButtonPromptBoxFit(content: TextView) {
                AppUtils.checkButtonNotPermission(
                    fragment.homeViewModel,
                    QDPageButtonType.WRONG.value.toString(),
                    KVUtil.getCourseData()?.memberId.toString(),
                    { buttonResponse ->
                        if (buttonResponse.code == 1) {
                            fragment.mButtonPromptBoxWindow.dismiss()
                            ApplyRightActivateDialog.newInstance(
                                buttonResponse.data.isMember.toString(),
                                buttonResponse.data.rightContent,
                                buttonResponse.data.phoneContent
                            ).show(fragment.childFragmentManager, "applyRightActivateDialog")
                        }
                    },
                    { errorMessage ->
                        ToastUtil.showMsg(errorMessage)
                    },
                    fragment.viewLifecycleOwner
                )
            }
        }
        fragment.mButtonPromptBoxWindow.setOnfitListener(listener)
    }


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
    private fun onCollectResponse(fragment: HomeFragment, response: BaseResp) {
        val intent = Intent(fragment.mContext, MyCollectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理我的收藏权限提示成功的函数
     */
    private fun onCollectPromptResponse(fragment: HomeFragment, response: BaseResp) {
        val listener = object : ButtonPromptBoxWindow.OnfitListener {
            override fun ButtonPromptBoxFit(content: TextView) {
                AppUtils.checkButtonNotPermission(
                    fragment.homeViewModel,
                    QDPageButtonType.COLLECT.value.toString(),
                    KVUtil.getCourseData()?.memberId.toString(),
                    { buttonResponse ->
                        if (buttonResponse.code == 1) {
                            fragment.mButtonPromptBoxWindow.dismiss()
                            ApplyRightActivateDialog.newInstance(
                                buttonResponse.data.isMember.toString(),
                                buttonResponse.data.rightContent,
                                buttonResponse.data.phoneContent
                            ).show(fragment.childFragmentManager, "applyRightActivateDialog")
                        }
                    },
                    { errorMessage ->
                        ToastUtil.showMsg(errorMessage)
                    },
                    fragment.viewLifecycleOwner
                )
            }
        }
        fragment.mButtonPromptBoxWindow.setOnfitListener(listener)
    }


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
    private fun onGradesQueryResponse(fragment: HomeFragment, response: BaseResp) {
        val intent = Intent(fragment.mContext, GradesQueryActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    /**
     * 处理成绩查询权限提示成功的函数
     */
    private fun onGradesQueryPromptResponse(fragment: HomeFragment, response: BaseResp) {
        val listener = object : ButtonPromptBoxWindow.OnfitListener {
            override fun ButtonPromptBoxFit(content: TextView) {
                AppUtils.checkButtonNotPermission(
                    fragment.homeViewModel,
                    QDPageButtonType.SCORE_CHECK.value.toString(),
                    KVUtil.getCourseData()?.memberId.toString(),
                    { buttonResponse ->
                        if (buttonResponse.code == 1) {
                            fragment.mButtonPromptBoxWindow.dismiss()
                            ApplyRightActivateDialog.newInstance(
                                buttonResponse.data.isMember.toString(),
                                buttonResponse.data.rightContent,
                                buttonResponse.data.phoneContent
                            ).show(fragment.childFragmentManager, "applyRightActivateDialog")
                        }
                    },
                    { errorMessage ->
                        ToastUtil.showMsg(errorMessage)
                    },
                    fragment.viewLifecycleOwner
                )
            }
        }
        fragment.mButtonPromptBoxWindow.setOnfitListener(listener)
    }


    private fun onStudyButtonsClick(fragment: HomeFragment, view: View) {
        fragment.mStudyButton!!.forEach { studyButton ->
            if (studyButton.cintFlagOne == 48) {
                ARouter.getInstance().build("/ui/WebSimulationPracticaLearningSystemActivity")
                    .withString(
                        "web_link", "http://203.0.113.10:8007?MemberId=" +
                                "${KVUtil.getUser()?.memberId}&MobilePhone=${KVUtil.getUser()?.mobilePhone}&ShenFenCode=${KVUtil.getUser()?.shenFenCode}"
                    )
                    .withString("web_title", studyButton.categoryName)
                    .navigation()
            }
        }
    }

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

    private fun onLogoutClick(fragment: HomeFragment, view: View) {
        fragment.mLogoutLogInWindow.show(
            fragment.mBind.clHomeLayout,
            "学员您好，将跳转到“消防行业职业技能鉴定考试考生报名系统”官方平台操作。"
        )
        fragment.mLogoutLogInWindow.setOnfitListener(LogoutOnfitListener(fragment))
    }
}
