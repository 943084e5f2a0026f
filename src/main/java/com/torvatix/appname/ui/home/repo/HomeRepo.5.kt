package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.ApiService
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.JoinStudentExam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.LessonDirectory
import com.torvatix.appname.ui.home.bean.MyExamFavorites
import com.torvatix.appname.ui.home.bean.MyWrongQuesReply

class HomeRepo : BaseRepository() {

    /**
     * One HomeApi instance per HomeRepo, shared by every method below.
     */
    private val api = ApiService.create<HomeApi>()

    // 查询是否允许收费
    suspend fun getIsAllowCharge(data: RespStateData<Any>) {
        // The call is handed over as a lambda, so it runs inside dealResp, not here. The result
        // reaches callers only through data, since these methods return nothing. Typed as Any, so
        // no particular body shape is expected.
        dealResp({ api.getIsAllowCharge() }, data)
    }

    // 开始考试模拟
    suspend fun getJoinStudentExamineeExamWithCheckNew(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp(
            {
                // Arguments are positional and mostly Strings, so their order must match HomeApi's
                // parameter order. Swapping two of them still compiles but sends the wrong values.
                api.getJoinStudentExamineeExamWithCheckNew(
                    examRelationId,
                    lessonId,
                    memberId,
                    examLibraryId,
                    mode,
                    orderId,
                    batch,
                    learnMode,
                    isSmartStudent
                )
            },
            data
        )
    }

    //理论刷题以及习题回测章节目录
    suspend fun getLessonDirectory(
        lessonId: String,
        orderId: String,
        statQuesTotal: String,
        data: RespStateData<List<LessonDirectory>>
    ) {
        dealResp({ api.getLessonDirectory(lessonId, orderId, statQuesTotal) }, data)
    }

    // 查询模拟试卷
    suspend fun getMockExamPlan(
        examPaperId: String,
        examPlanId: String,
        mode: String,
        orderId: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        // The result uses the same JoinStudentExamineeExam type as the simulated-exam and
        // wrong-question-detail calls.
        dealResp(
            {
                api.getMockExamPlan(
                    examPaperId,
                    examPlanId,
                    mode,
                    orderId,
                    seqNumber
                )
            },
            data
        )
    }

    // 我的收藏试题（分页）
    suspend fun getMyExamFavorites(
        userId: String,
        lessonId: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<MyExamFavorites>
    ) {
        // pageIndex and pageSize go out as Strings, so nothing here checks that they are numeric
        // or positive.
        dealResp(
            { api.getMyExamFavorites(userId, lessonId, pageIndex, pageSize) },
            data
        )
    }

    // 按计划查询错题记录
    suspend fun getMyWrongQuesReply(planId: String, data: RespStateData<MyWrongQuesReply>) {
        dealResp(
            { api.getMyWrongQuesReply(planId) },
            data
        )
    }

    // 错题详情查询
    suspend fun getMyWrongQuestionDetails(
        lessonId: String,
        memberId: String,
        mode: String,
        quesType: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp(
            { api.getMyWrongQuestionDetails(lessonId, memberId, mode, quesType, seqNumber) },
            data
        )
    }

    // 开始考试
    suspend fun getOpenExam(
        examPlanId: String,
        examType: String,
        expaperId: String,
        mode: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExam>
    ) {
        dealResp(
            { api.getOpenExam(examPlanId, examType, expaperId, mode, seqNumber) },
            data
        )
    }

}
