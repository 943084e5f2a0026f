/*
 * Runs one paper on screen, from opening it to handing it in. init reads the scene and ids from
 * the intent, wires paging and buttons, registers the observers and then calls openPaper, which
 * picks the open request by scene. Every LiveData that carries questions ends in showQuestions,
 * which fills the ViewPager2. Choices arrive per page through Callback into mAnswers, keyed by
 * page index, and mSubmitTestPaper turns them into one JSON body posted by the scene's hand-in
 * request. The hand-in result cancels the countdown and shows the time used, worked out from
 * mResidualTimestamp.
 */
package com.torvatix.appname.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityExaminterfaceBinding
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.bean.JoinStudentExam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.ViewExam
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LearningCase
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.widget.ScreenSlidePagerAdapter
import com.torvatix.appname.window.MineExamWindow
import com.torvatix.appname.window.ModelExamAdvanceWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 答题页: one paper of a learning scene (the "LearningCase" extra, see ExamType) answered page by
 * page. The paper is opened with the scene's request, each page is a ScreenSlidePageFragment whose
 * choices come back through Callback, a timed paper counts down (ExamCountDownTimer hands it in at
 * zero), and handing in posts the answers with the scene's request; the graded result then opens
 * MyGradesDetailsActivity (ExamResultJumpListener). "See the question" (4) only shows the questions
 * and their analysis and hands nothing in; a practice paper (8) is handed in like the others.
 */
@Route(path = "/ui/ExamInterfaceActivity")
class ExamInterfaceActivity : BaseActivity<ActivityExaminterfaceBinding>(), ScreenSlidePageFragment.Callback {

    val homeViewModel: HomeViewModel by viewModel()

    /**
     * This is 0 when the extra is missing. It selects the open and hand-in requests, and a value
     * that no branch names takes the else branches.
     */
    var mLearningCase: Int? = 0
    var mCategoryId: String? = null
    var examRelationId: Int = 0
    var examPlanId: String? = null
    var examLibraryId: Int = 0
    var expaperId: String? = null
    var mExamName: String? = null
    var seqNumber: String? = null
    /**
     * Any value other than ModeType.EXAM.value counts as review. isPracticeOnly then hides hand-in
     * and no countdown is started.
     */
    private var mMode: String = ModeType.EXAM.value
    private var mLessonId: String = ""
    private var mBatch: String = ""
    private var mLearnMode: String = ""
    private var mIsSmartStudent = false
    private var mOrderId: String = "0"
    private var mIsTourist = false

    /** The opened paper and its questions. */
    var mJoinStudentExamineeExam: JoinStudentExamineeExam? = null
    /**
     * This is null until a paper arrives and empty when the paper had no questions. Its indices
     * are the page positions used as keys in mAnswers.
     */
    var mStudentExamineeQuestionsList: List<Exam>? = null
    var mPosition = 0

    /** The answer ids chosen on the current page. */
    var answerIds = HashSet<Int>()
    /**
     * Maps a page index to the chosen answer ids. Once a page has been selected or answered,
     * answerIds is the same set that is stored here for that page.
     */
    private val mAnswers = HashMap<Int, HashSet<Int>>()

    // Countdown state, kept by ExamCountDownTimer.
    var isFirstTime = false
    /**
     * Milliseconds left on the countdown. The hand-in window subtracts this from the paper's
     * length: for example, a 90-minute paper with 30 minutes left shows 5,400,000 − 1,800,000 =
     * 3,600,000 ms used.
     */
    var mResidualTimestamp: Long = 0
    var mIndex: Int? = 0
    var mRemainingDuration: String = ""

    /** How the paper is handed in: 8 when the time ran out, 1 when the user hands it in. */
    var mHandType = 1
    /**
     * The timer is created only for a timed paper that can be handed in and is null otherwise,
     * hence the ?. calls.
     */
    private var mCountDownTimer: ExamCountDownTimer? = null

    private lateinit var mViewPager: ViewPager2
    private lateinit var mRoot: ViewGroup

    /**
     * These are lazy because mRoot is only set in init; building them earlier would read an
     * uninitialised lateinit and throw.
     */
    private val mModelExamAdvanceWindow: ModelExamAdvanceWindow by lazy { ModelExamAdvanceWindow(this, mRoot) }
    private val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(this, mRoot) }

    override fun getLayoutID(): Int = R.layout.activity_examinterface

    override fun init() {
        // mRoot is set first because both windows are built from it on first use.
        mRoot = mBind.root as ViewGroup
        mLearningCase = intent.getIntExtra("LearningCase", 0)
        mMode = intent.getStringExtra("mode") ?: ModeType.EXAM.value
        mExamName = intent.getStringExtra("mExamName")
        examPlanId = intent.getStringExtra("examPlanId")
        expaperId = intent.getStringExtra("expaperId")
        // the screens put these ids as numbers or as text; they are held as the numbers the result screen reads
        examRelationId = intent.extras?.get("examRelationId")?.toString()?.toIntOrNull() ?: 0
        // For example, an Int 12 or the text "12" both become 12, while "12.0" or a missing extra
        // leaves 0.
        examLibraryId = intent.extras?.get("examLibraryId")?.toString()?.toIntOrNull() ?: 0
        seqNumber = intent.getStringExtra("seqNumber")
        // Either key name is accepted. In openPaper, mCategoryId is only used by the tourist
        // request.
        mCategoryId = intent.getStringExtra("mCategoryId") ?: intent.getStringExtra("categoryId")
        // Falls back to the saved course's lessonId, then to an empty string.
        mLessonId = intent.getStringExtra("lessonId") ?: KVUtil.getCourseData()?.lessonId?.toString() ?: ""
        mBatch = intent.getStringExtra("batch") ?: ""
        mLearnMode = intent.getStringExtra("LearnMode") ?: ""
        mIsSmartStudent = intent.getBooleanExtra("isSmartStudent", false)
        mOrderId = intent.getStringExtra("orderId") ?: "0"
        mIsTourist = intent.getBooleanExtra("isTourist", false)

        findViewById<SimpleTitleBar>(R.id.stb_examinterface).setTitle(mExamName ?: "")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    onCloseExam()
                }

                override fun onClickOther() {
                }
            })
        mViewPager = findViewById(R.id.view_pager)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // getOrPut keeps one set per page, so returning to a page resumes the choices made
                // there instead of starting empty.
                answerIds = mAnswers.getOrPut(position) { HashSet() }
            }
        })
        findViewById<View>(R.id.tv_previous_question).setOnClickListener {
            if (mPosition > 0) mViewPager.currentItem = mPosition - 1
        }
        findViewById<View>(R.id.tv_next_question).setOnClickListener {
            val size = mStudentExamineeQuestionsList?.size ?: 0
            // With no questions, size is 0 and 0 < -1 fails, so the pager does not move. On a
            // 10-question paper, the last page is index 9.
            if (mPosition < size - 1) mViewPager.currentItem = mPosition + 1
        }
        val submit = findViewById<TextView>(R.id.tv_submit_test_paper)
        if (isPracticeOnly()) {
            // The button is hidden for review papers. mSubmitTestPaper also checks isPracticeOnly
            // and, in that case, just closes the screen.
            submit.visibility = View.GONE
        }
        submit.setOnClickListener {
            // The hand type is reset on each tap because an earlier time-out may have left 8, so a
            // manual hand-in always reports 1.
            mHandType = 1
            mSubmitTestPaper()
        }

        // The observers are registered before openPaper makes the request that feeds them.
        observePaper()
        openPaper()
    }

    /** "See the question" and a paper reviewed after it was handed in show the analysis and hand nothing in. */
    private fun isPracticeOnly(): Boolean =
        mLearningCase == ExamType.THEORY_CHAPTER.value || mMode != ModeType.EXAM.value

    /**
     * Prefers the member id of the saved course data and otherwise uses the logged-in user's
     * member id.
     */
    private fun memberId(): String = KVUtil.getCourseData()?.memberId?.toString() ?: KVUtil.getUser()?.memberId.toString()

    /** Opens the paper with the request of its scene. */
    private fun openPaper() {
        showLoadingDialog()
        // Each scene has its own open request, and the paper comes back on one of the LiveData
        // observed in observePaper.
        when (mLearningCase) {
            ExamType.MOCK_EXAM.value -> homeViewModel.getMockExamPlan(
                expaperId.toString(), examPlanId.toString(), mMode, mOrderId, seqNumber ?: ""
            )
            ExamType.FINAL_EXAM.value -> homeViewModel.newOpenGraduationExam(
                examRelationId.toString(), mLessonId, memberId(), examLibraryId.toString(), mBatch, mLearnMode,
                mIsSmartStudent, mMode
            )
            ExamType.TEN_THOUSAND_ROLLS.value -> homeViewModel.openExamSelfTest(
                examRelationId.toString(), mLessonId, examLibraryId.toString(), mMode, mOrderId, memberId()
            )
            ExamType.GUESS_EXAM.value -> homeViewModel.openMocktest(
                examRelationId.toString(), mLessonId, memberId(), examLibraryId.toString(), "Small_Routine", mBatch,
                mLearnMode, mIsSmartStudent, mMode
            )
            // For these two scenes, a tourist gets the visitor request with the category id.
            // Otherwise, a known relation id or a review mode reopens that sitting. Only a fresh
            // exam-mode sitting with relation id 0 starts a new study, passing the scene number as
            // text.
            ExamType.INTELLIGENCE_TEST.value, ExamType.INTELLIGENT_LEARNING.value ->
                if (mIsTourist) {
                    homeViewModel.visitorIntelligentStudy(mCategoryId.toString())
                } else if (examRelationId != 0 || mMode != ModeType.EXAM.value) {
                    // a sitting named by its relation id, or reviewed, opens as it was sat
                    homeViewModel.getJoinStudentExamineeExamWithCheckNew(
                        examRelationId.toString(), mLessonId, memberId(), examLibraryId.toString(), mMode, mOrderId, mBatch,
                        mLearnMode, mIsSmartStudent
                    )
                } else {
                    homeViewModel.newIntelligentStudy(mLessonId, memberId(), mLearningCase.toString())
                }
            ExamType.VISITOR_EXAM.value -> homeViewModel.getVisitorExamPaper(
                intent.getStringExtra("examVisitorId") ?: "0", expaperId.toString(), mMode, mLearningCase.toString()
            )
            LearningCase.WRONG.code -> homeViewModel.getMyWrongQuestionDetails(
                mLessonId, memberId(), mMode, intent.getStringExtra("quesType") ?: "", seqNumber ?: ""
            )
            // A practice paper built from the chosen chapters, types and difficulty is named by its expaperId, which is
            // held as its library too (the result screen is given it as expaperId).
            else -> if (expaperId != null) {
                // An expaperId such as "305" becomes library id 305; a non-numeric one keeps the
                // value taken from the intent.
                examLibraryId = expaperId?.toIntOrNull() ?: examLibraryId
                homeViewModel.getOpenExam(examPlanId.toString(), "selftest", expaperId.toString(), mMode, seqNumber ?: "")
            } else {
                // With no expaperId, the questions come from the chapter view request, and "0" is
                // the default chapterUserType.
                homeViewModel.getViewExam(
                    intent.getStringExtra("chapterUserType") ?: "0", "1", intent.getStringExtra("lessonDirId") ?: "",
                    mLessonId, intent.getStringExtra("quesType") ?: ""
                )
            }
        }
    }

    private fun observePaper() {
        // This observer is shared by the two LiveData below that carry a JoinStudentExamineeExam.
        // Both paths therefore store the paper, start the timer and show the questions in the same
        // way.
        val paperObserver = object : BaseStateObserver<JoinStudentExamineeExam>(null) {
            override fun getRespDataSuccess(it: BaseResp<JoinStudentExamineeExam>) {
                dismissLoadingDialog()
                // A success with no body only closes the dialog.
                val paper = it.response ?: return
                mJoinStudentExamineeExam = paper
                // The server's values win over the intent's only when they are present. A relation
                // id of 0 is ignored, and seqNumber is taken only if none came in.
                if (paper.examRelationId != 0) examRelationId = paper.examRelationId
                if (seqNumber.isNullOrEmpty()) seqNumber = paper.seqNumber
                showQuestions(paper.examList, paper.lastViewIndex)
                val minutes = paper.expaper?.examTime ?: 0
                if (minutes > 0 && !isPracticeOnly()) {
                    // Minutes are turned into milliseconds here: a paper time of 90 gives 90 × 60
                    // × 1000 = 5,400,000.
                    mCountDownTimer = ExamCountDownTimer(minutes * 60 * 1000L, 1000, this@ExamInterfaceActivity)
                    mCountDownTimer!!.start()
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                dismissLoadingDialog()
                ToastUtil.showMsg(message)
            }
        }
        homeViewModel.mJoinStudentExamineeResponse.observe(this, paperObserver)
        homeViewModel.mExamSelfTest.observe(this, paperObserver)
        homeViewModel.mViewExam.observe(this, object : BaseStateObserver<ViewExam>(null) {
            override fun getRespDataSuccess(it: BaseResp<ViewExam>) {
                dismissLoadingDialog()
                // This path keeps no paper object and starts no timer. A later hand-in therefore
                // falls back to the intent's batch, learnMode and isSmartStudent values.
                val paper = it.response ?: return
                showQuestions(paper.examList, paper.lastViewIndex)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                dismissLoadingDialog()
                ToastUtil.showMsg(message)
            }
        })
        homeViewModel.mJoinStudentResponse.observe(this, object : BaseStateObserver<JoinStudentExam>(null) {
            override fun getRespDataSuccess(it: BaseResp<JoinStudentExam>) {
                dismissLoadingDialog()
                // This response has no last-viewed index, so it always opens on the first page.
                showQuestions(it.response?.examList, 0)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                dismissLoadingDialog()
                ToastUtil.showMsg(message)
            }
        })
        homeViewModel.mHandStudentExamineePapers.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The countdown stops once the server accepts the paper, before the result window
                // appears.
                mCountDownTimer?.cancel()
                mModelExamAdvanceWindow.setOnfitListener(ExamResultJumpListener(this@ExamInterfaceActivity, it))
                // With no stored paper, the paper length counts as 0 minutes.
                mModelExamAdvanceWindow.show(mRoot, "交卷成功", "本次" + AppUtils.dateStamp((mJoinStudentExamineeExam?.expaper?.examTime ?: 0) * 60 * 1000L - mResidualTimestamp))
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                dismissLoadingDialog()
                ToastUtil.showMsg(message)
            }
        })
        homeViewModel.mGuessExam.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // Only the server's message is shown for this result.
                ToastUtil.showMsg(it.message)
            }
        })
    }

    private fun showQuestions(questions: List<Exam>?, lastViewIndex: Int) {
        val list = questions ?: emptyList()
        mStudentExamineeQuestionsList = list
        // An empty or missing list only shows a toast; no adapter is set, and the next button
        // cannot move because the size is 0.
        if (list.isEmpty()) {
            ToastUtil.showMsg("暂无试题")
            return
        }
        mViewPager.adapter = ScreenSlidePagerAdapter(
            this, list, KVUtil.getInt("size_float", 16), mLearningCase ?: 0, mMode
        )
        // A stored position outside the list is ignored. For example, on 10 questions an index of
        // 10 or -1 leaves the first page, while a valid index jumps there without animation.
        if (lastViewIndex in list.indices) {
            mViewPager.setCurrentItem(lastViewIndex, false)
        }
    }

    override fun onSingleChoice(select: Int) {
        // A single choice replaces whatever was stored for the page with a one-element set.
        answerIds = HashSet<Int>().apply { add(select) }
        mAnswers[mPosition] = answerIds
    }

    override fun onMultipleChoice(selected: HashSet<Int>, deleted: HashSet<Int>) {
        // selected is taken as the page's full choice and copied, so later changes to the caller's
        // set do not reach mAnswers. deleted is not used here.
        answerIds = HashSet(selected)
        mAnswers[mPosition] = answerIds
    }

    /** Hands the paper in with the answers chosen so far, by the request of its scene. */
    fun mSubmitTestPaper() {
        // A review paper is never posted; this only closes the screen.
        if (isPracticeOnly()) {
            finish()
            return
        }
        val answers = JSONArray()
        // There is one entry per question in list order, so each index matches its page key. An
        // unanswered page sends an empty answerIds string.
        mStudentExamineeQuestionsList?.forEachIndexed { index, exam ->
            answers.put(JSONObject().apply {
                put("examId", exam.examId)
                // The ids are joined with commas in the set's iteration order, so {3, 7} becomes
                // "3,7" or "7,3".
                put("answerIds", (mAnswers[index] ?: HashSet()).joinToString(","))
            })
        }
        val json = JSONObject().apply {
            put("examRelationId", examRelationId)
            put("examLibraryId", examLibraryId)
            put("expaperId", expaperId ?: "")
            put("examPlanId", examPlanId ?: "")
            put("memberId", memberId())
            put("lessonId", mLessonId)
            put("seqNumber", seqNumber ?: "")
            put("handType", mHandType)
            // batch, learnMode and isSmartStudent prefer the opened paper's values and fall back
            // to the intent's.
            put("batch", mJoinStudentExamineeExam?.batch?.toString() ?: mBatch)
            put("learnMode", mJoinStudentExamineeExam?.learnMode?.toString() ?: mLearnMode)
            put("isSmartStudent", mJoinStudentExamineeExam?.isSmartStudent ?: mIsSmartStudent)
            // The scene number, not mMode, is sent under "mode".
            put("mode", mLearningCase)
            put("name", mExamName ?: "")
            put("answerList", answers)
        }
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        showLoadingDialog()
        // The hand-in requests mirror the scenes named in openPaper. Any scene not listed here is
        // posted with getHandInExam.
        when (mLearningCase) {
            ExamType.MOCK_EXAM.value -> homeViewModel.handInMockExamPlan(body)
            ExamType.FINAL_EXAM.value -> homeViewModel.getHandInGraduationExam(body)
            ExamType.TEN_THOUSAND_ROLLS.value -> homeViewModel.handInExamSelfTest(body)
            ExamType.GUESS_EXAM.value -> homeViewModel.handinMocktest(body)
            ExamType.INTELLIGENCE_TEST.value, ExamType.INTELLIGENT_LEARNING.value -> homeViewModel.getHandinIntelligentExam(body)
            ExamType.VISITOR_EXAM.value -> homeViewModel.getHandVisitorExamSubmit(body)
            else -> homeViewModel.getHandInExam(body)
        }
    }

    /** Leaving a paper that is being answered asks first; the window's confirm closes the screen. */
    private fun onCloseExam() {
        // Review papers close without asking.
        if (isPracticeOnly()) {
            finish()
            return
        }
        // The window's confirm action goes to ExamCloseListener, which is given this activity.
        mMineExamWindow.setOnfitListener(ExamCloseListener(this))
        mMineExamWindow.show(mRoot, "确定要退出考试吗？退出后答题记录将不会保存", false)
    }

    override fun onDestroy() {
        // Stops the countdown so it does not keep running after the screen is gone.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }
}
