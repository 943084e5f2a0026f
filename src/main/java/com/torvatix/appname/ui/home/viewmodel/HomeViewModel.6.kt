package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse
import com.torvatix.appname.ui.home.bean.JoinStudentExam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.MyMessageData
import com.torvatix.appname.ui.home.bean.MyWrongQuesReply
import com.torvatix.appname.ui.home.bean.StudentApproveResponse
import com.torvatix.appname.ui.home.bean.StudentSignInConfig
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

class HomeViewModel : BaseViewModel() {


    /**
     * One repo instance serves every request from this view model, and each call hands it the
     * holder that should receive the result.
     */
    private val repo = HomeRepo()




    //获取个人中心消息列表
    private var studentNoticeRecordDetailListPage = RespStateData<List<MyMessageData>>()

    //获取个人中心未读消息
    private var studentNoticeRecordUnreadCount = RespStateData<Any?>()


    //权限审核
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse?>()
    /**
     * getMyWrongQuestionDetails fills this holder, so observers here receive wrong-question
     * details as well as exam data.
     */
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam?>()
    var mJoinStudentResponse = RespStateData<JoinStudentExam?>()
    /**
     * getRecordStudentExamineePaperQuestion and getStudentExamineePaperInformation both write into
     * this holder, so observers cannot tell which request a value came from.
     */
    var mPaperInformation = RespStateData<Any?>()
    var mStudentApprove = RespStateData<StudentApproveResponse?>()

    var mMyWrongQuesReply = RespStateData<MyWrongQuesReply?>()



    var mStudentSignInConfig = RespStateData<StudentSignInConfig?>()

    var mStudyButton = RespStateData<List<StudyButton>>()


    //获取个人中心消息
    fun getStudentNoticeRecordDetailListPage() = studentNoticeRecordDetailListPage


    /**
     * Returns the same holder on every call, so observers can attach to it once.
     */
    fun getStudentNoticeRecordUnreadCount() = studentNoticeRecordUnreadCount



    //获取个人中心权限审核
    fun getStudentApprove() {
        // Nothing is returned here; the result arrives later in mStudentApprove.
        launch {
            repo.getStudentApprove(mStudentApprove)
        }
    }

    fun getMyWrongQuesReply(planId: String) {
        launch {
            repo.getMyWrongQuesReply(planId, mMyWrongQuesReply)
        }
    }

    fun getMyWrongQuestionDetails(
        lessonId: String,
        memberId: String,
        mode: String,
        quesType: String,
        seqNumber: String
    ) {
        launch {
            repo.getMyWrongQuestionDetails(
                lessonId,
                memberId,
                mode,
                quesType,
                seqNumber,
                mJoinStudentExamineeResponse
            )
        }
    }

    fun getOpenExam(
        examPlanId: String,
        examType: String,
        expaperId: String,
        mode: String,
        seqNumber: String
    ) {
        launch {
            repo.getOpenExam(
                examPlanId, examType, expaperId, mode, seqNumber, mJoinStudentResponse
            )
        }
    }

    fun getPersonalCheckIsAllowToExamine(examEnrollInfoID: String) {
        launch {
            repo.getPersonalCheckIsAllowToExamine(examEnrollInfoID, mHomeCheckIsAllowToExamine)
        }
    }

    /**
     * The request body goes to the repo as built by the caller.
     */
    fun getRecordStudentExamineePaperQuestion(body: RequestBody) {
        launch {
            repo.getRecordStudentExamineePaperQuestion(body, mPaperInformation)
        }
    }

    fun getStudentExamineePaperInformation() {
        launch {
            repo.getStudentExamineePaperInformation(mPaperInformation)
        }
    }

    /**
     * schoolId may be null and is passed to the repo unchanged.
     */
    fun getStudentSignInConfig(schoolId: String?) {
        launch {
            repo.getStudentSignInConfig(schoolId, mStudentSignInConfig)
        }
    }

    fun getStudyButton(
        categoryId: String,
        lessonId: String,
        classTypeId: String,
        isEnroll: String,
        memberId: String
    ) {
        launch {
            repo.getStudyButton(
                categoryId,
                lessonId,
                classTypeId,
                isEnroll,
                memberId,
                mStudyButton
            )
        }
    }
}
