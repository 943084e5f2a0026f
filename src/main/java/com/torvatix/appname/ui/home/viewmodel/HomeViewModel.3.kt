package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.DetailResponse
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.ExamResult
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

class HomeViewModel : BaseViewModel() {

    private val repo = HomeRepo()

    var mCompareFacesInPrograss = RespStateData<AnalyseVoiceIn>()

    fun getCompareFacesInPrograss(body: RequestBody) {
        launch {
            // The repo writes the outcome into the holder passed here; nothing is returned, so
            // observers of that holder get the result.
            repo.getCompareFacesInPrograss(body,mCompareFacesInPrograss)
        }
    }

    var listDetail = RespStateData<List<DetailResponse>>()

    fun getDetailList(type: Int, id: String) {
        launch {
            repo.getArticleDetailList(type, id, listDetail)
        }
    }

    var mEnrollPlan = RespStateData<EnrollPlan>()

    fun getEnrollPlan(planId: String, userType: String, memberId: String, lessonId: String) {
        launch {
            repo.getEnrollPlan(planId, userType, memberId, lessonId, mEnrollPlan)
        }
    }

    var mExamGraduationList = RespStateData<List<ExamPlan>>()
    fun getExamGraduationList(lessonId: String, memberId: String, orderId: String) {
        launch {
            repo.getExamGraduationList(lessonId, memberId, orderId,mExamGraduationList)
        }
    }

    /**
     * Holds the same element type as mExamGraduationList but is a separate holder, so plan and
     * graduation results never overwrite each other.
     */
    var mExamPlan = RespStateData<List<ExamPlan>>()
    fun getExamPlan(memberId: String, planId: String, sourceUser: String, type: String) {
        launch {
            repo.getExamPlan(memberId, planId, sourceUser, type, mExamPlan)
        }
    }

    var mExamResult = RespStateData<ExamResult>()

    fun getExamResult(examPlanId: String, examType: String, expaperId: String, orderId: String, seqNumber: String) {
        launch {
            repo.getExamResult(examPlanId, examType, expaperId, orderId, seqNumber, mExamResult)
        }
    }
    /**
     * Shared by getExamMockTestList and getExamSelfTestList, so whichever response is written last
     * replaces the other, and observers cannot tell which call produced the list.
     */
    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()
    fun getExamMockTestList(lessonId: String, memberId: String, orderId: String, source: String) {
        launch {
            repo.getExamMockTestList(lessonId, memberId, orderId, source, mIntelligentExamList)
        }
    }
    /**
     * Parameter order is lessonId, orderId, memberId, which differs from getExamMockTestList, so
     * positional callers must follow it.
     */
    fun getExamSelfTestList(lessonId: String,  orderId: String, memberId: String) {
        launch {
            repo.getExamSelfTestList(lessonId, orderId, memberId, mIntelligentExamList)
        }
    }
    /**
     * 获取FVBio token
     */
    var mFVBioOnlyBeanResponse = RespStateData<FVBioOnlyBeanResponse>()

    fun getFVBioOnlyDescribeVerifyToken(body: RequestBody) {
        launch {
            repo.getFVBioOnlyDescribeVerifyToken(body, mFVBioOnlyBeanResponse)
        }
    }



}
