package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.network.RetrofitNetWork
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount
import okhttp3.RequestBody

// Suspend calls that submit and fetch exam data through the home API,
// each wrapped by dealResp.
class HomeRepo: BaseRepository() {

    /**
     * One API instance per HomeRepo, shared by every call below.
     */
    private val api: HomeApi = RetrofitNetWork.getApi(HomeApi::class.java)

    suspend fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody, data: RespStateData<FVBioOnlyBeanResponse>) {
        // The request is passed as a lambda so dealResp decides when to run it. Nothing is
        // returned; callers see the outcome only through data.
        dealResp({api.getFVBioOnlyDescribeVerifyTokenNew(body)},data)
    }

    // 交卷
    suspend fun getHandInExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandInExam(body)},data)
    }

    // 智能判卷交卷
    suspend fun getHandinIntelligentExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandinIntelligentExam(body)},data)
    }

    // 生成考生考试
    suspend fun getGenerateStudentExamineeExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getGenerateStudentExamineeExam(body)},data)
    }

    // 获取学生信息确认
    suspend fun getInformationConfirm(data: RespStateData<Any>) {
        dealResp({api.getInformationConfirm()},data)
    }

    // 检测是否允许考试
    suspend fun getHomeCheckIsAllowToExamine(data: RespStateData<HomeCheckIsAllowResponse>) {
        dealResp({api.getHomeCheckIsAllowToExamine()},data)
    }

    // 毕业考交卷
    suspend fun getHandInGraduationExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandInGraduationExam(body)},data)
    }

    // 智能判卷获取题目列表
    suspend fun getIntelligentExamList(lessonId: String, memberId: String, data: RespStateData<List<IntelligentExamList>>){
        // lessonId comes before memberId here and is forwarded in that order.
        dealResp({api.getIntelligentExamList(lessonId, memberId)},data)
    }

    // 智能判卷题目数量
    suspend fun getIntelligentPerCsCount(memberId: String, lessonId: String, data: RespStateData<IntelligentPerCsCount>){
        // Parameter order here is memberId then lessonId, the reverse of getIntelligentExamList.
        // Both are Strings, so swapped arguments still compile.
        dealResp({api.getIntelligentPerCsCount(memberId,lessonId)},data)
    }

    // 游客交卷
    suspend fun getHandVisitorExamSubmit(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandVisitorExamSubmit(body)},data)
    }

}
