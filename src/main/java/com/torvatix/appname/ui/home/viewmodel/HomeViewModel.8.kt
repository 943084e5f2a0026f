package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

class HomeViewModel : BaseViewModel() {

    /**
     * Must be assigned before any request method runs; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException inside the launched block.
     */
    private lateinit var repo: HomeRepo

    /**
     * Holds the result of newIntelligentStudy, the only method here that fills it.
     */
    private lateinit var mExamSelfTest: RespStateData<JoinStudentExamineeExam>

    private lateinit var mPaperInformation: RespStateData<Any>

    /**
     * Self-test, mock-test and mock-plan submissions all report into this one holder, so an
     * observer cannot tell from it alone which submission a result belongs to.
     */
    private lateinit var mHandStudentExamineePapers: RespStateData<Any>

    private lateinit var mGuessExam: RespStateData<Any>

    private lateinit var mHeartbeatMocktest: RespStateData<EnrollPlan>

    private lateinit var mIsStudyButtonUse: RespStateData<Any>

    private lateinit var mIsStudyNotButtonUse: RespStateData<Any>

    private lateinit var misOpenMockTest: RespStateData<Any>

    /**
     * 神秘预测
     */
    fun guessExam(body: RequestBody) {
        launch { repo.guessExam(body, getMGuessExam()) }
    }

    /**
     * 新模考提分数据提升方案
     */
    fun newIntelligentStudy(lessonId: String, memberId: String, type: String) {
        launch { repo.newIntelligentStudy(lessonId, memberId, type, getMExamSelfTest()) }
    }

    /**
     * 新模考提分数据提升记录
     */
    fun newIntelligentRecord(body: RequestBody) {
        launch { repo.newIntelligentRecord(body, getMPaperInformation()) }
    }

    /**
     * 提交自测试卷
     */
    fun handInExamSelfTest(body: RequestBody) {
        launch {
            repo.handInExamSelfTest(
                body,
                getMHandStudentExamineePapers()
            )
        }
    }
    /**
     * 不学习按钮是否可用
     */
    fun isStudyNotButtonUse(buttonId: String, memberId: String) {
        launch { repo.isStudyNotButtonUse(buttonId, memberId, getMIsStudyNotButtonUse()) }
    }

    /**
     * 学习按钮是否可用
     */
    fun isStudyButtonUse(buttonId: String, memberId: String) {
        launch { repo.isStudyButtonUse(buttonId, memberId, getMIsStudyButtonUse()) }
    }

    /**
     *模考上传
     */
    fun handinMocktest(body: RequestBody) {
        launch {
            repo.handinMocktest(
                body,
                getMHandStudentExamineePapers()
            )
        }
    }

    /**
     *模考方案上传
     */
    fun handInMockExamPlan(body: RequestBody) {
        launch {
            repo.handInMockExamPlan(
                body,
                getMHandStudentExamineePapers()
            )
        }
    }

    /**
     * 模考心跳
     */
    fun heartbeatMocktest(
        examLibraryId: String, examRelationId: String, lessonId: String,
        userId: String, memberId: String
    ) {
        launch {
            // Each call sends a single heartbeat; any repetition has to come from the caller.
            repo.heartbeatMocktest(
                examLibraryId, examRelationId, lessonId, userId,
                memberId, getMHeartbeatMocktest()
            )
        }

    }

    /**
     * 是否可用模考测试
     */
    fun isOpenMockTest(memberId: String, lessonId: String, examSource: String) {
        // Argument order here is memberId, lessonId, examSource, unlike the heartbeat's id order.
        launch { repo.isOpenMockTest(memberId, lessonId, examSource, getMisOpenMockTest()) }

    }

}
