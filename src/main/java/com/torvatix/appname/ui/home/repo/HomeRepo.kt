package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method hands its request to dealResp as a lambda together with a RespStateData holder and
 * returns Unit, so callers read results and errors only from that holder.
 */
class HomeRepo(private val api: HomeApi) :BaseRepository(){

    public suspend fun answerExamSelfTest(body: RequestBody,data: RespStateData<Any>){
        // The call is passed as a lambda rather than made here, so it runs inside dealResp's
        // handling instead of before it.
        dealResp({
            api.answerExamSelfTest(body)
        },data)
    }

    public suspend fun answerVisitorExam(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.answerVisitorExam(body)
        },data)
    }

    public suspend fun answerWrongQuestion(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.answerWrongQuestion(body)
        },data)
    }

    public suspend fun applyOpenIntelLearn(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.applyOpenIntelLearn(body)
        },data)
    }

    /**
     * The holder is typed with ApplyOpenIntelLearnCheck, unlike the Any holders used by most
     * methods here.
     */
    public suspend fun applyOpenIntelLearnCheck(memberId: String,data: RespStateData<ApplyOpenIntelLearnCheck>){
        dealResp({
            api.applyOpenIntelLearnCheck(memberId)
        },data)
    }

    public suspend fun bindCustomerMessage(customerUuid: String,data: RespStateData<Any>){
        dealResp({
            api.bindCustomerMessage(customerUuid)
        },data)
    }

    public suspend fun checkHasAddedCorpWx(enrollId: String, memberId: String, lessonId: String,data: RespStateData<Any>){
        dealResp({
            api.checkHasAddedCorpWx(enrollId, memberId, lessonId)
        },data)
    }

    public suspend fun deleteExamSelfTest(examRelationId: String,data: RespStateData<Any>){

        dealResp({
            api.deleteExamSelfTest(examRelationId)
        },data)
    }

    /**
     * Both parts are forwarded to the api unchanged.
     */
    public suspend fun getAnalyseVoiceInPrograssNew(file: MultipartBody.Part,
                                                    ExamPaperID: RequestBody,data: RespStateData<AnalyseVoiceIn>){
        dealResp({
            api.getAnalyseVoiceInPrograssNew(file, ExamPaperID)
        },data)
    }

    public suspend fun getAnswerExam(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.getAnswerExam(body)
        },data)
    }

}
