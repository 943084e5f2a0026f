package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.MyMessageData
import com.torvatix.appname.ui.home.bean.UnReadMessageDetail
import com.torvatix.appname.ui.home.bean.UserExamResults
import com.torvatix.appname.ui.home.bean.ViewExam
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary
import com.torvatix.appname.ui.home.bean.WrongQuesCount
import com.torvatix.appname.ui.home.repo.HomeRepo

/**
 * Each request method hands its matching holder to HomeRepo, which writes the outcome into it.
 * Results reach the UI only through these holders, never as return values. Repeated calls of one
 * method share one holder, so a listener cannot tell which call a value came from.
 */
class HomeViewModel : BaseViewModel() {
    /**
     * Filled by getUserExamResults. The holders are var, so a view already observing one keeps the
     * old instance if the field is replaced.
     */
    var mUserExamResults = RespStateData<List<UserExamResults>>()
    /**
     * Each ViewModel instance gets its own repo, and every request below goes through it.
     */
    private val repo: HomeRepo = HomeRepo()

    /**
     * 获取消息列表
     */
    var studentNoticeRecordDetailListPage: RespStateData<List<MyMessageData>> =
        RespStateData()

    /**
     * 获取消息未读数量
     */
    var mUnreadMessagesCount: RespStateData<Any> =
        RespStateData()

    /**
     * 获取消息详情
     */
    var mUnReadMessageDetail: RespStateData<UnReadMessageDetail> =
        RespStateData()

    /**
     * 获取游客试卷
     */
    var mJoinStudentExamineeResponse: RespStateData<JoinStudentExamineeExam> =
        RespStateData()

    /**
     * 获取考试详情
     */
    var mViewExam: RespStateData<ViewExam> =
        RespStateData()

    /**
     * 获取游客试卷概要
     */
    var mVisitorExPaperSummary: RespStateData<List<VisitorExPaperSummary>> =
        RespStateData()

    /**
     * 获取视频课试卷
     */
    var mVideoExamDetails: RespStateData<List<Exam>> =
        RespStateData()

    /**
     * 获取错题数量
     */
    var mWrongQuesCount: RespStateData<List<WrongQuesCount>> =
        RespStateData()

    /**
     * 获取用户unionId
     */
    var mUnionIdByCode: RespStateData<Any> =
        RespStateData()

    /**
     * 获取消息详情
     */
    fun getUnReadMessageDetail(messageId: String) {
        launch {
            repo.getUnReadMessageDetail(messageId,mUnReadMessageDetail)
        }
    }


    /**
     * 获取消息列表
     */
    fun getUnReadMessageList(
        userType: String,
        planId: String,
        top: Int
    ) {
        launch {
            repo.getUnReadMessageList(userType,planId,top,studentNoticeRecordDetailListPage)
        }
    }

    /**
     * 获取消息未读数量
     */
    fun getUnReadMsgCount(userId: String, userType: String) {
        launch {
            // The count is typed Any, so observers must cast it before use.
            repo.getUnReadMsgCount(userId,userType,mUnreadMessagesCount)
        }
    }
    /**
     * 获取用户unionId
     */
    fun getUnionIdByCode(code: String) {
        launch {
            // The result is typed Any, so the observer decides how to read the unionId from it.
            repo.getUnionIdByCode(code,mUnionIdByCode)
        }
    }
    /**
     * 获取用户考试相关结果
     */
    fun getUserExamResults(planId: String, type: String,lessonId:String,memberId:String) {
        launch {
            repo.getUserExamResults(planId,type,lessonId,memberId,mUserExamResults)
        }
    }

    /**
     * 获取视频含有的试卷内容
     */
    fun getVideoExamDetails(examId: String) {
        launch {
            repo.getVideoExamDetails(examId,mVideoExamDetails)
        }
    }

    /**
     * 获取考试详情
     */
    fun getViewExam(chapterUserType: String, isNew: String, lessonDirId: String, lessonId: String, quesType: String) {
        launch {
            repo.getViewExam(chapterUserType,isNew,lessonDirId,lessonId,quesType,mViewExam)
        }
    }

    /**
     * 获取游客试卷概要
     */
    fun getVisitorExPaperSummary(cateId: String, examType: String) {
        launch {
            repo.getVisitorExPaperSummary(cateId,examType,mVisitorExPaperSummary)
        }
    }

    /**
     * 获取游客试卷
     */
    fun getVisitorExamPaper(examVisitorId: String, expaperId: String, mode: String, type: String) {
        launch {
            repo.getVisitorExamPaper(examVisitorId,expaperId,mode,type,mJoinStudentExamineeResponse)
        }
    }

    /**
     * 获取错题数量
     */
    fun getWrongQuesCount(memberId: String, lessonId: String) {
        launch {
            repo.getWrongQuesCount(memberId,lessonId,mWrongQuesCount)
        }
    }



}
