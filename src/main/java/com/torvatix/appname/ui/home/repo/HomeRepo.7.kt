package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.UserExamResults
import com.torvatix.appname.ui.home.bean.ViewExam
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary
import com.torvatix.appname.ui.home.bean.WrongQuesCount
import okhttp3.RequestBody

// Suspend functions that call the home API and pass each response to dealResp.
class HomeRepo : BaseRepository() {
    private val api: HomeApi

    suspend fun getUnionIdByCode(code: String, data: RespStateData<Any>) {
        // The call is wrapped in a lambda, so nothing is sent on this line; dealResp decides when
        // to invoke it. Every method here returns Unit, so callers see the outcome only through
        // data.
        dealResp({ api.getUnionIdByCode(code) }, data)
    }

    suspend fun getUserExamResults(
        planId: String,
        type: String,
        lessonId: String,
        memberId: String,
        data: RespStateData<MutableList<UserExamResults>>
    ) {
        dealResp({ api.getUserExamResults(planId, type, lessonId, memberId) }, data)
    }

    suspend fun getVideoExamDetails(examId: String, data: RespStateData<MutableList<Exam>>) {
        dealResp({ api.getVideoExamDetails(examId) }, data)
    }

    suspend fun getViewExam(
        chapterUserType: String,
        isNew: String,
        lessonDirId: String,
        lessonId: String,
        quesType: String,
        data: RespStateData<ViewExam>
    ) {
        // All five arguments are Strings, so swapping two would still compile; keep their order
        // matched to the HomeApi signature.
        dealResp({ api.getViewExam(chapterUserType, isNew, lessonDirId, lessonId, quesType) }, data)
    }

    suspend fun getVisitorExPaperSummary(
        cateId: String,
        examType: String,
        data: RespStateData<MutableList<VisitorExPaperSummary>>
    ) {
        dealResp({ api.getVisitorExPaperSummary(cateId, examType) }, data)
    }

    suspend fun getVisitorExamPaper(
        examVisitorId: String,
        expaperId: String,
        mode: String,
        type: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp({ api.getVisitorExamPaper(examVisitorId, expaperId, mode, type) }, data)
    }

    suspend fun getWrongQuesCount(
        memberId: String,
        lessonId: String,
        data: RespStateData<MutableList<WrongQuesCount>>
    ) {
        dealResp({ api.getWrongQuesCount(memberId, lessonId) }, data)
    }

    /**
     * The body goes to the API exactly as the caller built it; this method adds no fields.
     */
    suspend fun guessExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.guessExam(body) }, data)
    }

    suspend fun handInExamSelfTest(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.handInExamSelfTest(body) }, data)
    }
}
