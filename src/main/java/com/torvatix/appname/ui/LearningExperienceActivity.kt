/*
 * Shows a study page for visitors. Its buttons and module blocks are turned on or off for each
 * training category, and its taps either send the user to login or open a prompt window before
 * moving on. init reads the title and category from the launching Intent, wires every click
 * handler, then asks MineViewModel for the category drop-down list. The entry whose categoryName
 * equals the title supplies mCategoryId and mLessonId and starts HomeViewModel.getStudyButton. The
 * study-button reply is stored in mStudyButton, which each prompt handler later scans for its own
 * button type, and it also decides which mapped views are VISIBLE. Picking another entry in the
 * switch window repeats that request with the entry's ids, so visibility and the ids sent to later
 * screens follow the latest pick.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.TestActivity
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityLearningExperienceBinding
import com.torvatix.appname.ui.home.ChapterExercisesActivity
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.ExpertExplainIncisivelyActivity
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.utils.QDPageButtonType
import com.torvatix.appname.utils.launchWeChatMiniProgram
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.SwitchTrainingProgramsKtWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningExperienceActivity : BaseActivity<ActivityLearningExperienceBinding>() {
    /**
     * 学习体验Name
     */
    private var learningExperienceName: String? = null
    /**
     * Title from the launching Intent. It is the key matched against categoryName when the
     * drop-down list arrives, and the switch window's title until a pick replaces it.
     */
    private var titleName: String? = null

    /**
     * Latest study-button list, null until the first successful reply. Click handlers scan it for
     * the entry of their button type to get the prompt text, so a tap before it loads shows no
     * prompt from that handler.
     */
    var mStudyButton: List<StudyButton>? = null

    //将数据存储到变量中
    private var mCategoryId = 0
    /**
     * mCategoryId starts from the Intent extra (0 when absent) and is overwritten by a matched
     * drop-down entry. mLessonId comes only from drop-down entries, so it stays 0 until a match,
     * and screens opened earlier receive "0".
     */
    private var mLessonId = 0
    /**
     * Full drop-down list, kept for the switch window's pick callback, which searches it by
     * lessonName; it is null until the list request succeeds.
     */
    private var mVisitorCategoryDropDownList:  List<VisitorCategoryDropDownList>? = null

    /**
     * Used both for the study-button request and observer and for the appraisal-station request.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * 学习体验切换下拉View
     */
    private val switchTrainingProgramsKtWindow: SwitchTrainingProgramsKtWindow by lazy {
        // Built on first access and anchored to the switch row. It gets its items and title from
        // the drop-down reply and reports picks through OnSelectItemPopUpListener.
        SwitchTrainingProgramsKtWindow(
            this@LearningExperienceActivity,
            mBind.rlSwitchTrainingPrograms
        )
    }

    /**
     * 学习体验 未匹配按钮提示框权限
     */

    private val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        // Every prompt-style button shares this one window. Each click shows it with that button's
        // label and text, then registers that button's own OnfitListener on it.
        ButtonPromptBoxWindow(
            this@LearningExperienceActivity,
            mBind.llLearnExperience
        )
    }

    override fun getLayoutID(): Int = R.layout.activity_learning_experience


    /**
     * Asks AppUtils.checkButtonPermission about buttonId for memberId, scoped to
     * viewLifecycleOwner. A successful reply shows the shared prompt once for each mStudyButton
     * entry whose id matches buttonId, using that entry's cstringFlagOne. An unsuccessful reply
     * shows baseResp.message instead. onSuccess gets the reply in both cases, after the prompt
     * step, and onError gets the error text. The Boolean result is false on every call.
     */
    fun checkAndShowPrompt(
        homeViewModel: HomeViewModel,
        layout: View, examName: String, buttonId: String, memberId: String,
        onSuccess: (BaseResp<Any>) -> Unit, onError: (String) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ): Boolean {
        AppUtils.checkButtonPermission(
            homeViewModel,
            buttonId,
            memberId,
            { baseResp ->
                if (baseResp.success) {
                    mStudyButton?.forEach {
                        // The id is compared as text, so buttonId "14" matches an entry whose
                        // cintFlagOne is 14, but "014" or " 14" does not.
                        if (it.cintFlagOne.toString() == buttonId) {
                            mButtonPromptBoxWindow.show(
                                layout, examName, it.cstringFlagOne, "0"
                            )
                        }
                    }
                } else {
                    mButtonPromptBoxWindow.show(
                        layout, examName, baseResp.message, "0"
                    )
                }
                // Runs even when mStudyButton is null or has no matching entry, in which case no
                // prompt was shown.
                onSuccess(baseResp)
            },
            { errorMsg ->
                onError(errorMsg)
            },
            viewLifecycleOwner
        )
        return false
    }

    override fun init() {
        // Both extras drive later lookups: titleName is matched against categoryName in the
        // drop-down reply, and categoryId is used until a match replaces it.
        titleName = intent.getStringExtra("titleName")
        mCategoryId = intent.getIntExtra("categoryId", 0)
        // Back on the title bar closes the activity; the other title-bar action does nothing.
        mBind.stbLearningExperience.setTitle(intent?.getStringExtra("titleName").toString())
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })
        /**
         * 智能测试
         */
        mBind.includeIntelligentLearning.tvIntelligenceTest.setOnClickListener {
            // Visitors for whom AppUtils.isUserPhone() is true are routed to login instead. Every
            // feature handler below starts with this same test; the switch icon's handler does
            // not.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Shows the prompt once for each study button of type TEST. If there is no match,
                // or the list has not loaded, nothing is shown, but the listener below is still
                // registered.
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.TEST.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeIntelligentLearning.tvIntelligenceTest.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                // Registered after show on the shared window. When the window fires onChange, the
                // exam screen opens as a visitor exam.
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intents = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intents.putExtra("title", "游客考试")
                        intents.putExtra("mExamName", "智能测试")
                        // Ids go out as String extras, so the receiving screen must read them as
                        // strings; the lesson id is "0" until the drop-down match.
                        intents.putExtra("mCategoryId", mCategoryId.toString())
                        intents.putExtra("lessonId", mLessonId.toString())
                        startActivity(intents)
                    }
                })
            }
        }
        /***
         * 隐患排查
         */
        mBind.includeQuestionCollectGrades.rlHazardInvestigation.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    // Type TROUBLE. The label is a fixed string rather than the view's text.
                    if (it.cintFlagOne.toString() == QDPageButtonType.TROUBLE.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            "隐患排查",
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                // onChange here starts a WeChat mini program through launchWeChatMiniProgram
                // instead of opening an in-app screen.
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        //跳转
                        launchWeChatMiniProgram(this@LearningExperienceActivity)
                    }
                })
            }
        }

        /***
         * 智能学习
         */
        mBind.includeIntelligentLearning.tvIntelligentLearning.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Type LEARN. The prompt uses the intelligent-learning view's text as its label.
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.LEARN.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeIntelligentLearning.tvIntelligentLearning.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent =
                            Intent(this@LearningExperienceActivity, ExamInterfaceActivity::class.java)
                        // ExamType.getValueByName turns the display name into the value sent under
                        // "LearningCase". mode carries the EXAM value and isTourist marks the
                        // visitor path.
                        intent.putExtra("LearningCase", ExamType.getValueByName("智能学习"))
                        intent.putExtra("mode", ModeType.EXAM.value)
                        intent.putExtra("mExamName", "智能学习")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        intent.putExtra("isTourist", true)
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 模拟试卷
         */
        mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    // Type RHYME.
                    if (it.cintFlagOne.toString() == QDPageButtonType.RHYME.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                // Opens the same screen as the intelligence test; only the mExamName extra tells
                // the two apart.
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {

                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "押题模考")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 结业测试
         */
        mBind.includeFireFacilities.llFinalTest.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    // Type FINAL_EXAM. The label comes from tvFinalTest even though the click is
                    // on llFinalTest.
                    if (it.cintFlagOne.toString() == QDPageButtonType.FINAL_EXAM.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvFinalTest.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                // Same target and extras pattern as the mock-exam handlers, with its own
                // mExamName.
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "结业考试")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 模拟考试 在线培训
         */
        mBind.includeOnlineExam.rlSimulatedExam.setOnClickListener {
            // This entry and the fire-facilities one below both use type EXAM, take their label
            // from tvSimulatedExamHome and send identical extras, so either one opens the same
            // exam.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.EXAM.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvSimulatedExamHome.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "模拟考试")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 模拟考试 消防
         */
        mBind.includeFireFacilities.llSimulatedExamHome.setOnClickListener {
            // Twin of the online-exam mock-exam handler above. A change to one usually needs the
            // same change in the other.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.EXAM.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvSimulatedExamHome.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "模拟考试")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 万人万卷 消防
         */
        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.setOnClickListener {
            // This entry and the online-exam one below both use type THOUSANDS and send the same
            // extras; only the view that supplies the label differs.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.THOUSANDS.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvTenThousandPeopleRollsHome.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "万人万卷")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }
        }

        /**
         * 万人万卷 在线考试
         */
        mBind.includeOnlineExam.rlTenThousandPeopleRolls.setOnClickListener {
            // Twin of the fire-facilities handler above, labelled from the online-exam block's own
            // text view.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.THOUSANDS.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeOnlineExam.tvTenThousandPeopleRolls.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity, ModelExamWthAdvanceExamActivity::class.java
                        )
                        intent.putExtra("title", "游客考试")
                        intent.putExtra("mExamName", "万人万卷")
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("lessonId", mLessonId.toString())
                        startActivity(intent)
                    }
                })
            }

        }
        /**
         * 升职加薪
         */
        mBind.includeQuestionCollectGrades.tvPromotionSalaryIncreaseTreasure.setOnClickListener {
            // Type PROMOTION with a fixed label. For this button and the three after it, onChange
            // only shows a toast; no screen is opened.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.PROMOTION.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            "升职加薪宝",
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        ToastUtil.showMsg("您的权利未开通！")
                    }
                })
            }
        }
        /**
         * 错题本
         */
        mBind.includeQuestionCollectGrades.tvWrongQuestion.setOnClickListener {
            // Type WRONG. Confirming only shows a toast.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.WRONG.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeQuestionCollectGrades.tvWrongQuestion.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        ToastUtil.showMsg("此功能仅限学员使用！")
                    }
                })
            }
        }
        /**
         * 我的收藏列表
         */
        mBind.includeQuestionCollectGrades.tvMyCollection.setOnClickListener {
            // Type COLLECT. Confirming only shows a toast.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.COLLECT.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeQuestionCollectGrades.tvMyCollection.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        ToastUtil.showMsg("此功能仅限学员使用！")
                    }
                })
            }
        }
        /**
         * 成绩查询
         */
        mBind.includeQuestionCollectGrades.tvGradesQuery.setOnClickListener {
            // Type SCORE_CHECK. Confirming only shows a toast.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne.toString() == QDPageButtonType.SCORE_CHECK.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeQuestionCollectGrades.tvGradesQuery.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        ToastUtil.showMsg("此功能仅限学员使用！")
                    }
                })
            }
        }

        /**
         * 仿真实操学习系统
         */
        mBind.includeIntelligentLearning.rlSimulationPracticalLearningSystem.setOnClickListener {
            // No prompt window here. Each study button with cintFlagOne 48 routes straight to the
            // web simulation screen. With no such entry, or before the list loads, the tap does
            // nothing; two such entries would push the route twice.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    if (it.cintFlagOne == 48) {
                        // The link is the system property value (or its built-in fallback)
                        // followed by the stored user's MemberId and the URL-encoded MobilePhone
                        // and ShenFenCode. The entry's categoryName becomes the page title.
                        ARouter.getInstance()
                            .build("/ui/WebSimulationPracticaLearningSystemActivity")
                            .withString(
                                "web_link",
                                System.getProperty("app.simulation.url", "http://203.0.113.10:8007") + "?MemberId=" + KVUtil.getUser()?.memberId + "&MobilePhone=" + Uri.encode(KVUtil.getUser()?.mobilePhone) + "&ShenFenCode=" + Uri.encode(KVUtil.getUser()?.shenFenCode)
                            )
                            .withString("web_title", it.categoryName)
                            .navigation()
                    }
                }
            }

        }

        /**
         * 学习体验
         */
        mBind.includeIntelligentLearning.rlLearningExperience.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Passes the stored member id, as text, to getAppraisalStationList; this handler
                // does no navigation.
                homeViewModel.getAppraisalStationList(KVUtil.getUser()?.memberId.toString())
            }
        }

        /**
         * 消防国考报名
         */
        mBind.includeCivilService.tvRegistrationNationalExamination.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Opens the sign-up page in the in-app web route with a fixed link and title. No
                // study-button check applies.
                ARouter.getInstance().build("/ui/WebActivity")
                    .withString("web_link", "https://xfhyjd.119.gov.cn/#/userLogin/")
                    .withString("web_title", "国考报名")
                    .navigation()
            }

        }

        /**
         * 消防国考测评
         */
        mBind.includeCivilService.tvNationalExaminationAssessment.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Opens the assessment screen directly, with no prompt and no extras.
                startActivity(
                    Intent(
                        this@LearningExperienceActivity, NationalExaminationAssessmentActivity::class.java
                    )
                )
            }
        }


        /**
         * 专家讲解
         */
        mBind.includeFireFacilities.tvExpertLectures.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    // Type EXPERT.
                    if (it.cintFlagOne.toString() == QDPageButtonType.EXPERT.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvExpertLectures.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                // Sends the label as titleName, and the lesson id under "LessonId", with a capital
                // L unlike the "lessonId" used elsewhere. It also sends the category id, the
                // current lesson line as leftName, and isTourist.
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent = Intent(
                            this@LearningExperienceActivity,
                            ExpertExplainIncisivelyActivity::class.java
                        )
                        intent.putExtra(
                            "titleName",
                            mBind.includeFireFacilities.tvExpertLectures.text.toString()
                        )
                        intent.putExtra("LessonId", mLessonId.toString())
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        intent.putExtra("leftName", mBind.tvLessonName.text.toString())
                        intent.putExtra("isTourist", true)
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 章节练习
         */
        mBind.includeFireFacilities.llChapterExercises.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mStudyButton?.forEach {
                    // Type CHAPTER.
                    if (it.cintFlagOne.toString() == QDPageButtonType.CHAPTER.value.toString()) {
                        mButtonPromptBoxWindow.show(
                            mBind.llLearnExperience,
                            mBind.includeFireFacilities.tvChapterExercises.text.toString(),
                            it.cstringFlagOne, "0"
                        )
                    }
                }
                mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                    override fun onChange() {
                        val intent =
                            Intent(this@LearningExperienceActivity, ChapterExercisesActivity::class.java)
                        // The chapter screen receives only the two ids, both as strings.
                        intent.putExtra("lessonId", mLessonId.toString())
                        intent.putExtra("mCategoryId", mCategoryId.toString())
                        startActivity(intent)
                    }
                })
            }
        }
        /**
         * 学习体验按钮
         */
        mBind.tvLearningExperience.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                /**
                 * 学习体验 报名
                 */
                if (AppUtils.isUserPhone()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                } else {
                    val intent =
                        Intent(this@LearningExperienceActivity, RegistrationSelectActivity::class.java)
                    // Sent as an Int extra, unlike the String ids elsewhere, so the chooser must
                    // read it with an int getter.
                    intent.putExtra("mCategoryId", mCategoryId)
                    startActivity(intent)
                }
            }
        })

        /**
         * 查询国考
         */
        mBind.includeCivilService.tvQueryNationalExaminationAppraisal.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                // Opens TestActivity directly, with no extras.
                startActivity(
                    Intent(
                        this@LearningExperienceActivity, TestActivity::class.java

                    )
                )
            }
        }
        //获取根据分类请求 StudyButton
        homeViewModel.mStudyButton.observe(this, object : BaseStateObserver<List<StudyButton>>(null) {
            // The loading dialog is dismissed when the request ends and again on each success
            // path.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<List<StudyButton>>) {
                // A reply with success false leaves the previous list and all view visibility
                // unchanged.
                if (!resp.success) return

                // This becomes the list every prompt handler scans. The steps below dereference it
                // with !!, so a successful reply must carry a list.
                mStudyButton = resp.response as List<StudyButton>?
                dismissLoadingDialog()
                // Only ids that equal some QDPageButtonType value can turn a view on. A mapped id
                // outside this set stays hidden.
                val supportedIds = QDPageButtonType.values().map { it.value }.toSet()
                mStudyButton!!.forEach {
                    // Entry 48 also provides the label text for the simulation-system view.
                    if (it.cintFlagOne == 48) {
                        mBind.includeIntelligentLearning.tvSimulationPracticalLearningSystem.text =
                            it.categoryName
                    }
                }

                // Maps each button id to the view it controls. 11 and 15 both drive the
                // expert-lecture view, so either id shows it.
                val buttonMap = mapOf(
                    11 to R.id.tv_expert_lectures,
                    15 to R.id.tv_expert_lectures,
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
                    51 to R.id.tv_query_national_examination_appraisal,
                    52 to R.id.tv_national_examination_assessment
                )
                // Every mapped view is hidden first, so switching category leaves no button from
                // the old list showing. Example: going from a list with 14 and 21 to one with only
                // 14 hides rl_simulated_exam here, and the loop below does not show it again.
                buttonMap.values.forEach { viewId ->
                    findViewById<View>(viewId).visibility = View.GONE
                }
                // A view is shown only when its id is both supported and mapped. For example, id
                // 16 shows tv_intelligent_learning only if 16 is a QDPageButtonType value; an id
                // missing from buttonMap gives a null viewId and is skipped.
                resp.response!!.forEach {
                    if (supportedIds.contains(it.cintFlagOne)) {
                        val viewId = buttonMap[it.cintFlagOne]
                        viewId?.let { id ->
                            findViewById<View>(id).visibility = View.VISIBLE
                            // Prints each shown id to standard output.
                            println("显示按钮: ${it.cintFlagOne}")
                        }
                    }
                }

                // 按分类调整各模块的显示
                when (mCategoryId) {
                    // These block-level changes run after the per-button pass. Hiding a block
                    // therefore hides its buttons even when the list turned them on. Categories
                    // not listed only have the civil-service block hidden, and in every branch
                    // that block ends up GONE.
                    5302 -> {
                        mBind.includeIntelligentLearning.llIntelligentLearning.visibility =
                            View.GONE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                        mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility =
                            View.GONE
                        mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                    }
                    // Both ids get the same layout: the online-exam and chapter-exercise blocks
                    // are shown, and the learning, civil-service, ten-thousand-paper and fire
                    // mock-exam blocks are hidden.
                    77184, 1025 -> {
                        mBind.includeIntelligentLearning.llIntelligentLearning.visibility = View.GONE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                        mBind.includeOnlineExam.llOnlineExam.visibility = View.VISIBLE
                        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility =
                            View.GONE
                        mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        mBind.includeFireFacilities.llChapterExercises.visibility =
                            View.VISIBLE
                    }
                    // Shows the learning, ten-thousand-paper, fire mock-exam and chapter-exercise
                    // blocks and hides the online-exam block.
                    1024 -> {
                        mBind.includeIntelligentLearning.llIntelligentLearning.visibility =
                            View.VISIBLE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.VISIBLE
                        mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility =
                            View.VISIBLE
                        mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.VISIBLE
                        mBind.includeFireFacilities.llChapterExercises.visibility =
                            View.VISIBLE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                    }
                    // Hides every block this when touches except chapter exercises, which keeps
                    // its current state.
                    1026 -> {
                        mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                        mBind.includeIntelligentLearning.llIntelligentLearning.visibility =
                            View.GONE
                        mBind.includeOnlineExam.llOnlineExam.visibility = View.GONE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                        mBind.includeFireFacilities.llTenThousandPeopleRollsHome.visibility =
                            View.GONE
                        mBind.includeFireFacilities.llSimulatedExamHome.visibility = View.GONE
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                    }
                    else -> {
                        mBind.includeCivilService.llIncludeCivilService.visibility = View.GONE
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        //获取下拉弹框 请求后然后将数据存储到变量中
        mineViewModel.getVisitorCategoryDropDownList()
        // Matching the drop-down reply against the Intent title is what starts the first
        // study-button request.
        mineViewModel.mVisitorCategoryDropDownList.observe(this,
            object : BaseStateObserver<List<VisitorCategoryDropDownList>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(resp: BaseResp<List<VisitorCategoryDropDownList>>) {
                    // With no list in the reply, the switch window gets no items and no study
                    // buttons are requested.
                    if (resp.response == null) return
                    mVisitorCategoryDropDownList = resp.response as List<VisitorCategoryDropDownList>
                    // Gives the switch window its items and the Intent title before the search
                    // below.
                    switchTrainingProgramsKtWindow.setData(resp.response as List<VisitorCategoryDropDownList>)
                    switchTrainingProgramsKtWindow.setTitle(titleName)
                    (resp.response as List<VisitorCategoryDropDownList>).forEach {
                        // Matches by categoryName against the Intent title. Each match overwrites
                        // both ids and fires a request, so with duplicate names the last match
                        // sets the ids. With no match, the Intent category stays and no study
                        // buttons load, so the mapped views keep their state from the layout.
                        if (titleName == it.categoryName) {
                            mCategoryId = it.categoryId
                            mLessonId = it.lessonId
                            mBind.tvLessonName.text = "学习体验-" + it.lessonName
                            //获取根据分类请求 StudyButton
                            homeViewModel.getStudyButton(it.categoryId.toString(), "", "", "0", "")
                        }
                    }
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            }
        )
        // Opens the switch window below the title bar, titled with the last pick, or with the
        // Intent title before any pick.
        mBind.ivSwitchTrainingPrograms.setOnClickListener {
            switchTrainingProgramsKtWindow.setTitle(learningExperienceName ?: titleName)
            switchTrainingProgramsKtWindow.show(mBind.stbLearningExperience)
            // Registers the pick listener again on each opening.
            switchTrainingProgramsKtWindow.setOnSelectItemPopUpListener(object :
                SwitchTrainingProgramsKtWindow.OnSelectItemPopUpListener {

                // index carries the picked name. It becomes the title-bar text and is remembered
                // for the next opening.
                override fun onSelectItem(index: String, lessonName: String) {
                    learningExperienceName = index
                    mBind.stbLearningExperience.setTitle(index)
                    mBind.tvLessonName.text = "学习体验-" + lessonName
                    switchTrainingProgramsKtWindow.dismiss()
                    // The list must have arrived, since it is dereferenced with !!; the window
                    // only has items after setData ran with this same list. Entries are matched by
                    // lessonName, not categoryName. Each match resets both ids and requests study
                    // buttons, which repeats the visibility pass.
                    mVisitorCategoryDropDownList!!.forEach {
                        if (it.lessonName == lessonName) {
                            mCategoryId = it.categoryId
                            mLessonId = it.lessonId
                            //获取根据分类请求 StudyButton
                            homeViewModel.getStudyButton(it.categoryId.toString(), "", "", "0", "")
                        }
                    }
                }

            })
        }

    }
}
