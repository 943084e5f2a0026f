package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import okhttp3.RequestBody

// Sends home-page requests through HomeApi and delivers each response
// into the given RespStateData via dealResp.
class HomeRepo  constructor(private val api: HomeApi) : BaseRepository() {


    suspend fun isStudyButtonUse(buttonId: String,memberId: String, data: RespStateData<Any>) {
        dealResp({api.isStudyButtonUse(buttonId,memberId) },data)
    }


    /**
     * Takes the same arguments as isStudyButtonUse but calls a different endpoint.
     */
    suspend fun isStudyNotButtonUse(buttonId: String,memberId: String, data: RespStateData<Any>) {
        dealResp({api.isStudyNotButtonUse(buttonId,memberId) },data)
    }

    suspend fun newIntelligentStudy(lessonId: String, memberId: String, type: String, data: RespStateData<JoinStudentExamineeExam>) {
        dealResp({ api.newIntelligentStudy(lessonId, memberId, type) }, data)
    }
    suspend fun newOpenGraduationExam(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,
        mode: String,
        data: RespStateData<JoinStudentExamineeExam>) {
        // The call goes in as a lambda, so it runs only when dealResp invokes it, not before
        // dealResp is entered. Arguments pass in declared order, and most are Strings, so a swap
        // still compiles.
        dealResp({
            api.newOpenGraduationExam(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                batch,
                learnMode,
                isSmartStudent,
                mode
            )
        }, data)
    }

    /**
     * The body is handed on as built by the caller.
     */
    suspend fun newIntelligentRecord(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.newIntelligentRecord( body)
        }, data)
    }

    suspend fun handinMocktest(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.handinMocktest( body)
        }, data)
    }

    /**
     * Here memberId comes before lessonId, unlike newIntelligentStudy, which takes lessonId first.
     */
    suspend fun isOpenMockTest(
        memberId: String,
        lessonId: String,
        examSource: String,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.isOpenMockTest( memberId,lessonId,examSource)
        }, data)
    }


    /**
     * All five ids are Strings passed positionally in this exact order. Keep it matched to
     * HomeApi, since a mix-up still compiles.
     */
    suspend fun heartbeatMocktest(
        examLibraryId: String,
        examRelationId: String,
        lessonId: String,
        userId: String,
        memberId: String,
        data: RespStateData<EnrollPlan>
    ) {
        dealResp({
            api.heartbeatMocktest( examLibraryId,examRelationId,lessonId,userId,memberId)
        }, data)
    }


    suspend fun handInMockExamPlan(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.handInMockExamPlan( body)
        }, data)
    }
}
