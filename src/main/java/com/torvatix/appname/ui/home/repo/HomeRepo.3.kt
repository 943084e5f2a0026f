package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.ExamPaperExplainResponse
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.ExamResult
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import okhttp3.RequestBody

/**
 * Each method hands its request to dealResp as a lambda and delivers the outcome through the given
 * RespStateData instead of returning it.
 */
class HomeRepo : BaseRepository() {

    /**
     * Created once per HomeRepo instance and shared by every request method below.
     */
    private val api = getRetrofit().create(HomeApi::class.java)
    suspend fun getEnrollPlan(
        planId: String,
        userType: String,
        memberId: String,
        lessonId: String,
        data: RespStateData<EnrollPlan>
    ) {
        // The lambda holds the request back until dealResp invokes it.
        dealResp({ api.getEnrollPlan(planId, userType, memberId, lessonId) }, data)
    }

    suspend fun getExamPlan(
        memberId: String,
        planId: String,
        sourceUser: String,
        type: String,
        data: RespStateData<MutableList<ExamPlan>>
    ) {
        dealResp({ api.getExamPlan(memberId, planId, sourceUser, type) }, data)
    }

    /**
     * 自测考试列表
     */
    suspend fun getExamSelfTestList(
        lessonId: String,
        orderId: String,
        memberId: String,
        data: RespStateData<MutableList<IntelligentExamList>>
    ) {
        // The arguments are all Strings passed by position, so this order (lessonId, orderId,
        // memberId) must match HomeApi exactly; a swap still compiles.
        dealResp({ api.getExamSelfTestList(lessonId, orderId, memberId) }, data)
    }

    /**
     * 模拟考试列表
     */
    suspend fun getExamMockTestList(
        lessonId: String,
        memberId: String,
        orderId: String,
        source: String,
        data: RespStateData<MutableList<IntelligentExamList>>
    ) {
        // Unlike the self-test list, memberId comes before orderId here.
        dealResp({ api.getExamMockTestList(lessonId, memberId, orderId, source) }, data)
    }

    /**
     * 毕业考
     */
    suspend fun getExamGraduationList(
        lessonId: String,
        memberId: String,
        orderId: String,
        data: RespStateData<MutableList<ExamPlan>>
    ) {
        dealResp({ api.getExamGraduationList(lessonId, memberId, orderId) }, data)
    }

    /**
     * 试卷讲解
     */
    suspend fun getExamPaperExplain(
        examEnrollInfoID: String,
        data: RespStateData<ExamPaperExplainResponse>
    ) {
        dealResp({ api.getExamPaperExplain(examEnrollInfoID) }, data)
    }

    /**
     * 项目讲解
     */
    suspend fun getExamProjectExplain(
        stationID: Int,
        tradeID: Int,
        data: RespStateData<ExamItemsBeanResponse>
    ) {
        dealResp({ api.getExamProjectExplain(stationID, tradeID) }, data)
    }

    /**
     * 考试结果
     */
    suspend fun getExamResult(
        examPlanId: String,
        examType: String,
        expaperId: String,
        orderId: String,
        seqNumber: String,
        data: RespStateData<ExamResult>
    ) {
        dealResp({ api.getExamResult(examPlanId, examType, expaperId, orderId, seqNumber) }, data)
    }

    /**
     * 获取人脸核身验证token
     */
    suspend fun getFVBioOnlyDescribeVerifyToken(
        body: RequestBody,
        data: RespStateData<FVBioOnlyBeanResponse>
    ) {
        // The body is forwarded unchanged, so the caller builds its content.
        dealResp({ api.getFVBioOnlyDescribeVerifyToken(body) }, data)
    }
}
