package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount
import com.torvatix.appname.ui.home.bean.JoinStudentExam
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.LessonDirectory
import com.torvatix.appname.ui.home.bean.MyExamFavorites
import com.torvatix.appname.ui.home.bean.MyMessageData
import com.torvatix.appname.ui.home.bean.MyWrongQuesReply
import com.torvatix.appname.ui.home.bean.RefreshTokenByApp
import com.torvatix.appname.ui.home.bean.StudentApproveResponse
import com.torvatix.appname.ui.home.bean.StudentSignInConfig
import com.torvatix.appname.ui.home.bean.StudyButton
import com.torvatix.appname.ui.home.bean.UnReadMessageDetail
import com.torvatix.appname.ui.home.bean.UserExamResults
import com.torvatix.appname.ui.home.bean.ViewExam
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary
import com.torvatix.appname.ui.home.bean.WrongQuesCount
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

/**
 * Home ViewModel
 */
class HomeViewModel : BaseViewModel() {

    private val repo = HomeRepo()

    /**
     * Each holder is handed to a repo call, which reports that call's outcome through it. The
     * methods return nothing, so observers only see results through these holders. The fields are
     * `var`, so a call uses whichever holder the field references at that moment.
     */
    var studentNoticeRecordDetailListPage = RespStateData<List<MyMessageData>>()
    var mUnreadMessagesCount = RespStateData<Any>()
    var studentNoticeRecordUnreadCount = RespStateData<Any>()
    var mUnReadMessageDetail = RespStateData<UnReadMessageDetail>()
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse>()
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam>()
    var mJoinStudentResponse = RespStateData<JoinStudentExam>()
    var mExamSelfTest = RespStateData<JoinStudentExamineeExam>()
    var mViewExam = RespStateData<ViewExam>()
    var mPaperInformation = RespStateData<Any>()
    var mHandStudentExamineePapers = RespStateData<Any>()
    var mStudentApprove = RespStateData<StudentApproveResponse>()
    var mFVBioOnlyBeanResponseNew = RespStateData<FVBioOnlyBeanResponse>()
    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()
    var mVisitorExPaperSummary = RespStateData<List<VisitorExPaperSummary>>()
    var mGuessExam = RespStateData<Any>()
    var mSubmitExamFavorite = RespStateData<Any>()
    var mUserExamResults = RespStateData<List<UserExamResults>>()
    var mMyExamFavorites = RespStateData<MyExamFavorites>()
    var mVideoExamDetails = RespStateData<List<Exam>>()
    var mWrongQuesCount = RespStateData<List<WrongQuesCount>>()
    var mMyWrongQuesReply = RespStateData<MyWrongQuesReply>()
    var mHeartbeatMocktest = RespStateData<EnrollPlan>()
    var mStudyButton = RespStateData<List<StudyButton>>()
    var mIsStudyButtonUse = RespStateData<Any>()
    var mIsStudyNotButtonUse = RespStateData<Any>()
    var misOpenMockTest = RespStateData<Any>()
    var mUnionIdByCode = RespStateData<Any>()
    var mStudentSignInConfig = RespStateData<StudentSignInConfig>()
    var mRefreshTokenByApp = RespStateData<RefreshTokenByApp>()
    var mIntelligentPerCsCount = RespStateData<IntelligentPerCsCount>()
    var mLessonDirectory = RespStateData<List<LessonDirectory>>()
    var mInformationConfirm = RespStateData<Any>()

    /**
     * 提交模考单题答案
     * @param body 答案json
     */
    fun submitAnswerOfMockExamBySingle(body: RequestBody) {
        launch {
            // mPaperInformation also receives the result of visitorAnswerExam, so an observer
            // cannot tell which of the two calls produced a given update unless the screen only
            // issues one of them.
            repo.submitAnswerOfMockExamBySingle(body, mPaperInformation)
        }
    }

    /**
     * 收藏/取消收藏试题
     */
    fun submitExamFavorite(
        examId: String,
        type: String,
        isFavorite: String,
        lessonId: String,
        memberId: String
    ) {
        launch {
            // All five values are passed as strings in this order, with no checks here. Swapping
            // two arguments still compiles.
            repo.submitExamFavorite(
                examId,
                type,
                isFavorite,
                lessonId,
                memberId,
                mSubmitExamFavorite
            )
        }
    }

    /**
     * 游客做试卷
     */
    fun visitorAnswerExam(body: RequestBody) {
        launch {
            // Shares mPaperInformation with submitAnswerOfMockExamBySingle, so results from both
            // calls arrive on the same holder.
            repo.visitorAnswerExam(body, mPaperInformation)
        }
    }

    /**
     * 游客智能练习
     */
    fun visitorIntelligentStudy(categoryId: String) {
        launch {
            // The visitor practice result is written to mExamSelfTest, typed as
            // JoinStudentExamineeExam. Observers of that holder receive this result.
            repo.visitorIntelligentStudy(categoryId, mExamSelfTest)
        }
    }

}
