package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

// Holds the exam-related actions that send requests through the repository
// and store results in state.
class HomeViewModel : BaseViewModel() {
    private val repo = HomeRepo()

    /**
     * 一站式验证码,非常规验证码
     */
    var mFVBioOnlyBeanResponseNew = RespStateData<FVBioOnlyBeanResponse>()
        /**
         * The setter is private so views can observe but never replace the holder; each call hands
         * this same instance to the repo instead of getting a result back.
         */
        private set
    fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody) {
        // Work runs through BaseViewModel's launch, so this method returns before the request
        // finishes.
        launch {
            repo.getFVBioOnlyDescribeVerifyTokenNew(body, mFVBioOnlyBeanResponseNew)
        }
    }

    /**
     * 生成笔试卷
     */
    var generateStudentExamineeExam = RespStateData<Any>()
        private set

    /**
     * 交卷
     */
    var mHandStudentExamineePapers = RespStateData<Any>()
        private set

    /**
     * 考试-交卷
     */
    fun getHandInExam(body: RequestBody) {
        // Exam, graduation, mock and 智状元 submits all report into this one holder, so an observer
        // cannot tell which submit produced a result, and a later call's result replaces an
        // earlier one's.
        launch {
            repo.getHandInExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 毕业考试-交卷
     */
    fun getHandInGraduationExam(body: RequestBody) {
        launch {
            repo.getHandInGraduationExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 模拟考试-交卷
     */
    fun getHandVisitorExamSubmit(body: RequestBody) {
        launch {
            repo.getHandVisitorExamSubmit(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 智状元-交卷
     */
    fun getHandinIntelligentExam(body: RequestBody) {
        launch {
            repo.getHandinIntelligentExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 拿到小卡片状态
     */
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse>()
        private set

    /**
     * 查看是否可以加入考试
     */
    fun getHomeCheckIsAllowToExamine() {
        launch {
            repo.getHomeCheckIsAllowToExamine(mHomeCheckIsAllowToExamine)
        }
    }

    /**
     * 信息确认
     */
    var mInformationConfirm = RespStateData<Any>()
        private set

    /**
     * 信息确认
     */
    fun getInformationConfirm() {
        launch {
            repo.getInformationConfirm(mInformationConfirm)
        }
    }

    /**
     * 智状元
     */
    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()
        private set

    /**
     * 智状元考试列表
     */
    fun getIntelligentExamList(
        lessonId: String,
        memberId: String,
    ) {
        launch {
            repo.getIntelligentExamList(lessonId, memberId, mIntelligentExamList)
        }
    }

    /**
     * 智状元
     */
    var mIntelligentPerCsCount = RespStateData<IntelligentPerCsCount>()
        private set

    /**
     * 可加入智状元考试的时间
     */
    fun getIntelligentPerCsCount(
        memberId: String,
        lessonId: String,
    ) {
        // Takes memberId before lessonId, the reverse of getIntelligentExamList; both are Strings,
        // so a swapped call still compiles.
        launch {
            repo.getIntelligentPerCsCount(memberId, lessonId, mIntelligentPerCsCount)
        }
    }

    /**
     * 快速考试
     */
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam>()
        private set
    fun getJoinStudentExamineeExamWithCheckNew(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean
    ) {
        launch {
            // Eight adjacent String arguments are passed by position, so a reordering here or in
            // the repo compiles silently and sends wrong values.
            repo.getJoinStudentExamineeExamWithCheckNew(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                mode,
                orderId,
                batch,
                learnMode,
                isSmartStudent,
                mJoinStudentExamineeResponse
            )
        }
    }
}
