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

/**
 * Each request method passes one of the RespStateData fields to the repo instead of returning a
 * value, so callers read the outcome from that field.
 */
class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {
    /**
     * These holders are vars. If one is assigned a new instance, anything attached to the old
     * instance keeps watching an object that this class no longer hands to the repo.
     */
    var listDetail = RespStateData<List<DetailResponse>>()

    var listExplainResponse = RespStateData<ExamItemsBeanResponse>()

    var mUnreadMessagesCount = RespStateData<Any>()
    var mUnReadMessageDetail = RespStateData<UnReadMessageDetail>()
    var mCategoryListOfEnroll = RespStateData<List<CategoryListOfEnroll>>()

    var mExamPaperExplainResponse = RespStateData<ExamPaperExplainResponse>()

    /**
     * 进入考试前判断是否允许考试 - mHomeCheckIsAllowToExamine 变量
     */
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse>()
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam>()
    var mJoinStudentResponse = RespStateData<JoinStudentExam>()
    var mExamSelfTest = RespStateData<JoinStudentExamineeExam>()
    var mViewExam = RespStateData<ViewExam>()

    var mPaperInformation = RespStateData<Any>()

    /**
     * 人脸考试活体检测 - mCompareFacesInPrograss 变量
     */
    var mCompareFacesInPrograss = RespStateData<AnalyseVoiceIn>()
    var mHandStudentExamineePapers = RespStateData<Any>()

    /**
     * 学生考试批准 - mStudentApprove 变量
     */
    var mStudentApprove = RespStateData<StudentApproveResponse>()
    var mCancelExamineeStatus = RespStateData<Any>()

    var mFVBioOnlyBeanResponse = RespStateData<FVBioOnlyBeanResponse>()

    /**
     * Has the same response type as mFVBioOnlyBeanResponse but is a separate holder, so a result
     * reported through one never shows up in the other.
     */
    var mFVBioOnlyBeanResponseNew = RespStateData<FVBioOnlyBeanResponse>()

    /**
     * Shares the AnalyseVoiceIn type with mCompareFacesInPrograss while staying a distinct holder.
     */
    var mAnalyseVoiceInPrograssNew = RespStateData<AnalyseVoiceIn>()

    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()

    /**
     * 查询答卷 - mExamResult 变量
     */
    var mExamResult = RespStateData<ExamResult>()

    /**
     * 获取毕(结)业考试设置 - mExamGraduationList 变量
     */
    var mExamGraduationList = RespStateData<List<ExamPlan>>()

    var mExamPlan = RespStateData<List<ExamPlan>>()

    /**
     * 获取章节练习列表 - mVisitorExPaperSummary 变量
     */
    var mVisitorExPaperSummary = RespStateData<List<VisitorExPaperSummary>>()

    var mGuessExam = RespStateData<Any>()

    var mSubmitExamFavorite = RespStateData<Any>()

    // 获取用户做题记录
    var mUserExamResults = RespStateData<List<UserExamResults>>()
    var mMyExamFavorites = RespStateData<MyExamFavorites>()
    var mVideoExamDetails = RespStateData<List<Exam>>()
    var mWrongQuesCount = RespStateData<List<WrongQuesCount>>()
    var mMyWrongQuesReply = RespStateData<MyWrongQuesReply>()
    var mEnrollPlan = RespStateData<EnrollPlan>()
    /**
     * Typed as EnrollPlan like mEnrollPlan, yet kept in its own holder.
     */
    var mHeartbeatMocktest = RespStateData<EnrollPlan>()
    var mStudyButton = RespStateData<List<StudyButton>>()
    var mIsStudyButtonUse = RespStateData<Any>()
    var mIsStudyNotButtonUse = RespStateData<Any>()

    /**
     * 判断是否可以开具仿真试卷 - misOpenMockTest 变量
     */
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

    /**
     * statQuesTotal is forwarded as a string without parsing, and the result is reported through
     * mLessonDirectory.
     */
    fun getLessonDirectory(lessonId: String, orderId: String, statQuesTotal: String) {
        launch { repo.getLessonDirectory(lessonId, orderId, statQuesTotal, mLessonDirectory) }
    }

    fun getMockExamPlan(
        examPaperId: String, examPlanId: String, mode:
        String, orderId: String, seqNumber: String
    ) {
        launch {
            // Mock plan results go into mJoinStudentExamineeResponse, the same holder that the
            // examinee-join response uses, so every observer of that field reacts to this call as
            // well.
            repo.getMockExamPlan(examPaperId, examPlanId, mode, orderId, seqNumber, mJoinStudentExamineeResponse)
        }
    }

    /**
     * pageIndex and pageSize are forwarded as strings unchanged, and no range or format check
     * happens here.
     */
    fun getMyExamFavorites(userId: String, lessonId: String, pageIndex: String, pageSize: String) {
        launch { repo.getMyExamFavorites(userId, lessonId, pageIndex, pageSize, mMyExamFavorites) }
    }
}
