/*
 * Holds one result holder per home-screen request and exposes one method per request, which
 * forwards its arguments unchanged to HomeRepo. Each method runs its repository call inside the
 * launch block inherited from BaseViewModel and passes a RespStateData field as the last argument,
 * and the screens read the outcome from that field. Many methods share a holder: answer and record
 * calls use mPaperInformation, hand-ins use mHandStudentExamineePapers, paper openings use
 * mJoinStudentExamineeResponse, and exam lists use mIntelligentExamList. A screen that starts two
 * requests bound to one holder must itself know which request it issued before reading the result.
 */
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The repository defaults to a new HomeRepo, so each view model built without an argument gets its
 * own instance, and every method here reaches data only through this private reference.
 */
class HomeViewModel(private val repo: HomeRepo = HomeRepo()) : BaseViewModel() {
    /**
     * Every holder is a var, and each launch block reads the field only when it runs, so replacing
     * a holder sends later results to the new object and leaves the old one unwritten by this
     * class.
     */
    var listDetail = RespStateData<List<DetailResponse>>()
    var listExplainResponse = RespStateData<ExamItemsBeanResponse>()
    var studentNoticeRecordDetailListPage = RespStateData<List<MyMessageData>>()
    /**
     * Typed Any, so readers must cast the payload themselves; getUnReadMsgCount is the only method
     * here that passes it to the repository.
     */
    var mUnreadMessagesCount = RespStateData<Any>()
    var studentNoticeRecordUnreadCount = RespStateData<Any>()
    var mUnReadMessageDetail = RespStateData<UnReadMessageDetail>()
    var mCategoryListOfEnroll = RespStateData<List<CategoryListOfEnroll>>()
    var mExamPaperExplainResponse = RespStateData<ExamPaperExplainResponse>()
    /**
     * Only getCheckStudentExamPeriod passes this holder to the repository, and that call takes no
     * arguments.
     */
    var generateStudentExamineeExam = RespStateData<Any>()
    /**
     * 进入考试前判断是否允许考试 - mHomeCheckIsAllowToExamine 变量
     */
    var mHomeCheckIsAllowToExamine = RespStateData<HomeCheckIsAllowResponse>()
    /**
     * Six methods pass this holder: the checked join, the mock exam plan, wrong-question details,
     * the visitor paper, the new graduation exam and the mock test opening, so its content depends
     * on which of them ran last.
     */
    var mJoinStudentExamineeResponse = RespStateData<JoinStudentExamineeExam>()
    /**
     * Only getOpenExam fills this holder, and its payload is JoinStudentExam rather than the
     * examinee type used by the neighbouring holders.
     */
    var mJoinStudentResponse = RespStateData<JoinStudentExam>()
    /**
     * Shared by openExamSelfTest, newIntelligentStudy and visitorIntelligentStudy, which all
     * deliver the same JoinStudentExamineeExam type.
     */
    var mExamSelfTest = RespStateData<JoinStudentExamineeExam>()
    var mViewExam = RespStateData<ViewExam>()
    /**
     * The most widely shared holder: answer submissions, deletions, per-question records,
     * last-view marks and paper information requests all write their untyped result here.
     */
    var mPaperInformation = RespStateData<Any>()
    /**
     * 人脸考试活体检测 - mCompareFacesInPrograss 变量
     */
    var mCompareFacesInPrograss = RespStateData<AnalyseVoiceIn>()
    /**
     * Every hand-in path writes here: regular, graduation, visitor, intelligent, self-test, mock
     * test and mock exam plan submissions.
     */
    var mHandStudentExamineePapers = RespStateData<Any>()
    /**
     * 学生考试批准 - mStudentApprove 变量
     */
    var mStudentApprove = RespStateData<StudentApproveResponse>()
    /**
     * Filled both by getCancelExamineeStatus and by applyOpenIntelLearn, so an observer sees the
     * outcome of either call.
     */
    var mCancelExamineeStatus = RespStateData<Any>()
    /**
     * The plain and New token calls write to separate holders of the same type, so each flow can
     * be observed on its own.
     */
    var mFVBioOnlyBeanResponse = RespStateData<FVBioOnlyBeanResponse>()
    var mFVBioOnlyBeanResponseNew = RespStateData<FVBioOnlyBeanResponse>()
    /**
     * Same payload type as mCompareFacesInPrograss, but filled by the multipart upload in
     * getAnalyseVoiceInPrograssNew rather than by a request body.
     */
    var mAnalyseVoiceInPrograssNew = RespStateData<AnalyseVoiceIn>()
    /**
     * Shared by getExamMockTestList, getExamSelfTestList and getIntelligentExamList, so each of
     * these lists replaces whatever the others delivered.
     */
    var mIntelligentExamList = RespStateData<List<IntelligentExamList>>()
    /**
     * 查询答卷 - mExamResult 变量
     */
    var mExamResult = RespStateData<ExamResult>()
    /**
     * 获取毕(结)业考试设置 - mExamGraduationList 变量
     */
    var mExamGraduationList = RespStateData<List<ExamPlan>>()
    /**
     * Same element type as mExamGraduationList but a separate holder, filled only by getExamPlan.
     */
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
    /**
     * Declared as MutableList, unlike the other list holders, so a reader can change the delivered
     * list in place.
     */
    var mWrongQuesCount = RespStateData<MutableList<WrongQuesCount>>()
    var mMyWrongQuesReply = RespStateData<MyWrongQuesReply>()
    var mEnrollPlan = RespStateData<EnrollPlan>()
    /**
     * Shares the EnrollPlan payload type with mEnrollPlan but is a separate holder, filled only by
     * heartbeatMocktest.
     */
    var mHeartbeatMocktest = RespStateData<EnrollPlan>()
    var mStudyButton = RespStateData<List<StudyButton>>()
    /**
     * The study and not-study button checks write to separate holders, so both answers can be held
     * at the same time.
     */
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
    // Read by the home fragment's task list (lessonId per row); no request fills it yet.
    var mStudyTaskNameList = RespStateData<List<CategoryDropDownList>>()

    //试卷知识点/解析
    fun getExamPaperExplain(examEnrollInfoID: String){
        // The enrol-info id goes through unchanged, and only this method fills
        // mExamPaperExplainResponse.
        launch {
            repo.getExamPaperExplain(examEnrollInfoID, mExamPaperExplainResponse)
        }
    }

    //自测提交答案
    fun answerExamSelfTest(body: RequestBody) {
        launch {
            // The result goes to mPaperInformation, where any other call bound to that holder can
            // replace it.
            repo.answerExamSelfTest(body, mPaperInformation)
        }
    }

    //游客提交答案
    fun answerVisitorExam(body: RequestBody) {
        launch {
            // Visitor answers share mPaperInformation with the member answer calls.
            repo.answerVisitorExam(body, mPaperInformation)
        }
    }

    //错题提交答案
    fun answerWrongQuestion(body: RequestBody) {
        launch {
            // Wrong-question answers also go to mPaperInformation.
            repo.answerWrongQuestion(body, mPaperInformation)
        }
    }

    //申请开通智能学习
    fun applyOpenIntelLearn(body: RequestBody) {
        launch {
            // Reports into mCancelExamineeStatus; mApplyOpenIntelLearnCheck is filled only by
            // applyOpenIntelLearnCheck.
            repo.applyOpenIntelLearn(body, mCancelExamineeStatus)
        }
    }

    //申请开通智能学习校验
    fun applyOpenIntelLearnCheck(memberId: String) {
        launch {
            // The member id goes through unchanged into the check request.
            repo.applyOpenIntelLearnCheck(memberId, mApplyOpenIntelLearnCheck)
        }
    }

    //绑定客服消息
    fun bindCustomerMessage(customerUuid: String) {
        launch {
            // The customer uuid is the only input; the outcome is untyped.
            repo.bindCustomerMessage(customerUuid, mBindCustomerMessage)
        }
    }

    fun getAnalyseVoiceInPrograssNew(file: MultipartBody.Part, ExamPaperID: RequestBody) {
        launch {
            // Sends the file part together with ExamPaperID, both already wrapped as multipart and
            // request body by the caller.
            repo.getAnalyseVoiceInPrograssNew(file, ExamPaperID, mAnalyseVoiceInPrograssNew)
        }
    }

    fun getAnswerMockTest(body: RequestBody) {
        launch {
            // Mock test answers write to the shared mPaperInformation.
            repo.getAnswerMockTest(body, mPaperInformation)
        }
    }

    fun getAnswerGraduationExam(body: RequestBody) {
        launch {
            // Graduation exam answers write to the shared mPaperInformation.
            repo.getAnswerGraduationExam(body, mPaperInformation)
        }
    }

    fun getAnswerExam(body: RequestBody) {
        launch {
            // Regular exam answers write to the shared mPaperInformation.
            repo.getAnswerExam(body, mPaperInformation)
        }
    }

    fun deleteExamSelfTest(examRelationId: String) {
        launch {
            // Deleting a self test reports through mPaperInformation, the same holder as the
            // answer calls.
            repo.deleteExamSelfTest(examRelationId, mPaperInformation)
        }
    }

    fun getCancelExamineeStatus(body: RequestBody) {
        launch {
            // Shares mCancelExamineeStatus with applyOpenIntelLearn.
            repo.getCancelExamineeStatus(body, mCancelExamineeStatus)
        }
    }

    fun getCheckStudentExamPeriod() {
        launch {
            // Takes no arguments, so the request relies on whatever the repository supplies
            // itself.
            repo.getCheckStudentExamPeriod(generateStudentExamineeExam)
        }
    }

    fun getCategoryListOfEnroll() {
        launch {
            // Argument-free; the result lands in mCategoryListOfEnroll.
            repo.getCategoryListOfEnroll(mCategoryListOfEnroll)
        }
    }

    fun getCategoryDropDownList() {
        launch {
            // Argument-free; the result lands in mCategoryDropDownList.
            repo.getCategoryDropDownList(mCategoryDropDownList)
        }
    }

    fun getAppraisalStationList(memberId: String) {
        launch {
            // The member id selects the station list, delivered as AppraisalStationList rows.
            repo.getAppraisalStationList(memberId, mAppraisalStationList)
        }
    }

    fun checkHasAddedCorpWx(enrollId: String, memberId: String, lessonId: String) {
        launch {
            // Forwards the three ids in the order enrollId, memberId, lessonId, which must match
            // the repository signature because all are Strings.
            repo.checkHasAddedCorpWx(
                enrollId,
                memberId,
                lessonId,
                mCheckHasAddedCorpWx
            )
        }
    }

    fun getCompareFacesInPrograss(body: RequestBody) {
        launch {
            // The face comparison result is typed AnalyseVoiceIn, the same type as the voice
            // analysis holder.
            repo.getCompareFacesInPrograss(body,mCompareFacesInPrograss)
        }
    }

    fun getDetailList(type: Int, id: String) {
        launch {
            // Forwards to the repository's article detail call, passing the Int type and the id
            // unchanged.
            repo.getArticleDetailList(type, id, listDetail)
        }
    }

    //获取组织机构展示的考试详情
    fun getListExplain() {
        launch {
            // Forwards to the repository's exam project explain call, filling listExplainResponse.
            repo.getExamProjectExplain(listExplainResponse)
        }
    }

    fun getEnrollPlan(planId: String, userType: String, memberId: String, lessonId: String) {
        launch {
            // Four Strings are forwarded positionally, so swapping planId and memberId would still
            // compile.
            repo.getEnrollPlan(planId, userType, memberId, lessonId, mEnrollPlan)
        }
    }

    fun getExamGraduationList(lessonId: String, memberId: String, orderId: String) {
        launch {
            // Parameter order here is lessonId, memberId, orderId.
            repo.getExamGraduationList(lessonId, memberId, orderId,mExamGraduationList)
        }
    }

    fun getExamPlan(memberId: String, planId: String, sourceUser: String, type: String) {
        launch {
            // The four String inputs pass straight through to fill mExamPlan.
            repo.getExamPlan(memberId, planId, sourceUser, type, mExamPlan)
        }
    }

    fun getExamResult(examPlanId: String, examType: String, expaperId: String, orderId: String, seqNumber: String) {
        launch {
            // All five paper identifiers are Strings, forwarded in declared order.
            repo.getExamResult(examPlanId, examType, expaperId, orderId, seqNumber, mExamResult)
        }
    }

    fun getExamMockTestList(lessonId: String, memberId: String, orderId: String, source: String) {
        launch {
            // Takes lessonId, memberId, orderId, source; the order differs from
            // getExamSelfTestList, and both write mIntelligentExamList.
            repo.getExamMockTestList(lessonId, memberId, orderId, source, mIntelligentExamList)
        }
    }

    fun getExamSelfTestList(lessonId: String,  orderId: String, memberId: String) {
        launch {
            // Takes lessonId, orderId, memberId, so orderId and memberId sit in the opposite order
            // from getExamMockTestList.
            repo.getExamSelfTestList(lessonId, orderId, memberId, mIntelligentExamList)
        }
    }

    fun getFVBioOnlyDescribeVerifyToken(body: RequestBody) {
        launch {
            // Fills mFVBioOnlyBeanResponse, kept apart from the New variant.
            repo.getFVBioOnlyDescribeVerifyToken(body, mFVBioOnlyBeanResponse)
        }
    }

    fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody) {
        launch {
            // Fills mFVBioOnlyBeanResponseNew only.
            repo.getFVBioOnlyDescribeVerifyTokenNew(body, mFVBioOnlyBeanResponseNew)
        }
    }

    /**
     * 考试-交卷
     */
    fun getHandInExam(body: RequestBody) {
        // All hand-in variants share mHandStudentExamineePapers, so one observer handles the
        // submission result of any of them.
        launch {
            repo.getHandInExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 毕业考试-交卷
     */
    fun getHandInGraduationExam(body: RequestBody) {
        launch {
            // Writes to the same hand-in holder as getHandInExam.
            repo.getHandInGraduationExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 模拟考试-交卷
     */
    fun getHandVisitorExamSubmit(body: RequestBody) {
        launch {
            // Visitor submissions reuse the shared hand-in holder.
            repo.getHandVisitorExamSubmit(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 智状元-交卷
     */
    fun getHandinIntelligentExam(body: RequestBody) {
        launch {
            // Intelligent-exam submissions reuse the shared hand-in holder.
            repo.getHandinIntelligentExam(body, mHandStudentExamineePapers)
        }
    }

    /**
     * 查看是否可以加入考试
     */
    fun getHomeCheckIsAllowToExamine() {
        launch {
            // Shares mHomeCheckIsAllowToExamine with getPersonalCheckIsAllowToExamine.
            repo.getHomeCheckIsAllowToExamine(mHomeCheckIsAllowToExamine)
        }
    }

    /**
     * 信息确认
     */
    fun getInformationConfirm() {
        launch {
            // Argument-free; the untyped result goes to mInformationConfirm.
            repo.getInformationConfirm(mInformationConfirm)
        }
    }

    /**
     * 智状元考试列表
     */
    fun getIntelligentExamList(
        lessonId: String,
        memberId: String,
    ) {
        launch {
            // Takes lessonId before memberId and writes the shared mIntelligentExamList.
            repo.getIntelligentExamList(lessonId, memberId, mIntelligentExamList)
        }
    }

    /**
     * 可加入智状元考试的时间
     */
    fun getIntelligentPerCsCount(
        memberId: String,
        lessonId: String,
    ) {
        launch {
            // Takes memberId before lessonId, the reverse of getIntelligentExamList.
            repo.getIntelligentPerCsCount(memberId, lessonId, mIntelligentPerCsCount)
        }
    }

    fun getJoinStudentExamineeExamWithCheckNew(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean
    ) {
        launch {
            // Nine inputs go through in order; isSmartStudent is the only one that is not a
            // String, so misordered Strings would not be caught by the compiler.
            repo.getJoinStudentExamineeExamWithCheckNew(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                mode,
                orderId,
                batch,
                learnMode,
                isSmartStudent,
                mJoinStudentExamineeResponse
            )
        }
    }

    fun getLessonDirectory(lessonId: String, orderId: String, statQuesTotal: String) {
        // Forwards the lesson, order and statQuesTotal Strings to fill mLessonDirectory.
        launch { repo.getLessonDirectory(lessonId, orderId, statQuesTotal, mLessonDirectory) }
    }

    fun getMockExamPlan(
        examPaperId: String, examPlanId: String, mode:
        String, orderId: String, seqNumber: String
    ) {
        launch {
            // The opened mock exam plan lands in the shared mJoinStudentExamineeResponse.
            repo.getMockExamPlan(examPaperId, examPlanId, mode, orderId, seqNumber, mJoinStudentExamineeResponse)
        }
    }

    fun getMyExamFavorites(userId: String, lessonId: String, pageIndex: String, pageSize: String) {
        // pageIndex and pageSize are passed as Strings, and this class keeps no paging state, so
        // the caller tracks the current page.
        launch { repo.getMyExamFavorites(userId, lessonId, pageIndex, pageSize, mMyExamFavorites) }
    }

    //获取个人中心权限审核
    fun getStudentApprove() {
        launch {
            // Argument-free; fills mStudentApprove.
            repo.getStudentApprove(mStudentApprove)
        }
    }

    fun getMyWrongQuesReply(planId: String) {
        launch {
            // The plan id is the only input; fills mMyWrongQuesReply.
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
            // Wrong-question details arrive in the same holder as opened exam papers.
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
            // The only method that fills mJoinStudentResponse.
            repo.getOpenExam(
                examPlanId, examType, expaperId, mode, seqNumber, mJoinStudentResponse
            )
        }
    }

    fun getPersonalCheckIsAllowToExamine(examEnrollInfoID: String) {
        launch {
            // Same holder as getHomeCheckIsAllowToExamine, but this call adds the enrol-info id.
            repo.getPersonalCheckIsAllowToExamine(examEnrollInfoID, mHomeCheckIsAllowToExamine)
        }
    }

    fun getRecordStudentExamineePaperQuestion(body: RequestBody) {
        launch {
            // Per-question records go to the shared mPaperInformation.
            repo.getRecordStudentExamineePaperQuestion(body, mPaperInformation)
        }
    }

    fun getStudentExamineePaperInformation() {
        launch {
            // Argument-free request into mPaperInformation.
            repo.getStudentExamineePaperInformation(mPaperInformation)
        }
    }

    fun getStudentSignInConfig(schoolId: String?) {
        launch {
            // schoolId is the only nullable parameter here and is forwarded as is, null included.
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
            // All five String inputs are forwarded in order to fill mStudyButton.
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

    /**
     * 获取消息详情
     */
    fun getUnReadMessageDetail(messageId: String) {
        launch {
            // The message id selects the detail delivered to mUnReadMessageDetail.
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
            // top is the only Int among these inputs; the list fills
            // studentNoticeRecordDetailListPage.
            repo.getUnReadMessageList(userType,planId,top,studentNoticeRecordDetailListPage)
        }
    }

    /**
     * 获取消息未读数量
     */
    fun getUnReadMsgCount(userId: String, userType: String) {
        launch {
            // userId and userType are forwarded to fill mUnreadMessagesCount.
            repo.getUnReadMsgCount(userId,userType,mUnreadMessagesCount)
        }
    }

    /**
     * 获取用户unionId
     */
    fun getUnionIdByCode(code: String) {
        launch {
            // The code is forwarded unchanged to fill mUnionIdByCode.
            repo.getUnionIdByCode(code,mUnionIdByCode)
        }
    }

    /**
     * 获取用户考试相关结果
     */
    fun getUserExamResults(planId: String, type: String,lessonId:String,memberId:String) {
        launch {
            // Four String inputs go through in order to fill mUserExamResults.
            repo.getUserExamResults(planId,type,lessonId,memberId,mUserExamResults)
        }
    }

    /**
     * 获取视频含有的试卷内容
     */
    fun getVideoExamDetails(examId: String) {
        launch {
            // The exam id selects the list delivered to mVideoExamDetails.
            repo.getVideoExamDetails(examId,mVideoExamDetails)
        }
    }

    /**
     * 获取考试详情
     */
    fun getViewExam(chapterUserType: String, isNew: String, lessonDirId: String, lessonId: String, quesType: String) {
        launch {
            // Five String inputs go through in order to fill mViewExam.
            repo.getViewExam(chapterUserType,isNew,lessonDirId,lessonId,quesType,mViewExam)
        }
    }

    /**
     * 获取游客试卷概要
     */
    fun getVisitorExPaperSummary(cateId: String, examType: String) {
        launch {
            // Category and exam type select the summary list.
            repo.getVisitorExPaperSummary(cateId,examType,mVisitorExPaperSummary)
        }
    }

    /**
     * 获取游客试卷
     */
    fun getVisitorExamPaper(examVisitorId: String, expaperId: String, mode: String, type: String) {
        launch {
            // The visitor paper lands in the shared mJoinStudentExamineeResponse.
            repo.getVisitorExamPaper(examVisitorId,expaperId,mode,type,mJoinStudentExamineeResponse)
        }
    }

    /**
     * 获取错题数量
     */
    fun getWrongQuesCount(memberId: String, lessonId: String) {
        launch {
            // Note the member id comes first here, then the lesson id.
            repo.getWrongQuesCount(memberId,lessonId,mWrongQuesCount)
        }
    }

    /**
     * 神秘预测
     */
    fun guessExam(body: RequestBody) {
        // The body is forwarded unchanged, with an untyped result.
        launch { repo.guessExam(body, mGuessExam) }
    }

    /**
     * 新模考提分数据提升方案
     */
    fun newIntelligentStudy(lessonId: String, memberId: String, type: String) {
        // Writes mExamSelfTest, shared with openExamSelfTest and visitorIntelligentStudy.
        launch { repo.newIntelligentStudy(lessonId, memberId, type, mExamSelfTest) }
    }

    /**
     * 新模考提分数据提升记录
     */
    fun newIntelligentRecord(body: RequestBody) {
        // Records go to the shared mPaperInformation.
        launch { repo.newIntelligentRecord(body, mPaperInformation) }
    }

    /**
     * 提交自测试卷
     */
    fun handInExamSelfTest(body: RequestBody) {
        launch {
            // Self-test submission uses the shared hand-in holder.
            repo.handInExamSelfTest(
                body,
                mHandStudentExamineePapers
            )
        }
    }

    /**
     * 不学习按钮是否可用
     */
    fun isStudyNotButtonUse(buttonId: String, memberId: String) {
        // Writes a holder separate from the study button check.
        launch { repo.isStudyNotButtonUse(buttonId, memberId, mIsStudyNotButtonUse) }
    }

    /**
     * 学习按钮是否可用
     */
    fun isStudyButtonUse(buttonId: String, memberId: String) {
        // Writes mIsStudyButtonUse only.
        launch { repo.isStudyButtonUse(buttonId, memberId, mIsStudyButtonUse) }
    }

    /**
     *模考上传
     */
    fun handinMocktest(body: RequestBody) {
        launch {
            // Mock test uploads use the shared hand-in holder.
            repo.handinMocktest(
                body,
                mHandStudentExamineePapers
            )
        }
    }

    /**
     *模考方案上传
     */
    fun handInMockExamPlan(body: RequestBody) {
        launch {
            // Mock exam plan uploads use the shared hand-in holder.
            repo.handInMockExamPlan(
                body,
                mHandStudentExamineePapers
            )
        }
    }

    /**
     * 模考心跳
     */
    fun heartbeatMocktest(
        examLibraryId: String, examRelationId: String, lessonId: String,
        userId: String, memberId: String
    ) {
        // Each call sends one heartbeat; nothing here repeats it, so the caller sets the interval.
        launch {
            repo.heartbeatMocktest(
                examLibraryId, examRelationId, lessonId, userId,
                memberId, mHeartbeatMocktest
            )
        }

    }

    /**
     * 是否可用模考测试
     */
    fun isOpenMockTest(memberId: String, lessonId: String, examSource: String) {
        // Fills misOpenMockTest with an untyped result.
        launch { repo.isOpenMockTest(memberId, lessonId, examSource, misOpenMockTest) }

    }

    fun newOpenGraduationExam(
        examRelationId: String, lessonId: String, memberId: String,
        examLibraryId: String, batch: String, learnMode: String, isSmartStudent: Boolean, mode: String
    ) {
        launch {
            // Here mode comes last, while getJoinStudentExamineeExamWithCheckNew takes it fifth.
            repo.newOpenGraduationExam(examRelationId, lessonId, memberId, examLibraryId, batch, learnMode, isSmartStudent, mode, mJoinStudentExamineeResponse)
        }
    }

    fun openExamSelfTest(
        examRelationId: String,
        lessonId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        memberId: String
    ) {
        launch {
            // Fills mExamSelfTest rather than the examinee response holder.
            repo.openExamSelfTest(examRelationId, lessonId, examLibraryId, mode, orderId, memberId, mExamSelfTest)
        }
    }

    fun openMocktest(
        examRelationId: String, lessonId: String, memberId: String,
        examLibraryId: String, source: String, batch: String, learnMode: String, isSmartStudent: Boolean, mode: String
    ) {
        // Like newOpenGraduationExam but with source added before batch; fills the shared examinee
        // response holder.
        launch {
            repo.openMocktest(examRelationId,lessonId,memberId, examLibraryId, source, batch, learnMode, isSmartStudent, mode, mJoinStudentExamineeResponse)
        }
    }

    fun refreshTokenByApp(token: String) {
        // The token is forwarded as given, and the result fills mRefreshTokenByApp.
        launch { repo.refreshTokenByApp(token, mRefreshTokenByApp) }
    }

    fun setLastViewExam(body: RequestBody) {
        // The last-view mark reports through mPaperInformation.
        launch { repo.setLastViewExam(body, mPaperInformation) }
    }

    /**
     * 提交模考单题答案
     * @param body 答案json
     */
    fun submitAnswerOfMockExamBySingle(body: RequestBody) {
        launch {
            // Single-answer submissions also write mPaperInformation.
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
            // The isFavorite String is forwarded unchanged, and this class holds no favourite
            // state.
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
            // Visitor paper answers write the shared mPaperInformation.
            repo.visitorAnswerExam(body, mPaperInformation)
        }
    }

    /**
     * 游客智能练习
     */
    fun visitorIntelligentStudy(categoryId: String) {
        launch {
            // Writes mExamSelfTest, the same holder as openExamSelfTest.
            repo.visitorIntelligentStudy(categoryId, mExamSelfTest)
        }
    }

}
