package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.RefreshTokenByApp
import okhttp3.RequestBody

/**
 * Every method returns Unit, so callers get results only through the RespStateData they pass in,
 * which is handed to dealResp.
 */
class HomeRepo : BaseRepository() {

    /**
     * A single HomeApi is fetched once per repo and shared by every call below.
     */
    private val api: HomeApi = getApi<HomeApi>()

    /**
     * 自测考试 开考
     */
    suspend fun openExamSelfTest(
        examRelationId: String,
        lessonId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        memberId: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        // The request is passed as a lambda, so it runs only when dealResp invokes it, not before.
        dealResp({
            api.openExamSelfTest(
                examRelationId,
                lessonId,
                examLibraryId,
                mode,
                orderId,
                memberId
            )
        }, data)
    }

    /**
     * 模拟考试 开考
     */
    suspend fun openMocktest(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        source: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,  //是否智能学习
        mode: String
    ,data: RespStateData<JoinStudentExamineeExam>

    ) {
        dealResp({
            // Arguments are positional, so this order (memberId before examLibraryId, unlike
            // openExamSelfTest) must match HomeApi.openMocktest's parameters. Swapping same-typed
            // Strings would still compile but send the wrong values.
            api.openMocktest(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                source,
                batch,
                learnMode,
                isSmartStudent,
                mode
            )
        }, data)
    }

    //刷新token
    suspend fun refreshTokenByApp(token: String,data: RespStateData<RefreshTokenByApp>) {
        dealResp({api.refreshTokenByApp(token)}, data)
    }

    //记录考试最后观看位置
    suspend fun setLastViewExam(body: RequestBody,data: RespStateData<Any>) {
        dealResp({api.setLastViewExam(body)}, data)
    }

    //提交模拟考试答案
    suspend fun submitAnswerOfMockExamBySingle(body: RequestBody,data: RespStateData<Any>) {
        dealResp({api.submitAnswerOfMockExamBySingle(body)}, data)
    }

    //收藏考试与取消收藏
    suspend fun submitExamFavorite(
        examId: String,
        type: String,
        isFavorite: String,  //是否收藏
        lessonId: String,
        memberId: String,
        data: RespStateData<Any>
    ) {
        // isFavorite is a String and is passed unchanged, so the caller sets its exact value.
        dealResp({api.submitExamFavorite(examId,type,isFavorite,lessonId,memberId)}, data)
    }


    suspend fun visitorAnswerExam(
        body: RequestBody
        ,data: RespStateData<Any>
    ) {
        dealResp({api.visitorAnswerExam(body)}, data)
    }


    suspend fun visitorIntelligentStudy(
        categoryId: String
        ,data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp({api.visitorIntelligentStudy(categoryId)}, data)
    }

    /**
     * 考点提分讲解接口
     */
    suspend fun getExamProjectExplain(
        data: RespStateData<ExamItemsBeanResponse>
    ) {
        dealResp({api.getExamProjectExplainAvailable()}, data)
    }

}
