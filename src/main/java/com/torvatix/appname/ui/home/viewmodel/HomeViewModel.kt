package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.home.bean.DetailResponse
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.ExamPaperExplainResponse
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.ExamResult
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
 * Holds one result field per request; each method starts a fresh launch with no guard, so repeated
 * calls all run and write the same field in whatever order they finish.
 */
class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {
    /**
     * Views read results from these fields, and the repo writes into the instance passed at call
     * time, so replacing a field after a call starts leaves that result on the old instance.
     */
    var listDetail = RespStateData<List<DetailResponse>>()
    var listExplainResponse = RespStateData<ExamItemsBeanResponse>()
    var studentNoticeRecordDetailListPage = RespStateData<List<MyMessageData>>()
    var mUnreadMessagesCount = RespStateData<Any>()
    var studentNoticeRecordUnreadCount = RespStateData<Any>()
    var mUnReadMessageDetail = RespStateData<UnReadMessageDetail>()
    var mCategoryListOfEnroll = RespStateData<List<CategoryListOfEnroll>>()
    var mExamPaperExplainResponse = RespStateData<ExamPaperExplainResponse>()
    var generateStudentExamineeExam = RespStateData<Any>()
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse>()
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam>()
    var mJoinStudentResponse = RespStateData<JoinStudentExam>()
    var mExamSelfTest = RespStateData<JoinStudentExamineeExam>()
    var mViewExam = RespStateData<ViewExam>()
    var mPaperInformation = RespStateData<Any>()
    var mCompareFacesInPrograss = RespStateData<AnalyseVoiceIn>()
    var mHandStudentExamineePapers = RespStateData<Any>()
    var mStudentApprove = RespStateData<StudentApproveResponse>()
    var mCancelExamineeStatus = RespStateData<Any>()
    var mFVBioOnlyBeanResponse = RespStateData<FVBioOnlyBeanResponse>()
    var mFVBioOnlyBeanResponseNew = RespStateData<FVBioOnlyBeanResponse>()
    var mAnalyseVoiceInPrograssNew = RespStateData<AnalyseVoiceIn>()
    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()
    var mExamResult = RespStateData<ExamResult>()
    var mExamGraduationList = RespStateData<List<ExamPlan>>()
    var mExamPlan = RespStateData<List<ExamPlan>>()
    var mVisitorExPaperSummary = RespStateData<List<VisitorExPaperSummary>>()
    var mGuessExam = RespStateData<Any>()
    var mSubmitExamFavorite = RespStateData<Any>()
    var mUserExamResults = RespStateData<List<UserExamResults>>()
    var mMyExamFavorites = RespStateData<MyExamFavorites>()
    var mVideoExamDetails = RespStateData<List<Exam>>()
    var mWrongQuesCount = RespStateData<List<WrongQuesCount>>()
    var mMyWrongQuesReply = RespStateData<MyWrongQuesReply>()
    var mEnrollPlan = RespStateData<EnrollPlan>()
    var mHeartbeatMocktest = RespStateData<EnrollPlan>()
    var mStudyButton = RespStateData<List<StudyButton>>()
    var mIsStudyButtonUse = RespStateData<Any>()
    var mIsStudyNotButtonUse = RespStateData<Any>()
    var misOpenMockTest = RespStateData<Any>()
    var mCheckHasAddedCorpWx = RespStateData<Any>()
    var mUnionIdByCode = RespStateData<Any>()
    var mCategoryDropDownList = RespStateData<List<CategoryDropDownList>>()
    var mStudentSignInConfig = RespStateData<StudentSignInConfig>()
    var mAppraisalStationList = RespStateData<List<AppraisalStationList>>()
    var mApplyOpenIntelLearnCheck = RespStateData<ApplyOpenIntelLearnCheck>()
    var mRefreshTokenByApp = RespStateData<RefreshTokenByApp>()
    var mBindCustomerMessage = RespStateData<Any>()
    var mIntelligentPerCsCount = RespStateData<IntelligentPerCsCount>()
    var mLessonDirectory = RespStateData<List<LessonDirectory>>()
    var mInformationConfirm = RespStateData<Any>()

    //试卷知识点/解析
    fun getExamPaperExplain(paperId: String, memberId: String){
        launch {
            repo.getExamPaperExplain(paperId, memberId, mExamPaperExplainResponse)
        }
    }

    //学生身份验证
    fun studentApprove(id: String, typeIds: String) {
        launch {
            repo.studentApprove(id, typeIds, mStudentApprove)
        }
    }

    //自测提交答案
    fun answerExamSelfTest(body: RequestBody) {
        launch {
            // Self-test, visitor and wrong-question answers all write to mPaperInformation, so an
            // observer cannot tell from the field alone which submission produced a result.
            repo.answerExamSelfTest(body, mPaperInformation)
        }
    }

    //游客提交答案
    fun answerVisitorExam(body: RequestBody) {
        launch {
            // Shares mPaperInformation with the self-test and wrong-question submissions, so only
            // one submission should be pending at a time.
            repo.answerVisitorExam(body, mPaperInformation)
        }
    }

    //错题提交答案
    fun answerWrongQuestion(body: RequestBody) {
        launch {
            // Shares mPaperInformation with the other answer submissions, so a late earlier result
            // can overwrite this one.
            repo.answerWrongQuestion(body, mPaperInformation)
        }
    }

    //申请开通智能学习
    fun applyOpenIntelLearn(body: RequestBody) {
        launch {
            // The apply result lands in mCancelExamineeStatus, not in a field of its own, so
            // observers of that field also receive apply results.
            repo.applyOpenIntelLearn(body, mCancelExamineeStatus)
        }
    }

    //申请开通智能学习校验
    fun applyOpenIntelLearnCheck(memberId: String) {
        launch {
            repo.applyOpenIntelLearnCheck(memberId, mApplyOpenIntelLearnCheck)
        }
    }

    //绑定客服消息
    fun bindCustomerMessage(customerUuid: String) {
        launch {
            repo.bindCustomerMessage(customerUuid, mBindCustomerMessage)
        }
    }

    //判断是否允许开始考试
    fun checkIsAllowToExamine(memberId: String) {
        launch {
            repo.homeCheckIsAllowToExamine(memberId, mHomeCheckIsAllowToExamine)
        }
    }
    //获取考生试卷的试题
    fun getExamineePapers(memberId: String) {
        launch {
            // The questions arrive in generateStudentExamineeExam, typed as Any, so observers must
            // cast the payload themselves.
            repo.getExamineePapers(memberId, generateStudentExamineeExam)
        }
    }

    //底部模考按钮数据
    fun getStudyButton(memberId: String) {
        launch {
            repo.getStudyButton(memberId, mStudyButton)
        }
    }

    //获取手写板按钮
    fun getIsStudyButtonUse( memberCode: String, memberId: String) {
        launch {
            // The code is passed before the id here, the same order used by getIsStudyNotButtonUse
            // and refreshTokenByApp.
            repo.getIsStudyButtonUse( memberCode, memberId, mIsStudyButtonUse)
        }
    }

    //获取课程模考是否开启
    fun getIsOpenMockTest(memberCode: String) {
        launch {
            repo.getIsOpenMockTest(memberCode, misOpenMockTest)
        }
    }

    //获取学习按钮是否使用
    //status    string
    //记住登录状态必传：登录状态
    //tabType    string
    //【必传】二级栏目类型
    fun getIsStudyNotButtonUse( memberCode: String, memberId: String, tabType: String, status: String) {
        launch {
            // The arguments go through in the order code, id, tabType, status, which differs from
            // the order of the comments above.
            repo.getIsStudyNotButtonUse( memberCode, memberId, tabType, status, mIsStudyNotButtonUse)
        }
    }

    //学生加入考试申请
    fun joinStudentExam(body: RequestBody) {
        launch {
            repo.joinStudentExam(body, mJoinStudentResponse)
        }
    }

    //获取一次性token用来生成二维码
    fun refreshTokenByApp(memberCode: String, memberId: String) {
        launch {
            // Each call asks the repo for a new one-time token, so a QR code built from an earlier
            // mRefreshTokenByApp value should be replaced.
            repo.refreshTokenByApp(memberCode, memberId, mRefreshTokenByApp)
        }
    }

    //获取消息数量
    fun unreadMessagesCount( memberId: String) {
        launch {
            // Total and unread counts go to separate fields, mUnreadMessagesCount and
            // studentNoticeRecordUnreadCount, and both are typed as Any.
            repo.unreadMessagesCount( memberId, mUnreadMessagesCount)
        }
    }

    //获取消息未读数量
    fun studentNoticeRecordUnreadCount( memberId: String) {
        launch {
            repo.studentNoticeRecordUnreadCount(memberId, studentNoticeRecordUnreadCount)
        }
    }

    //获取推送消息
    fun getUnReadMessageDetail(studentId: String) {
        launch {
            repo.getUnReadMessageDetail(studentId, mUnReadMessageDetail)
        }
    }

    //获取考试未读消息详情
    fun getDetailList( studentId: String) {
        launch {
            repo.getDetailList( studentId, listDetail)
        }
    }

    //获取组织机构展示的考试详情
    fun getListExplain( memberId: String) {
        launch {
            repo.getListExplain( memberId, listExplainResponse)
        }
    }

    //获取组织机构展示的考试详情
    fun studentNoticeRecordDetailListPage( memberId: String) {
        launch {
            // The page data goes to studentNoticeRecordDetailListPage, while getListExplain writes
            // to listExplainResponse, although the two share one heading.
            repo.studentNoticeRecordDetailListPage( memberId, studentNoticeRecordDetailListPage)
        }
    }

}
