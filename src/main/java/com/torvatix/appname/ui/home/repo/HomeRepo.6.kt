package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.network.RetrofitClient
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse
import com.torvatix.appname.ui.home.bean.MyMessageData
import com.torvatix.appname.ui.home.bean.StudentApproveResponse
import com.torvatix.appname.ui.home.bean.StudentSignInConfig
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.bean.UnReadMessageDetail
import okhttp3.RequestBody

class HomeRepo : BaseRepository() {

    /**
     * The HomeApi proxy is built once per HomeRepo and reused by every request method below.
     */
    private val api: HomeApi = RetrofitClient.getInstance().create(HomeApi::class.java)

    //检查是否允许考试
    suspend fun getPersonalCheckIsAllowToExamine(
        examEnrollInfoID: String,
        data: RespStateData<HomeCheckIsAllowResponse>
    ) {
        // The request is passed as a lambda, so it is not sent here; it runs only when dealResp
        // invokes it. The result reaches the caller through data, not a return value.
        dealResp({ api.getPersonalCheckIsAllowToExamine(examEnrollInfoID) }, data)
    }

    //获取试录状态
    suspend fun getRecordStudentExamineePaperQuestion(body: RequestBody, data: RespStateData<Any>) {
        // The response type is Any, so callers must cast or parse whatever data ends up holding.
        dealResp({ api.getRecordStudentExamineePaperQuestion(body) }, data)
    }

    //学生审核信息
    suspend fun getStudentApprove(data: RespStateData<StudentApproveResponse>) {
        dealResp({ api.getStudentApprove() }, data)
    }

    //考生试卷信息
    suspend fun getStudentExamineePaperInformation(data: RespStateData<Any>) {
        dealResp({ api.getStudentExamineePaperInformation() }, data)
    }

    //签到配置
    suspend fun getStudentSignInConfig(schoolId: String?, data: RespStateData<StudentSignInConfig>) {
        // schoolId may be null and is passed on unchanged; no default is substituted here.
        dealResp({ api.getStudentSignInConfig(schoolId) }, data)
    }

    //未读消息数
    suspend fun getStudentNoticeRecordUnreadCount(data: RespStateData<Any>) {
        dealResp({ api.getStudentNoticeRecordUnreadCount() }, data)
    }

    //未读消息列表
    suspend fun getUnReadMessageList(
        userType: String,
        planId: String,
        top: Int,
        data: RespStateData<MutableList<MyMessageData>>
    ) {
        dealResp({ api.getUnReadMessageList(userType, planId, top) }, data)
    }


    //未读消息详情
    suspend fun getUnReadMessageDetail(
        messageId: String,
        data: RespStateData<UnReadMessageDetail>
    ) {
        dealResp({ api.getUnReadMessageDetail(messageId) }, data)
    }


    //未读消息数
    suspend fun getUnReadMsgCount(userId: String, userType: String, data: RespStateData<Any>) {
        dealResp({ api.getUnReadMsgCount(userId, userType) }, data)
    }

    //获取学习中心按钮权限
    suspend fun getStudyButton(
        categoryId: String,
        lessonId: String,
        classTypeId: String,
        isEnroll: String,
        memberId: String,
        data: RespStateData<MutableList<StudyButton>>
    ) {
        dealResp(
            {
                // All five arguments are Strings, so swapping two of them would still compile;
                // keep the API's parameter order.
                api.getStudyButton(
                    categoryId,
                    lessonId,
                    classTypeId,
                    isEnroll,
                    memberId
                )
            }, data
        )
    }
}
