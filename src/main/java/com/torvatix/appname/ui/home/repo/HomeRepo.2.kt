package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.network.RetrofitClient
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.home.bean.DetailResponse
import okhttp3.RequestBody

// Suspend fetch methods that wrap calls to the HomeApi and pass their responses
// through dealResp into the given RespStateData.
class HomeRepo : BaseRepository() {
    /**
     * Built once per HomeRepo instance, so every fetch below shares the same HomeApi service.
     */
    private val api: HomeApi = RetrofitClient.getService(HomeApi::class.java)

    /**
     * The API call is wrapped in a lambda, so it runs only when dealResp invokes it; results are
     * delivered through the caller's RespStateData.
     */
    suspend fun getCategoryListOfEnroll(data: RespStateData<List<CategoryListOfEnroll>>) =
        dealResp({ api.getCategoryListOfEnroll() }, data)

    suspend fun getCategoryDropDownList(data: RespStateData<List<CategoryDropDownList>>) =
        dealResp({ api.getCategoryDropDownList() }, data)

    suspend fun getCheckStudentExamPeriod(data: RespStateData<Any>) =
        dealResp({ api.getCheckStudentExamPeriod() }, data)

    /**
     * The RequestBody is forwarded unchanged; callers are responsible for building it.
     */
    suspend fun getCancelExamineeStatus(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getCancelExamineeStatus(body) }, data)

    suspend fun getAnswerMockTest(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getAnswerMockTest(body) }, data)

    suspend fun getAnswerGraduationExam(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getAnswerGraduationExam(body) }, data)

    suspend fun getArticleDetailList(type: Int, id: String, data: RespStateData<List<DetailResponse>>) =
        dealResp({ api.getArticleDetailList(type, id) }, data)

    suspend fun getAppraisalStationList(memberId: String, data: RespStateData<List<AppraisalStationList>>) =
        dealResp({ api.getAppraisalStationList(memberId) }, data)

    /**
     * Unlike the other body-taking calls, this one expects an AnalyseVoiceIn result rather than
     * Any.
     */
    suspend fun getCompareFacesInPrograss(body: RequestBody, data: RespStateData<AnalyseVoiceIn>) =
        dealResp({ api.getCompareFacesInPrograss(body) }, data)

    suspend fun getChangeStatusOfIsAllowCharge(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getChangeStatusOfIsAllowCharge(body) }, data)

}
