/*
 * Shows one list of exams, picked by the ExamType value of the "title" extra. A tap on a row
 * either opens ExamInterfaceActivity to start or resume an exam, or opens MyGradesDetailsActivity
 * for a grade report. init reads the extras and builds one adapter for that value (112, 1, 11 or
 * anything else), wires its row clicks and then registers observers on HomeViewModel LiveData.
 * onResume runs after init and again each time the screen comes back; it sends the request for
 * that value, and the matching observer fills the adapter. For value 11 two requests are chained:
 * the graduation list fills the shared mExamPlan list and then calls getExamPlan, whose plans are
 * appended to it. Lists kept in fields from these responses are read later by the adapter callback
 * methods for batch, learn mode and paper ids, so those callbacks need a response to have arrived
 * first.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityModelExamWthAdvanceExamBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.adapter.FinalTestAdapter
import com.torvatix.appname.ui.home.adapter.IntelligenceTestAdapter
import com.torvatix.appname.ui.home.adapter.SimulatedExamAdapter
import com.torvatix.appname.ui.home.adapter.SimulatedExamTestAdapter
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.bean.SimulatedExam
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.TouristPromptBoxWindow

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each adapter is built with this activity as its second constructor argument. The interface
 * methods further down receive IntelligentExam or SimulatedExam records, while the lambdas set in
 * init receive whole list rows.
 */
class ModelExamWthAdvanceExamActivity : BaseActivity<ActivityModelExamWthAdvanceExamBinding>(),
    IntelligenceTestAdapter.OnItemChildClickListener, SimulatedExamAdapter.OnItemChildClickListener,
    FinalTestAdapter.OnItemChildClickListener,
    SimulatedExamTestAdapter.OnYkItemChildClickListener {
    /**
     * Koin's viewModel delegate resolves HomeViewModel on first access and ties it to this
     * activity, so the observers registered in init and the requests sent in onResume use the same
     * instance.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    //游客的请求
    private var mVisitorExPaperSummary: List<VisitorExPaperSummary>? = null

    /**
     * Holds the last non-empty list delivered to the mExamPlan observer.
     */
    private var mGraduationExamType: List<ExamPlan>? = null

    /**
     * The last group list delivered to the mIntelligentExamList observer.
     * onItemChildClick(IntelligentExam) reads batch and learnMode from it, so that callback
     * depends on this being loaded and non-empty.
     */
    var mYTIntelligentExamList: List<IntelligentExamList>? = null

    /**
     * Written by the graduation observer and by the non-11 branch of the mExamPlan observer.
     * Several SimulatedExam callbacks read first() of it for batch or LearnMode, which throws
     * while it is null or empty.
     */
    var mJYExamPlanList: List<ExamPlan>? = null

    /**
     * Assigned in every branch of the adapter switch in init, so it is set once init has passed
     * the intent check. Only one of the four adapter fields below is created per screen; the
     * others stay null, and each !! on an adapter is reached only through the request sent for
     * that same value.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Filled from the "title" extra. Its ExamType value becomes LearningCase or mode in most
     * intents, and it is sent on as "mExamName" by every non-visitor branch.
     */
    var nameTitle: String? = null
    /**
     * Takes priority over nameTitle for the title bar, and is forwarded as "mExamName" only by the
     * visitor flows.
     */
    var mExamName: String? = null
    /**
     * Forwarded as "lessonId" only by the visitor flows.
     */
    var mlessonId: String? = null
    /**
     * Sent to RegistrationSelectActivity and used in the visitor request, where onResume applies
     * !! to it.
     */
    var mCategoryId: String? = null
    //模拟考试
    var mSimulatedExamAdapter: SimulatedExamAdapter? = null

    //自测及其他考试
    var mIntelligenceTestAdapter: IntelligenceTestAdapter? = null

    //游客
    var mSimulatedExamTestAdapter: SimulatedExamTestAdapter? = null

    //结业考试
    var mFinalTestAdapter: FinalTestAdapter? = null
    /**
     * Created on first access. init registers its listener, so that first access happens inside
     * init, after mBind is available for rlLayoutController.
     */
    private val mMineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(
            this, mBind.rlLayoutController
        )
    }//安全管理

    /**
     * Used only from the value-112 row click. Being lazy, it is built on the first tap and reused
     * on later taps.
     */
    private val mTouristPromptBoxWindow by lazy {
        TouristPromptBoxWindow(
            this, mBind.rlLayoutController
        )
    }//游客提示框


    /**
     * Starts as an empty ArrayList, so the MutableList casts below work on this mutable object.
     * For value 11 it holds the graduation list followed by the appended getExamPlan results. For
     * example, 2 graduation entries plus 3 plans give FinalTestAdapter 5 rows.
     */
    private var mExamPlan: List<ExamPlan>? = ArrayList()//结业考试专属

    override fun getLayoutID(): Int {
        return R.layout.activity_model_exam_wth_advance_exam
    }

    /**
     * Setup runs in this order: read the extras, set the title bar, build one adapter and its
     * click handling by ExamType value, then register the observers that the requests sent from
     * onResume will feed.
     */
    override fun init() {
        // Without an intent no adapter is built and no observer is registered, so the screen stays
        // empty.
        if (intent==null)
            return
        // The !! makes init throw when the "title" extra is missing, and the "lessonId" extra
        // below is treated the same way. mExamName and mCategoryId may stay null.
        nameTitle = intent.getStringExtra("title")!!//标题名称
        mExamName = intent.getStringExtra("mExamName")//试卷名称
        mCategoryId = intent.getStringExtra("mCategoryId")//专业id
        mlessonId = intent.getStringExtra("lessonId")!!//课程id
        // mExamName wins over the title. If both are null the title bar keeps its layout text and
        // no back handler is set on it.
        val title = mExamName ?: nameTitle
        if (title != null) {
            mBind.stbModelExamWthAdvanceExam.setTitle(title)
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun onClickOther() {

                    }
                })
        }
        // The "title" extra is read again here and gives the same text as nameTitle. Values 112, 1
        // and 11 get their own adapters; every other value, including 2 and 10 that onResume
        // requests, falls to IntelligenceTestAdapter.
        when (ExamType.getValueByName(intent.getStringExtra("title")!!)) {
            112 -> {
                // Visitor list. Its rows are VisitorExPaperSummary objects set by the
                // mVisitorExPaperSummary observer after onResume sends getVisitorExPaperSummary.
                mSimulatedExamTestAdapter =
                    SimulatedExamTestAdapter(null, this, null)//游客 正式考试
                linearLayoutManager = LinearLayoutManager(this)
                mBind.rvModelExamWthAdvanceExam.layoutManager = linearLayoutManager
                mBind.rvModelExamWthAdvanceExam.adapter = mSimulatedExamTestAdapter
                // Only child views registered here pass taps to the listener set next, so the
                // answer button is the only tappable part of a row.
                mSimulatedExamTestAdapter!!.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
                mSimulatedExamTestAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as VisitorExPaperSummary
                    when (view.id) {
                        R.id.tv_intelligent_learning_start_answering_questions -> {
                            // Every tap shows the prompt and then registers a new listener object.
                            // That object captures this row's data, so the actions below act on
                            // the row that was tapped.
                            mTouristPromptBoxWindow.show(
                                mBind.rlLayoutController,
                                "提示",
                                "您当前处于游客身份，正在学习体验，如需报名请点击“立即报名”"
                            )
                            mTouristPromptBoxWindow.setOnTouristListener(object :
                                TouristPromptBoxWindow.OnTouristListener {
                                // The confirm action opens the exam screen in EXAM mode as a
                                // visitor, using the paper id of the tapped summary.
                                override fun onTouristChange() {
                                    //切换按钮
                                    val intent = Intent(
                                        this@ModelExamWthAdvanceExamActivity,
                                        ExamInterfaceActivity::class.java
                                    )
                                    intent.putExtra("LearningCase",
                                        ExamType.getValueByName(nameTitle.toString())
                                    )
                                    // "examRelationId" is added only when the summary has
                                    // attempts. It is an empty string when the first attempt is
                                    // already submitted, and that attempt's id when it can still
                                    // be resumed. With no attempts the key is left out.
                                    if (data.examList.isNotEmpty()) {
                                        if (data.examList.first().isSubmit) {
                                            intent.putExtra("examRelationId", "")//考试信息表ExamRelationRecord表
                                        } else {
                                            intent.putExtra("examRelationId",
                                                data.examList.first().id
                                            )//考试信息表ExamRelationRecord表
                                        }
                                    }
                                    intent.putExtra("mode",
                                        com.torvatix.appname.utils.ModeType.EXAM.value
                                    )
                                    intent.putExtra("expaperId",
                                        data.id.toString()
                                    )//考试试卷表ExPaper表
                                    // The !! here throws if "mCategoryId" was not passed to this
                                    // screen.
                                    intent.putExtra("mCategoryId", mCategoryId!!)//子分类id
                                    intent.putExtra("mExamName", mExamName)//试卷名称
                                    intent.putExtra("seqNumber", "")
                                    intent.putExtra("lessonId", mlessonId)//课程id
                                    startActivity(intent)
                                }

                                // The other prompt action sends the visitor to registration.
                                // mCategoryId.toString() turns a null id into the text "null".
                                override fun onTouristCancel() {
                                    //取消按钮
                                    val intent = Intent(
                                        this@ModelExamWthAdvanceExamActivity,
                                        RegistrationSelectActivity::class.java
                                    )
                                    intent.putExtra("mCategoryId", mCategoryId.toString())
                                    startActivity(intent)
                                }
                            })
                        }
                    }
                }

            }
            1 -> {
                // Mock exam list. It is filled by the mExamPlan observer after onResume calls
                // getExamPlan, and the empty layout shows while it has no rows.
                mSimulatedExamAdapter = SimulatedExamAdapter(null, this, null)//模拟考试
                linearLayoutManager = LinearLayoutManager(this)
                mBind.rvModelExamWthAdvanceExam.layoutManager = linearLayoutManager
                mBind.rvModelExamWthAdvanceExam.adapter = mSimulatedExamAdapter
                mSimulatedExamAdapter!!.setEmptyView(R.layout.empty_view_simulated_exam)//空布局
                mSimulatedExamAdapter!!.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
                mSimulatedExamAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    val mIntelligentExamList = adapter.data[position] as ExamPlan
                    val bt = view.findViewById<TextView>(R.id.tv_intelligent_learning_start_answering_questions)
                    val box = mIntelligentExamList.startTimeStamp
                    val boxStr = mIntelligentExamList.currentTimeStamp
                    // The remaining time is end minus current, both taken from the plan. For
                    // example, endTimeStamp 1000 with currentTimeStamp 1200 gives -200, so a tap
                    // on a start or resume button shows the ended message and disables the button.
                    val uploadRichText =
                        mIntelligentExamList.endTimeStamp - mIntelligentExamList.currentTimeStamp
                    //考试已过结束时间，禁用按钮
                    if (uploadRichText < 0 && bt.text.toString() != "成绩报告") {
                        ToastUtil.showMsg("考试已结束")
                        bt.isEnabled = false
                        return@setOnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.tv_intelligent_learning_start_answering_questions -> {
                            // The action depends on the text the adapter put on the button, so
                            // changing those labels in the adapter changes the routing here.
                            val comments = bt.text.toString()
                            when (comments) {
                                "继续答题" -> {
                                    // Resume uses the first inExam record for the relation, plan
                                    // and paper ids. first() throws if inExam is empty.
                                    val intent = Intent(this, ExamInterfaceActivity::class.java)//模拟考试(继续答题)
                                    intent.putExtra("LearningCase",
                                        ExamType.getValueByName(nameTitle.toString())
                                    )//学习类型
                                    intent.putExtra("mode",
                                        com.torvatix.appname.utils.ModeType.EXAM.value
                                    )
                                    intent.putExtra("examRelationId", mIntelligentExamList.inExam.first().id)//考试信息表ExamRelationRecord表
                                    intent.putExtra("examPlanId", mIntelligentExamList.inExam.first().examPlanId.toString())//进行模拟考试
                                    intent.putExtra("expaperId", mIntelligentExamList.inExam.first().expaperId.toString())//考试试卷表ExPaper表
                                    intent.putExtra("mExamName",
                                        nameTitle.toString()
                                    )//试卷名称
                                    // examList!! throws if the plan has no exam list. An empty
                                    // list sends an empty seqNumber.
                                    if (!mIntelligentExamList.examList!!.isEmpty()) {
                                        intent.putExtra(
                                            "seqNumber",
                                            mIntelligentExamList.examList!!.first().seqNumber
                                        )
                                    } else {
                                        intent.putExtra("seqNumber", "")
                                    }
                                    startActivity(intent)
                                }
                                "开始答题" -> {
                                    // Start takes the plan's own id as examPlanId and its
                                    // exPaperId as the paper id, and sends no relation id.
                                    val intent = Intent(this, ExamInterfaceActivity::class.java)//模拟考试(开始答题)
                                    intent.putExtra(
                                        "LearningCase",
                                        ExamType.getValueByName(nameTitle.toString())
                                    )//学习类型
                                    intent.putExtra("mode",
                                        com.torvatix.appname.utils.ModeType.EXAM.value
                                    )
                                    intent.putExtra("examPlanId", mIntelligentExamList.id.toString())//进行模拟考试
                                    intent.putExtra("expaperId", mIntelligentExamList.exPaperId.toString())//考试试卷表ExPaper表
                                    intent.putExtra("mExamName", nameTitle.toString())
                                    if (!mIntelligentExamList.examList!!.isEmpty()) {
                                        intent.putExtra(
                                            "seqNumber", mIntelligentExamList.examList!!.first().seqNumber
                                        )
                                    } else {
                                        intent.putExtra("seqNumber", "")
                                    }

                                    startActivity(intent)
                                }
                                "成绩报告" -> {
                                    // The report uses the first attempt in examList for erId,
                                    // examLibraryId and expaperId, so it needs at least one
                                    // attempt.
                                    val intent = Intent(
                                        this,
                                        MyGradesDetailsActivity::class.java
                                    )//成绩报告
                                    // When no user is stored, the safe call gives null and
                                    // toString turns it into the text "null".
                                    intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
                                    intent.putExtra("erId", mIntelligentExamList.examList!!.first().id)
                                    intent.putExtra("examLibraryId",
                                        mIntelligentExamList.examList!!.first().id.toString()
                                    )
                                    intent.putExtra(
                                        "expaperId",
                                        mIntelligentExamList.examList!!.first().expaperId
                                    )
                                    // examPlanId is added only when the title maps to 1. "mode"
                                    // here carries the ExamType value instead of ModeType.EXAM.
                                    if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                                        intent.putExtra("examPlanId",
                                            mIntelligentExamList.examList!!.first().examPlanId.toString()
                                        )
                                    }
                                    intent.putExtra(
                                        "mode",
                                        ExamType.getValueByName(nameTitle.toString())
                                    )
                                    // 0 marks a non-visitor report. The visitor callbacks send the
                                    // record id instead.
                                    intent.putExtra("examVisitorId", 0)
                                    intent.putExtra("mExamName",nameTitle.toString())//标题名称
                                    // examList null and examList empty both send an empty
                                    // seqNumber; otherwise the first attempt's seqNumber is used.
                                    if (mIntelligentExamList.examList!=null){
                                        if (!mIntelligentExamList.examList!!.isEmpty()) {
                                            intent.putExtra(
                                                "seqNumber", mIntelligentExamList.examList!!.first().seqNumber
                                            )
                                        } else {
                                            intent.putExtra("seqNumber", "")
                                        }
                                    }else{
                                        intent.putExtra(
                                            "seqNumber",
                                            ""
                                        )
                                    }

                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                // Graduation list. Its rows come from mExamPlan, filled by the two chained
                // requests that start in onResume.
                mFinalTestAdapter = FinalTestAdapter(null, this, null)//结业考试
                linearLayoutManager = LinearLayoutManager(this)
                mBind.rvModelExamWthAdvanceExam.layoutManager = linearLayoutManager
                mBind.rvModelExamWthAdvanceExam.adapter = mFinalTestAdapter
                mFinalTestAdapter!!.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
                mFinalTestAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    val mIntelligentExamList = adapter.data[position] as ExamPlan
                    val bt = view.findViewById<TextView>(R.id.tv_intelligent_learning_start_answering_questions)
                    val box = mIntelligentExamList.startTimeStamp
                    val boxStr = mIntelligentExamList.currentTimeStamp
                    // The same end-time check as the mock exam list: a negative end-minus-current
                    // disables every button except the report.
                    val uploadRichText =
                        mIntelligentExamList.endTimeStamp - mIntelligentExamList.currentTimeStamp
                    //考试已过结束时间，禁用按钮
                    if (uploadRichText <  0 && bt.text.toString() != "成绩报告") {
                        ToastUtil.showMsg("考试已结束")
                        bt.isEnabled = false
                        return@setOnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.tv_intelligent_learning_start_answering_questions -> {
                            when (bt.text.toString()) {
                                "开始答题" -> {
                                    val intent = Intent(
                                        this,
                                        ExamInterfaceActivity::class.java
                                    )//结业考试(开始答题)
                                    // A plan without exPaper uses its own id as both library and
                                    // paper id, its own isSmartStudent flag and the title's value
                                    // as LearningCase. A plan with exPaper uses the exPaper id,
                                    // adds its own id as examPlanId, forces isSmartStudent true
                                    // and takes LearningCase from the mock exam name.
                                    if (mIntelligentExamList.exPaper==null){
                                        intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//考试库表ExamLibrary表   模拟考试和普通考试
                                        intent.putExtra("isSmartStudent", mIntelligentExamList.isSmartStudent)
                                        intent.putExtra("expaperId", mIntelligentExamList.id.toString())//考试试卷表ExPaper表
                                        intent.putExtra(
                                            "LearningCase",
                                            ExamType.getValueByName(nameTitle.toString())
                                        )//学习类型
                                    }else{
                                        intent.putExtra("examLibraryId", mIntelligentExamList.exPaper!!.id.toString())//考试库表ExamLibrary表   模拟考试和普通考试
                                        intent.putExtra("examPlanId", mIntelligentExamList.id.toString())
                                        intent.putExtra("isSmartStudent", true)//是否是智能考试
                                        intent.putExtra("expaperId", mIntelligentExamList.exPaper!!.id.toString())//考试试卷表ExPaper表
                                        intent.putExtra(
                                            "LearningCase",
                                            ExamType.getValueByName("模拟考试")
                                        )//学习类型
                                    }
                                    // Batch and learnMode are always taken from the tapped plan
                                    // itself, whichever branch above ran.
                                    intent.putExtra("batch", mIntelligentExamList.batch.toString())
                                    intent.putExtra(
                                        "LearnMode",
                                        mIntelligentExamList.learnMode
                                    )//考试类型模式
                                    intent.putExtra(
                                        "mode",
                                        com.torvatix.appname.utils.ModeType.EXAM.value
                                    )//考试模式(练习测试，模拟考试，正式考试)
                                    intent.putExtra("mExamName", nameTitle.toString())//试卷名称
                                    if (mIntelligentExamList.examList != null) {
                                        if (!mIntelligentExamList.examList!!.isEmpty()) {
                                            intent.putExtra(
                                                "seqNumber",
                                                mIntelligentExamList.examList!!.first().seqNumber
                                            )
                                        } else {
                                            intent.putExtra("seqNumber", "")
                                        }
                                    } else {
                                        intent.putExtra(
                                            "seqNumber",
                                            ""
                                        )
                                    }

                                    startActivity(intent)

                                }
                                "成绩报告" -> {
                                    // In the graduation report, examLibraryId comes from the first
                                    // attempt's libraryId, and "mode" uses the mock exam name's
                                    // value instead of the title's. This needs a non-empty
                                    // examList.
                                    val intent = Intent(
                                        this,
                                        MyGradesDetailsActivity::class.java
                                    )//结业考试(成绩报告)
                                    intent.putExtra(
                                        "categoryId",
                                        KVUtil.user?.categoryId.toString()
                                    )//子分类id
                                    intent.putExtra(
                                        "examLibraryId",
                                        mIntelligentExamList.examList!!.first().libraryId.toString()
                                    )//卷库id
                                    intent.putExtra(
                                        "expaperId",
                                        mIntelligentExamList.examList!!.first().expaperId
                                    )
                                    intent.putExtra(
                                        "examPlanId",
                                        mIntelligentExamList.examList!!.first().examPlanId.toString()
                                    )
                                    intent.putExtra(
                                        "mode",
                                        ExamType.getValueByName("模拟考试")
                                    )
                                    intent.putExtra("examVisitorId", 0)//游客模式id
                                    intent.putExtra("mExamName", nameTitle.toString())//试卷名称
                                    if (mIntelligentExamList.examList != null) {
                                        if (!mIntelligentExamList.examList!!.isEmpty()) {
                                            intent.putExtra(
                                                "seqNumber",
                                                mIntelligentExamList.examList!!.first().seqNumber
                                            )
                                        } else {
                                            intent.putExtra("seqNumber", "")
                                        }
                                    } else {
                                        intent.putExtra(
                                            "seqNumber",
                                            ""
                                        )
                                    }

                                    startActivity(intent)

                                }
                                "继续答题" -> {
                                    // Resume sets up the ids exactly like "开始答题" above and also
                                    // adds a relation id.
                                    val intent = Intent(
                                        this,
                                        ExamInterfaceActivity::class.java
                                    )//结业考试(继续答题)
                                    if (mIntelligentExamList.exPaper==null){
                                        intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//考试库表ExamLibrary表   模拟考试和普通考试
                                        intent.putExtra("isSmartStudent", mIntelligentExamList.isSmartStudent)
                                        intent.putExtra("expaperId", mIntelligentExamList.id.toString())//考试试卷表ExPaper表
                                        intent.putExtra(
                                            "LearningCase",
                                            ExamType.getValueByName(nameTitle.toString())
                                        )//学习类型
                                    }else{
                                        intent.putExtra("examLibraryId", mIntelligentExamList.exPaper!!.id.toString())//考试库表ExamLibrary表   模拟考试和普通考试
                                        intent.putExtra("examPlanId", mIntelligentExamList.id.toString())
                                        intent.putExtra("isSmartStudent", true)//是否是智能考试
                                        intent.putExtra("expaperId", mIntelligentExamList.exPaper!!.id.toString())//考试试卷表ExPaper表
                                        intent.putExtra(
                                            "LearningCase",
                                            ExamType.getValueByName("模拟考试")
                                        )//学习类型
                                    }
                                    // The relation id comes from the first examList attempt when
                                    // there is one. An empty examList falls back to the first
                                    // inExam record, or to no key when that is empty too. A null
                                    // examList sends the plan's own id. For example, examList []
                                    // with inExam [id 9] sends 9.
                                    if (mIntelligentExamList.examList!=null){
                                        if (mIntelligentExamList.examList!!.size>0){
                                            intent.putExtra("examRelationId", mIntelligentExamList.examList!!.first().id)
                                        }else{
                                            if (mIntelligentExamList.inExam.size > 0) {
                                                intent.putExtra("examRelationId", mIntelligentExamList.inExam.first().id)
                                            }

                                        }
                                    }else{
                                        intent.putExtra("examRelationId", mIntelligentExamList.id)
                                    }
                                    intent.putExtra("LearnMode", mIntelligentExamList.learnMode)
                                    intent.putExtra("batch", mIntelligentExamList.batch.toString())
                                    intent.putExtra("mode",
                                        com.torvatix.appname.utils.ModeType.EXAM.value
                                    )
                                    intent.putExtra("mExamName", nameTitle.toString())
                                    if (mIntelligentExamList.examList!=null){
                                        if (!mIntelligentExamList.examList!!.isEmpty()) {
                                            intent.putExtra(
                                                "seqNumber", mIntelligentExamList.examList!!.first().seqNumber
                                            )
                                        } else {
                                            intent.putExtra("seqNumber", "")
                                        }
                                    }else{
                                        intent.putExtra(
                                            "seqNumber",
                                            ""
                                        )
                                    }

                                    startActivity(intent)
                                }
                            }

                        }
                    }
                }
            }
            else -> {
                // Covers every ExamType value except 112, 1 and 11. Rows come from the
                // mIntelligentExamList observer.
                mIntelligenceTestAdapter = IntelligenceTestAdapter(null, this, null)//自测及其他考试
                linearLayoutManager = LinearLayoutManager(this)
                mBind.rvModelExamWthAdvanceExam.layoutManager = linearLayoutManager
                mBind.rvModelExamWthAdvanceExam.adapter = mIntelligenceTestAdapter
                mIntelligenceTestAdapter!!.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
                mIntelligenceTestAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    val mIntelligentExamList = adapter.data[position] as IntelligentExamList
                    when (view.id) {
                        R.id.tv_intelligent_learning_start_answering_questions -> {
                            // The intent is built and started only when AppUtils.isFastClick
                            // returns false, so a tap it flags does nothing.
                            if (!AppUtils.isFastClick()) {
                                val intent = Intent(
                                    this,
                                    ExamInterfaceActivity::class.java
                                )//练习测试(开始答题)
                                intent.putExtra("LearningCase",
                                    ExamType.getValueByName(nameTitle.toString())
                                )//学习类型
                                intent.putExtra(
                                    "LearnMode",
                                    mIntelligentExamList.learnMode
                                )//考试类型模式
                                intent.putExtra("batch", mIntelligentExamList.batch.toString())//批次

                                intent.putExtra(
                                    "mode",
                                    com.torvatix.appname.utils.ModeType.EXAM.value
                                )//考试模式(练习测试，模拟考试，正式考试)
                                // A new attempt sends relation id 0 and the row's own id as
                                // library id. That happens when there are no attempts or when the
                                // first attempt is submitted. An unsubmitted first attempt is
                                // resumed with its own id and libraryId.
                                if (mIntelligentExamList.examList.isNotEmpty()) {
                                    if (mIntelligentExamList.examList.first().isSubmit) {
                                        intent.putExtra("examRelationId", 0)//考试信息表ExamRelationRecord表
                                        intent.putExtra(
                                            "examLibraryId",
                                            mIntelligentExamList.id.toString()
                                        )
                                    } else {
                                        intent.putExtra(
                                            "examLibraryId",
                                            mIntelligentExamList.examList.first().libraryId.toString()
                                        )
                                        intent.putExtra(
                                            "examRelationId",
                                            mIntelligentExamList.examList.first().id
                                        )
                                    }
                                } else {
                                    intent.putExtra("examRelationId", 0)
                                    intent.putExtra(
                                        "examLibraryId",
                                        mIntelligentExamList.id.toString()
                                    )
                                }
                                intent.putExtra("mExamName", nameTitle.toString())
                                // seqNumber is always empty here, and the paper id is the row id
                                // whichever branch ran above.
                                intent.putExtra("seqNumber", "")
                                intent.putExtra("expaperId", mIntelligentExamList.id.toString())//试卷id
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

        // Registering this listener is the first access to the lazy window, so the window is
        // created here. Both callbacks do nothing.
        mMineSecurityManagementWindow.setOnfitListener(object :
            MineSecurityManagementWindow.OnfitListener {
            override fun onCancel() {

            }

            override fun onChange() {

            }

        })

        // Receives the groups for self-test and other non-special values. The response is kept for
        // onItemChildClick(IntelligentExam) and shown in IntelligenceTestAdapter.
        homeViewModel.mIntelligentExamList.observe(this, object :
            BaseStateObserver<List<IntelligentExamList>>(null) {

            // mIntelligenceTestAdapter!! throws if this fires on a screen whose value built
            // another adapter.
            override fun getRespDataSuccess(it: BaseResp<List<IntelligentExamList>>) {
                mYTIntelligentExamList = it.response
                // The response must not be null. It goes to the adapter as its list and is also
                // kept for the row callbacks, which read batch and learnMode from it.
                mIntelligenceTestAdapter!!.setNewInstance(it.response!! as MutableList<IntelligentExamList>)
                mIntelligenceTestAdapter!!.setIsShow(true)
                mIntelligenceTestAdapter!!.notifyDataSetChanged()
                // Each callback of this observer closes the loading dialog opened in onResume,
                // whichever of them the base observer calls.
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        // Receives visitor summaries for value 112.
        homeViewModel.mVisitorExPaperSummary.observe(this, object :
            BaseStateObserver<List<VisitorExPaperSummary>>(null) {

            override fun getRespDataSuccess(it: BaseResp<List<VisitorExPaperSummary>>) {
                // Kept for onYkItemChildClick, which looks up the summary containing a tapped
                // record.
                mVisitorExPaperSummary = it.response
                // The !! on the response throws if a success arrives with no list, and the cast
                // hands the list to the adapter as mutable rows.
                mSimulatedExamTestAdapter!!.setNewInstance(it.response!! as MutableList<VisitorExPaperSummary>)
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        //用在结业考试里面
        homeViewModel.mExamGraduationList.observe(this, object :
            BaseStateObserver<List<ExamPlan>>(null) {

            // First step of the value-11 chain: copy the graduation list into mExamPlan, then ask
            // getExamPlan for more plans to append.
            override fun getRespDataSuccess(it: BaseResp<List<ExamPlan>>) {
                mJYExamPlanList = it.response
                // Clearing first means each onResume starts mExamPlan over instead of repeating
                // the earlier rows.
                if (mExamPlan!!.isNotEmpty()) {
                    (mExamPlan as MutableList).clear()
                }
                dismissLoadingDialog()
                // response!! throws if a success arrives with no list; an empty list just skips
                // the copy.
                if (it.response!!.size > 0) {
                    for (index in it.response!!) {
                        (mExamPlan as MutableList).add(index)
                    }
                }
                // This is sent after the copy, so the mExamPlan observer appends its plans behind
                // the graduation entries. The last argument is the literal "1", the same text
                // value-1 screens send from onResume.
                homeViewModel.getExamPlan(
                    KVUtil.user?.memberId.toString(),
                    KVUtil.user?.planId.toString(),
                    KVUtil.user?.userType.toString(),
                    "1"
                )
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Serves two paths: value 1, which calls getExamPlan straight from onResume, and value 11,
        // which reaches it through the graduation observer.
        homeViewModel.mExamPlan.observe(this, object :
            BaseStateObserver<List<ExamPlan>>(null) {

            override fun getRespDataSuccess(it: BaseResp<List<ExamPlan>>) {
                // A failed response shows the server message and leaves the list as it was.
                if (!it.success) {
                    dismissLoadingDialog()
                    ToastUtil.showMsg(it.message)
                    return
                }
                LogUtil.i("结业证返回的数据${mExamPlan!!.size}")
                // response!! throws if a success arrives with no list.
                if (it.response!!.size > 0) {
                    mGraduationExamType = it.response!!
                    val title = intent.getStringExtra("title")!!//标题名称
                    // Value 11 appends to mExamPlan and shows it in FinalTestAdapter. Any other
                    // value replaces the mock exam list and updates mJYExamPlanList, which the
                    // SimulatedExam callbacks read.
                    when (ExamType.getValueByName(title)) {
                        11 -> {
                            for (index in it.response!!) {
                                (mExamPlan as MutableList).add(index)
                            }
                            // For example, 2 graduation entries already in mExamPlan plus 3 plans
                            // here give 5 rows.
                            mFinalTestAdapter!!.setNewInstance(mExamPlan!! as MutableList<ExamPlan>)
                            mFinalTestAdapter!!.notifyDataSetChanged()
                        }
                        else -> {
                            mJYExamPlanList = it.response //模拟考试
                            dismissLoadingDialog()
                            mSimulatedExamAdapter!!.setNewInstance(it.response!! as MutableList<ExamPlan>)
                            mSimulatedExamAdapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    // With no plans, value 11 still shows what the graduation step put into
                    // mExamPlan. Other values leave their adapter unchanged.
                    val title = intent.getStringExtra("title")!!//标题名称
                    when (ExamType.getValueByName(title)) {
                        11 -> {
                            mFinalTestAdapter!!.setNewInstance(mExamPlan!! as MutableList<ExamPlan>)
                            mFinalTestAdapter!!.notifyDataSetChanged()
                        }
                    }
                    dismissLoadingDialog()
                }

            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        //报名
        mBind.tvModelExamAdvanceSignUp.setOnClickListener {
            // Opens registration for the stored category; mCategoryId may be null here.
            val intent = Intent(this, RegistrationSelectActivity::class.java)
            intent.putExtra("mCategoryId", mCategoryId)
            startActivity(intent)
        }
    }

    /**
     * Called by the listener interface with one attempt record. An unsubmitted record opens the
     * exam screen; a submitted one opens its grade report.
     */
    override fun onItemChildClick(mIntelligentExamList: IntelligentExam) {
        if (!mIntelligentExamList.isSubmit) {
            val intent = Intent(
                this,
                ExamInterfaceActivity::class.java
            )//继续答题
            intent.putExtra("LearningCase", ExamType.getValueByName(nameTitle.toString()))//学习类型
            // examPlanId is added only when the title maps to 1, and it reuses the record id.
            if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                intent.putExtra("examPlanId", mIntelligentExamList.id.toString())//进行模拟考试
            }
            // Batch and learnMode come from the list entry holding the clicked row, or the first
            // entry if none matches. That list must already be loaded and non-empty.
            val group = mYTIntelligentExamList!!.firstOrNull { g -> g.examList.any { it.id == mIntelligentExamList.id } }
                ?: mYTIntelligentExamList!!.first()
            // For example, with groups A (attempt ids 5 and 6) and B (attempt id 7), a tap on id 7
            // uses B's batch. An id found in no group, such as 9, uses A.
            intent.putExtra("batch", group.batch.toString())
            intent.putExtra("LearnMode", group.learnMode)
            intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())
            intent.putExtra(
                "mode",
                com.torvatix.appname.utils.ModeType.EXAM.value
            )//考试模式(练习测试，模拟考试，正式考试)
            // The record id is sent as expaperId and as examRelationId, while examLibraryId uses
            // the record's libraryId.
            intent.putExtra("expaperId", mIntelligentExamList.id.toString())//试卷id
            intent.putExtra("examRelationId", mIntelligentExamList.id)
            intent.putExtra("mExamName", nameTitle.toString())
            intent.putExtra("seqNumber", "")
            startActivity(intent)
        } else {
            //成绩报告
            val intent = Intent(
                this,
                MyGradesDetailsActivity::class.java
            )
            // The report sends the record id as erId and its libraryId as both expaperId and
            // examLibraryId. examRelationId is 0.
            intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
            intent.putExtra("erId", mIntelligentExamList.id)
            intent.putExtra("expaperId", mIntelligentExamList.libraryId.toString())
            intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())
            if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                intent.putExtra("examPlanId", mIntelligentExamList.id.toString())//进行模拟考试
            }
            // "mode" carries the ExamType value here, whereas the exam-screen branch sends
            // ModeType.EXAM.
            intent.putExtra("mode", ExamType.getValueByName(nameTitle.toString()))
            intent.putExtra("examRelationId", 0)
            intent.putExtra("mExamName", nameTitle.toString())
            intent.putExtra("seqNumber", "")
            startActivity(intent)
        }
    }

    override fun onItemDeleteClick(mIntelligentExamList: IntelligentExam) {

    }

    /**
     * Runs after init and on every return to this screen, so the list reloads after an exam or
     * report closes. The request sent here decides which observer fires.
     */
    override fun onResume() {
        super.onResume()
        when (ExamType.getValueByName(intent.getStringExtra("title")!!)) {
            // Values 2 and 10 use the IntelligenceTestAdapter built in init's fallback branch.
            2 -> {//自测
                showLoadingDialog()
                homeViewModel.getExamSelfTestList(
                    KVUtil.user?.lessonId.toString(), "0",
                    KVUtil.user?.memberId.toString()
                )
            }
            10 -> {//模拟考试
                showLoadingDialog()
                homeViewModel.getExamMockTestList(
                    KVUtil.user?.lessonId.toString(),
                    KVUtil.user?.memberId.toString(),
                    "0", "Small_Routine"
                )
            }
            // No loading dialog is shown for value 11; the graduation and plan observers still
            // call dismissLoadingDialog when they reply.
            11 -> {
                homeViewModel.getExamGraduationList(
                    KVUtil.user?.lessonId.toString(),
                    KVUtil.user?.memberId.toString(),
                    "0"
                )
            }
            // For value 1 the last argument is that value as text, "1".
            1 -> {
                showLoadingDialog()
                homeViewModel.getExamPlan(
                    KVUtil.user?.memberId.toString(),
                    KVUtil.user?.planId.toString(),
                    KVUtil.user?.userType.toString(),
                    ExamType.getValueByName(intent.getStringExtra("title")!!).toString()
                )
            }
            // The visitor request maps the "mExamName" extra, not the title, through ExamType.
            // Both it and mCategoryId go through !!, so a missing one throws.
            112 -> {
                showLoadingDialog()
                homeViewModel.getVisitorExPaperSummary(
                    mCategoryId!!, ExamType.getValueByName(intent.getStringExtra("mExamName")!!).toString()
                )
            }
        }
        // The sign-up button is always visible for value 112 and on the branch where
        // AppUtils.isUserPhone is true. Otherwise it shows only when the stored userType equals
        // "unknow", or stays hidden when there is no user.
        if (ExamType.getValueByName(intent.getStringExtra("title")!!) != 112) {
            if (!AppUtils.isUserPhone()) {
                if (KVUtil.user?.userType == "unknow") {
                    mBind.tvModelExamAdvanceSignUp.visibility = View.VISIBLE
                } else {
                    mBind.tvModelExamAdvanceSignUp.visibility = View.GONE
                }
            } else {
                mBind.tvModelExamAdvanceSignUp.visibility = View.VISIBLE
            }
        } else {
            mBind.tvModelExamAdvanceSignUp.visibility = View.VISIBLE
        }

    }

    /**
     * The paper id comes from the visitor summary that holds the clicked record.
     */
    override fun onYkItemChildClick(mIntelligentExamList: IntelligentExam) {
        // An unsubmitted visitor record opens the exam screen with an empty batch and passes its
        // own id as examVisitorId and examRelationId. A submitted one opens the report.
        if (!mIntelligentExamList.isSubmit) {
            val intent = Intent(this, ExamInterfaceActivity::class.java)
            intent.putExtra("LearningCase", ExamType.getValueByName(nameTitle.toString()))//学习类型
            if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                intent.putExtra("examPlanId", mIntelligentExamList.id.toString())//进行模拟考试
            }
            intent.putExtra("batch","" )//批次
            // The paper id is the id of the first summary whose examList contains the tapped id,
            // or of the first summary when none does. For example, summaries S1 (ids 3 and 4) and
            // S2 (id 8) give S2 for id 8 and S1 for id 2.
            intent.putExtra("expaperId", (mVisitorExPaperSummary!!.firstOrNull { s -> s.examList.any { it.id == mIntelligentExamList.id } } ?: mVisitorExPaperSummary!!.first()).id.toString())//考试试卷表ExPaper表
            intent.putExtra("examRelationId", mIntelligentExamList.id)//考试信息表ExamRelationRecord表
            intent.putExtra("mode", ModeType.EXAM.value)
            intent.putExtra("lessonId", mlessonId)
            intent.putExtra("examVisitorId", mIntelligentExamList.id.toString())
            intent.putExtra("mExamName", mExamName.toString())//试卷名称
            intent.putExtra("seqNumber", "")
            startActivity(intent)
        } else {
            //  "再看一次"
            val intent = Intent(this, MyGradesDetailsActivity::class.java)//成绩报告
            // The report sends erId "0" and puts the matching summary id as expaperId without
            // converting it to text, while examVisitorId carries the record id.
            intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
            intent.putExtra("erId", "0")
            intent.putExtra("expaperId", (mVisitorExPaperSummary!!.firstOrNull { s -> s.examList.any { it.id == mIntelligentExamList.id } } ?: mVisitorExPaperSummary!!.first()).id)
            intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())//题库id
            if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                intent.putExtra("examPlanId", mIntelligentExamList.id.toString())//进行模拟考试
            }
            intent.putExtra("mode", ExamType.getValueByName(nameTitle.toString()))
            intent.putExtra("examVisitorId", mIntelligentExamList.id.toString())
            intent.putExtra("examRelationId", 0)
            intent.putExtra("mExamName", mExamName.toString())
            intent.putExtra("seqNumber", "")
            startActivity(intent)

        }
    }

    override fun onYkItemDeleteClick(mIntelligentExamList: IntelligentExam) {

    }

    override fun onItemDeleteClick(mIntelligentExamList: SimulatedExam) {
    }

    //结业考试
    override fun onItemDeleteClick(mIntelligentExamList: SimulatedExam, s: Boolean, i: Int) {

    }

    //模拟考试
    override fun onItemChildClick(mIntelligentExamList: SimulatedExam) {
        // For ExamType value 1 a submitted record opens the exam screen and an unsubmitted one
        // opens the report. For every other value it is the other way round.
        when (ExamType.getValueByName(intent.getStringExtra("title")!!)) {
            1 -> {
                // The exam screen gets the record id as both examLibraryId and examRelationId, and
                // seqNumber falls back to an empty string when it is null.
                if (mIntelligentExamList.isSubmit) {
                    val intent = Intent(
                        this,
                        ExamInterfaceActivity::class.java
                    )
                    intent.putExtra("LearningCase",
                        ExamType.getValueByName(nameTitle.toString())
                    )//学习类型
                    intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())
                    if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                        intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                    }
                    intent.putExtra(
                        "mode",
                        com.torvatix.appname.utils.ModeType.EXAM.value
                    )//考试模式(练习测试，模拟考试，正式考试)
                    intent.putExtra(
                        "expaperId",
                        mIntelligentExamList.expaperId.toString()
                    )//考试试卷表ExPaper表
                    intent.putExtra("examRelationId", mIntelligentExamList.id)
                    intent.putExtra("mExamName", nameTitle.toString())//标题名称
                    intent.putExtra("seqNumber",
                        if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                    )
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this,
                        MyGradesDetailsActivity::class.java
                    )//成绩报告
                    intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
                    intent.putExtra("erId", mIntelligentExamList.id)
                    intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())
                    intent.putExtra("expaperId", mIntelligentExamList.expaperId)
                    // The batch comes from the first plan in mJYExamPlanList; this throws while
                    // that list is null or empty.
                    intent.putExtra("batch", mJYExamPlanList!!.first().batch.toString())
                    if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                        intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                    }
                    intent.putExtra(
                        "mode",
                        ExamType.getValueByName(nameTitle.toString())
                    )
                    intent.putExtra("examVisitorId", 0)//游客模式id
                    intent.putExtra("mExamName", nameTitle.toString())//标题名称
                    intent.putExtra("seqNumber",
                        if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                    )

                    startActivity(intent)
                }

            }
            else -> {
                // An unsubmitted record opens the exam screen with the batch of the first loaded
                // plan.
                if (!mIntelligentExamList.isSubmit) {
                    val intent = Intent(
                        this,
                        ExamInterfaceActivity::class.java
                    )
                    intent.putExtra("LearningCase",
                        ExamType.getValueByName(nameTitle.toString())
                    )//学习类型
                    intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())
                    if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                        intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                    }
                    // Throws while mJYExamPlanList is null or empty, since first() needs an entry.
                    intent.putExtra("batch", mJYExamPlanList!!.first().batch.toString())//批次
                    intent.putExtra(
                        "mode",
                        com.torvatix.appname.utils.ModeType.EXAM.value
                    )//考试模式(练习测试，模拟考试，正式考试)
                    intent.putExtra(
                        "expaperId",
                        mIntelligentExamList.expaperId.toString()
                    )//考试试卷表ExPaper表
                    intent.putExtra("examRelationId", mIntelligentExamList.id)
                    intent.putExtra("mExamName", nameTitle.toString())//标题名称
                    intent.putExtra("seqNumber",
                        if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                    )
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this,
                        MyGradesDetailsActivity::class.java
                    )//成绩报告
                    // The report sends the record id as both erId and examLibraryId, with the
                    // title's value as "mode" and 0 as examVisitorId.
                    intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
                    intent.putExtra("erId", mIntelligentExamList.id)
                    intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//题库id
                    intent.putExtra("expaperId", mIntelligentExamList.expaperId)
                    if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                        intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                    }
                    intent.putExtra(
                        "mode",
                        ExamType.getValueByName(nameTitle.toString())
                    )
                    intent.putExtra("examVisitorId", 0)//游客模式id
                    intent.putExtra("mExamName", nameTitle.toString())//标题名称
                    intent.putExtra("seqNumber",
                        if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                    )
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * The boolean chooses the flow: false treats the record as a mock exam inside the graduation
     * screen, true as the graduation exam. The Int is not read here.
     */
    override fun onItemChildClick(mIntelligentExamList: SimulatedExam, s: Boolean, i: Int) {
        if (!s) {
            //模拟考试
            LogUtil.i("处理的是结业考试的模拟考试")
            // A submitted mock record opens the exam screen, with LearningCase taken from the mock
            // exam name rather than the title. An unsubmitted one opens the report.
            if (mIntelligentExamList.isSubmit) {
                val intent = Intent(this, ExamInterfaceActivity::class.java)//再看一次
                intent.putExtra("LearningCase",
                    ExamType.getValueByName("模拟考试")
                )
                intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//卷库id
                intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())
                intent.putExtra("mode",
                    com.torvatix.appname.utils.ModeType.EXAM.value
                )
                intent.putExtra("expaperId", mIntelligentExamList.expaperId.toString())
                intent.putExtra("examRelationId", mIntelligentExamList.id)
                intent.putExtra("mExamName",
                    nameTitle.toString()
                )
                intent.putExtra("seqNumber",
                    if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                )
                startActivity(intent)
            } else {
                val intent = Intent(
                    this,
                    MyGradesDetailsActivity::class.java
                )//成绩报告
                intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
                intent.putExtra("erId", mIntelligentExamList.id)
                intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//题库id
                intent.putExtra("expaperId", mIntelligentExamList.expaperId)
                // The batch is fixed at "0" in this report, and "mode" and examPlanId always use
                // the mock values.
                intent.putExtra("batch", "0")//批次
                intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                intent.putExtra("mode", ExamType.getValueByName("模拟考试"))
                intent.putExtra("examVisitorId", 0)//游客模式id
                intent.putExtra("mExamName", nameTitle.toString())//标题名称
                intent.putExtra("seqNumber",
                    if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                )
                startActivity(intent)
            }
        } else {
            //结业考试
            LogUtil.i("处理的是结业考试的结业考试")
            // An unsubmitted graduation record opens the exam screen, taking LearnMode and batch
            // from the first loaded plan. Both first() calls throw while mJYExamPlanList is empty.
            if (!mIntelligentExamList.isSubmit) {
                val intent = Intent(this, ExamInterfaceActivity::class.java)//开始没答卷
                intent.putExtra("LearningCase", ExamType.getValueByName(nameTitle.toString()))
                intent.putExtra("LearnMode", mJYExamPlanList!!.first().learnMode)//考试类型模式
                // examLibraryId comes from the record's libraryId here, while the report below
                // sends the record id.
                intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())
                if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                    intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                }
                intent.putExtra("batch", mJYExamPlanList!!.first().batch.toString())
                intent.putExtra("mode",
                    com.torvatix.appname.utils.ModeType.EXAM.value
                )
                intent.putExtra("expaperId", mIntelligentExamList.expaperId.toString())
                intent.putExtra("examRelationId", mIntelligentExamList.id)
                intent.putExtra("mExamName",
                    nameTitle.toString()
                )
                intent.putExtra("seqNumber",
                    if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                )
                startActivity(intent)
            } else {
                // The report for a submitted graduation record passes the title's value as "mode"
                // and adds examPlanId only when that value is 1.
                val intent = Intent(
                    this,
                    MyGradesDetailsActivity::class.java
                )//成绩报告
                intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
                intent.putExtra("erId", mIntelligentExamList.id)
                intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())//题库id
                intent.putExtra("expaperId", mIntelligentExamList.expaperId)
                if (ExamType.getValueByName(nameTitle.toString())==1){//模拟考试
                    intent.putExtra("examPlanId", mIntelligentExamList.examPlanId.toString())//进行模拟考试
                }
                intent.putExtra(
                    "mode",
                    ExamType.getValueByName(nameTitle.toString())
                )
                intent.putExtra("examVisitorId", 0)//游客模式id
                intent.putExtra("mExamName", nameTitle.toString())//标题名称
                intent.putExtra("seqNumber",
                    if (mIntelligentExamList.seqNumber != null) mIntelligentExamList.seqNumber.toString() else ""
                )
                startActivity(intent)
            }
        }

    }
}
