/*
 * Serves as the repository behind the home, exam and study screens. Each method forwards its
 * arguments unchanged to a HomeApi method of the same name, with one exception at the end. It
 * wraps that request in a suspend lambda and hands it to dealResp from BaseRepository, along with
 * a RespStateData holder the caller supplies. The holder's type parameter fixes the payload the
 * caller expects, from Any for plain submissions to lists and beans for queries. The class keeps
 * no state besides the api reference and imposes no call order of its own, and every method is a
 * suspend function.
 */
package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.home.api.HomeApi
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The default argument is evaluated at each construction that omits api, so a HomeRepo built
 * without arguments obtains its HomeApi from RetrofitManager.getService, while any other HomeApi
 * implementation can be passed in instead.
 */
class HomeRepo(private val api: HomeApi = RetrofitManager.getService(HomeApi::class.java)) :BaseRepository(){

    /**
     * Explicitly public, which matches Kotlin's default, so these early methods have the same
     * visibility as the unmarked ones further down.
     */
    public suspend fun answerExamSelfTest(body: RequestBody,data: RespStateData<Any>){
        // The endpoint call sits in a lambda rather than being evaluated here, so the request is
        // sent only when dealResp invokes the block; the same pattern repeats in every method
        // below.
        dealResp({
            api.answerExamSelfTest(body)
        },data)
    }

    /**
     * Same RequestBody-in, Any-out shape as answerExamSelfTest; the caller builds the body and
     * nothing here checks its contents.
     */
    public suspend fun answerVisitorExam(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.answerVisitorExam(body)
        },data)
    }

    /**
     * Wrong-question answers also take a raw body, so any field layout is the caller's
     * responsibility.
     */
    public suspend fun answerWrongQuestion(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.answerWrongQuestion(body)
        },data)
    }

    /**
     * The application and its pre-check in applyOpenIntelLearnCheck are separate calls; this class
     * does not chain them, so any check-before-apply order lives with the caller.
     */
    public suspend fun applyOpenIntelLearn(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.applyOpenIntelLearn(body)
        },data)
    }

    /**
     * Of the two intelligent-learning calls, only this one's holder is typed
     * ApplyOpenIntelLearnCheck; the submission above uses Any.
     */
    public suspend fun applyOpenIntelLearnCheck(memberId: String,data: RespStateData<ApplyOpenIntelLearnCheck>){
        dealResp({
            api.applyOpenIntelLearnCheck(memberId)
        },data)
    }

    /**
     * customerUuid is forwarded unchanged and the result stays untyped.
     */
    public suspend fun bindCustomerMessage(customerUuid: String,data: RespStateData<Any>){
        dealResp({
            api.bindCustomerMessage(customerUuid)
        },data)
    }

    /**
     * Three String ids are passed positionally in the order enrollId, memberId, lessonId; because
     * all share one type, swapping two at a call site would compile yet send the wrong values.
     */
    public suspend fun checkHasAddedCorpWx(enrollId: String, memberId: String, lessonId: String,data: RespStateData<Any>){
        dealResp({
            api.checkHasAddedCorpWx(enrollId, memberId, lessonId)
        },data)
    }

    public suspend fun deleteExamSelfTest(examRelationId: String,data: RespStateData<Any>){

        dealResp({
            api.deleteExamSelfTest(examRelationId)
        },data)
    }

    /**
     * Sends a multipart upload: the file part and the ExamPaperID body are forwarded as given, so
     * the caller must build both parts, including their names and media types.
     */
    public suspend fun getAnalyseVoiceInPrograssNew(file: MultipartBody.Part,
                                                    ExamPaperID: RequestBody,data: RespStateData<AnalyseVoiceIn>){
        dealResp({
            api.getAnalyseVoiceInPrograssNew(file, ExamPaperID)
        },data)
    }

    public suspend fun getAnswerExam(body: RequestBody,data: RespStateData<Any>){
        dealResp({
            api.getAnswerExam(body)
        },data)
    }

    // Suspend fetch methods that wrap calls to the HomeApi and pass their responses
    // through dealResp into the given RespStateData.
    suspend fun getCategoryListOfEnroll(data: RespStateData<List<CategoryListOfEnroll>>) =
        dealResp({ api.getCategoryListOfEnroll() }, data)

    /**
     * Like the method above, these expression-bodied functions return whatever dealResp returns
     * instead of Unit, so turning one into a block body changes its declared return type.
     */
    suspend fun getCategoryDropDownList(data: RespStateData<List<CategoryDropDownList>>) =
        dealResp({ api.getCategoryDropDownList() }, data)

    suspend fun getCheckStudentExamPeriod(data: RespStateData<Any>) =
        dealResp({ api.getCheckStudentExamPeriod() }, data)

    suspend fun getCancelExamineeStatus(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getCancelExamineeStatus(body) }, data)

    /**
     * getAnswerExam, getAnswerMockTest and getAnswerGraduationExam each post a body to a separate
     * HomeApi method with an untyped result; the caller must pick the one for the exam in
     * progress.
     */
    suspend fun getAnswerMockTest(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getAnswerMockTest(body) }, data)

    suspend fun getAnswerGraduationExam(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getAnswerGraduationExam(body) }, data)

    /**
     * type is an Int passed to the API unchanged; no range check happens in this class.
     */
    suspend fun getArticleDetailList(type: Int, id: String, data: RespStateData<List<DetailResponse>>) =
        dealResp({ api.getArticleDetailList(type, id) }, data)

    suspend fun getAppraisalStationList(memberId: String, data: RespStateData<List<AppraisalStationList>>) =
        dealResp({ api.getAppraisalStationList(memberId) }, data)

    /**
     * The face comparison shares AnalyseVoiceIn as its result type with the voice upload above, so
     * both fill holders of the same type.
     */
    suspend fun getCompareFacesInPrograss(body: RequestBody, data: RespStateData<AnalyseVoiceIn>) =
        dealResp({ api.getCompareFacesInPrograss(body) }, data)

    suspend fun getChangeStatusOfIsAllowCharge(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getChangeStatusOfIsAllowCharge(body) }, data)

    /**
     * Four Strings go in the order planId, userType, memberId, lessonId; since the parameter list
     * and the API call share that order, reordering either side alone would silently misroute ids.
     */
    suspend fun getEnrollPlan(
        planId: String,
        userType: String,
        memberId: String,
        lessonId: String,
        data: RespStateData<EnrollPlan>
    ) {
        dealResp({ api.getEnrollPlan(planId, userType, memberId, lessonId) }, data)
    }

    /**
     * memberId comes first here, before planId, unlike getEnrollPlan; keep that order when
     * calling.
     */
    suspend fun getExamPlan(
        memberId: String,
        planId: String,
        sourceUser: String,
        type: String,
        data: RespStateData<List<ExamPlan>>
    ) {
        dealResp({ api.getExamPlan(memberId, planId, sourceUser, type) }, data)
    }

    /**
     * 自测考试列表
     */
    suspend fun getExamSelfTestList(
        lessonId: String,
        orderId: String,
        memberId: String,
        data: RespStateData<List<IntelligentExamList>>
    ) {
        // The order is lessonId, orderId, memberId, which differs from getExamMockTestList's
        // lessonId, memberId, orderId, so call sites copied between the two must be reordered.
        dealResp({ api.getExamSelfTestList(lessonId, orderId, memberId) }, data)
    }

    /**
     * 模拟考试列表
     */
    suspend fun getExamMockTestList(
        lessonId: String,
        memberId: String,
        orderId: String,
        source: String,
        data: RespStateData<List<IntelligentExamList>>
    ) {
        // Fills the same list holder type as the self-test list; source is the extra argument.
        dealResp({ api.getExamMockTestList(lessonId, memberId, orderId, source) }, data)
    }

    /**
     * 毕业考
     */
    suspend fun getExamGraduationList(
        lessonId: String,
        memberId: String,
        orderId: String,
        data: RespStateData<List<ExamPlan>>
    ) {
        // Graduation exams arrive as ExamPlan items rather than IntelligentExamList, unlike the
        // self-test and mock lists above.
        dealResp({ api.getExamGraduationList(lessonId, memberId, orderId) }, data)
    }

    /**
     * 试卷讲解
     */
    suspend fun getExamPaperExplain(
        examEnrollInfoID: String,
        data: RespStateData<ExamPaperExplainResponse>
    ) {
        dealResp({ api.getExamPaperExplain(examEnrollInfoID) }, data)
    }

    /**
     * 项目讲解
     */
    suspend fun getExamProjectExplain(
        stationID: Int,
        tradeID: Int,
        data: RespStateData<ExamItemsBeanResponse>
    ) {
        // stationID and tradeID are Ints passed straight through; the parameterless overload at
        // the end of the class reaches a different endpoint and is told apart by argument count.
        dealResp({ api.getExamProjectExplain(stationID, tradeID) }, data)
    }

    /**
     * 考试结果
     */
    suspend fun getExamResult(
        examPlanId: String,
        examType: String,
        expaperId: String,
        orderId: String,
        seqNumber: String,
        data: RespStateData<ExamResult>
    ) {
        // Takes the same identifiers as getOpenExam except that orderId stands where mode does;
        // both pass them positionally.
        dealResp({ api.getExamResult(examPlanId, examType, expaperId, orderId, seqNumber) }, data)
    }

    /**
     * 获取人脸核身验证token
     */
    suspend fun getFVBioOnlyDescribeVerifyToken(
        body: RequestBody,
        data: RespStateData<FVBioOnlyBeanResponse>
    ) {
        // The New variant below takes identical arguments and the same holder type but calls a
        // separate HomeApi method, so callers must choose deliberately.
        dealResp({ api.getFVBioOnlyDescribeVerifyToken(body) }, data)
    }

    // Suspend calls that submit and fetch exam data through the home API,
    // each wrapped by dealResp.
    suspend fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody, data: RespStateData<FVBioOnlyBeanResponse>) {
        dealResp({api.getFVBioOnlyDescribeVerifyTokenNew(body)},data)
    }

    // 交卷
    suspend fun getHandInExam(body: RequestBody, data: RespStateData<Any>) {
        // Several hand-in calls exist: general, intelligent, graduation, visitor, self-test and
        // mock. Each is a distinct HomeApi method with an untyped Any result, so the caller must
        // use the one matching the exam that was opened.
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
        // Takes no arguments, so nothing identifying the student is supplied by this method.
        dealResp({api.getInformationConfirm()},data)
    }

    // 检测是否允许考试
    suspend fun getHomeCheckIsAllowToExamine(data: RespStateData<HomeCheckIsAllowResponse>) {
        // This check takes no arguments, while getPersonalCheckIsAllowToExamine further down asks
        // about a single examEnrollInfoID; both fill a HomeCheckIsAllowResponse holder.
        dealResp({api.getHomeCheckIsAllowToExamine()},data)
    }

    // 毕业考交卷
    suspend fun getHandInGraduationExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandInGraduationExam(body)},data)
    }

    // 智能判卷获取题目列表
    suspend fun getIntelligentExamList(lessonId: String, memberId: String, data: RespStateData<List<IntelligentExamList>>){
        // lessonId precedes memberId here, while getIntelligentPerCsCount below takes memberId
        // first.
        dealResp({api.getIntelligentExamList(lessonId, memberId)},data)
    }

    // 智能判卷题目数量
    suspend fun getIntelligentPerCsCount(memberId: String, lessonId: String, data: RespStateData<IntelligentPerCsCount>){
        dealResp({api.getIntelligentPerCsCount(memberId,lessonId)},data)
    }

    // 游客交卷
    suspend fun getHandVisitorExamSubmit(body: RequestBody, data: RespStateData<Any>) {
        dealResp({api.getHandVisitorExamSubmit(body)},data)
    }

    // 查询是否允许收费
    suspend fun getIsAllowCharge(data: RespStateData<Any>) {
        // This reads the charge flag, and getChangeStatusOfIsAllowCharge above changes it; nothing
        // in this class links the two.
        dealResp({ api.getIsAllowCharge() }, data)
    }

    // 开始考试模拟
    suspend fun getJoinStudentExamineeExamWithCheckNew(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        // Nine arguments go through positionally. isSmartStudent is the only Boolean, so the eight
        // Strings must stay in the order examRelationId, lessonId, memberId, examLibraryId, mode,
        // orderId, batch, learnMode.
        dealResp(
            {
                api.getJoinStudentExamineeExamWithCheckNew(
                    examRelationId,
                    lessonId,
                    memberId,
                    examLibraryId,
                    mode,
                    orderId,
                    batch,
                    learnMode,
                    isSmartStudent
                )
            },
            data
        )
    }

    //理论刷题以及习题回测章节目录
    suspend fun getLessonDirectory(
        lessonId: String,
        orderId: String,
        statQuesTotal: String,
        data: RespStateData<List<LessonDirectory>>
    ) {
        // statQuesTotal travels as a String and is not interpreted here.
        dealResp({ api.getLessonDirectory(lessonId, orderId, statQuesTotal) }, data)
    }

    // 查询模拟试卷
    suspend fun getMockExamPlan(
        examPaperId: String,
        examPlanId: String,
        mode: String,
        orderId: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        // Fills the same JoinStudentExamineeExam holder type as the start-exam calls.
        dealResp(
            {
                api.getMockExamPlan(
                    examPaperId,
                    examPlanId,
                    mode,
                    orderId,
                    seqNumber
                )
            },
            data
        )
    }

    // 我的收藏试题（分页）
    suspend fun getMyExamFavorites(
        userId: String,
        lessonId: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<MyExamFavorites>
    ) {
        // pageIndex and pageSize are Strings, so the caller converts numeric paging values; for
        // example, page 2 with 20 items becomes "2" and "20". Whether paging starts at 0 or 1 is
        // not decided here.
        dealResp(
            { api.getMyExamFavorites(userId, lessonId, pageIndex, pageSize) },
            data
        )
    }

    // 按计划查询错题记录
    suspend fun getMyWrongQuesReply(planId: String, data: RespStateData<MyWrongQuesReply>) {
        // Scoped by planId alone, unlike the other wrong-question calls, which take memberId and
        // lessonId.
        dealResp(
            { api.getMyWrongQuesReply(planId) },
            data
        )
    }

    // 错题详情查询
    suspend fun getMyWrongQuestionDetails(
        lessonId: String,
        memberId: String,
        mode: String,
        quesType: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        // Details come back in the JoinStudentExamineeExam shape rather than a dedicated detail
        // type.
        dealResp(
            { api.getMyWrongQuestionDetails(lessonId, memberId, mode, quesType, seqNumber) },
            data
        )
    }

    // 开始考试
    suspend fun getOpenExam(
        examPlanId: String,
        examType: String,
        expaperId: String,
        mode: String,
        seqNumber: String,
        data: RespStateData<JoinStudentExam>
    ) {
        // Unlike the other start calls, this one fills a JoinStudentExam holder, not
        // JoinStudentExamineeExam.
        dealResp(
            { api.getOpenExam(examPlanId, examType, expaperId, mode, seqNumber) },
            data
        )
    }

    //检查是否允许考试
    suspend fun getPersonalCheckIsAllowToExamine(
        examEnrollInfoID: String,
        data: RespStateData<HomeCheckIsAllowResponse>
    ) {
        dealResp({ api.getPersonalCheckIsAllowToExamine(examEnrollInfoID) }, data)
    }

    //获取试录状态
    suspend fun getRecordStudentExamineePaperQuestion(body: RequestBody, data: RespStateData<Any>) {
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
        // schoolId is the only nullable parameter in the class; a null is handed to the API as is,
        // with no default substituted here.
        dealResp({ api.getStudentSignInConfig(schoolId) }, data)
    }

    //未读消息数
    suspend fun getStudentNoticeRecordUnreadCount(data: RespStateData<Any>) {
        // Two unread counters exist: this one takes no arguments, while getUnReadMsgCount below is
        // scoped by userId and userType; both use an untyped holder.
        dealResp({ api.getStudentNoticeRecordUnreadCount() }, data)
    }

    //未读消息列表
    suspend fun getUnReadMessageList(
        userType: String,
        planId: String,
        top: Int,
        data: RespStateData<List<MyMessageData>>
    ) {
        // top is an Int passed unchanged; no bounds are applied here.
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
        data: RespStateData<List<StudyButton>>
    ) {
        // The five Strings go in the order categoryId, lessonId, classTypeId, isEnroll, memberId;
        // isEnroll is a String rather than a Boolean, so the caller supplies the exact text.
        dealResp(
            {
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

    // Suspend functions that call the home API and pass each response to dealResp.
    suspend fun getUnionIdByCode(code: String, data: RespStateData<Any>) {
        // The code is forwarded once; this class neither stores nor retries it.
        dealResp({ api.getUnionIdByCode(code) }, data)
    }

    suspend fun getUserExamResults(
        planId: String,
        type: String,
        lessonId: String,
        memberId: String,
        data: RespStateData<List<UserExamResults>>
    ) {
        // Order is planId, type, lessonId, memberId, all Strings passed positionally.
        dealResp({ api.getUserExamResults(planId, type, lessonId, memberId) }, data)
    }

    suspend fun getVideoExamDetails(examId: String, data: RespStateData<List<Exam>>) {
        // A single examId yields a List<Exam> in the holder.
        dealResp({ api.getVideoExamDetails(examId) }, data)
    }

    suspend fun getViewExam(
        chapterUserType: String,
        isNew: String,
        lessonDirId: String,
        lessonId: String,
        quesType: String,
        data: RespStateData<ViewExam>
    ) {
        // All five filters are Strings, including isNew, so the caller supplies the exact text for
        // each.
        dealResp({ api.getViewExam(chapterUserType, isNew, lessonDirId, lessonId, quesType) }, data)
    }

    suspend fun getVisitorExPaperSummary(
        cateId: String,
        examType: String,
        data: RespStateData<List<VisitorExPaperSummary>>
    ) {
        // The visitor calls take category, paper or visitor ids rather than a memberId.
        dealResp({ api.getVisitorExPaperSummary(cateId, examType) }, data)
    }

    suspend fun getVisitorExamPaper(
        examVisitorId: String,
        expaperId: String,
        mode: String,
        type: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp({ api.getVisitorExamPaper(examVisitorId, expaperId, mode, type) }, data)
    }

    suspend fun getWrongQuesCount(
        memberId: String,
        lessonId: String,
        data: RespStateData<MutableList<WrongQuesCount>>
    ) {
        // This is the only list holder in the class typed MutableList rather than List.
        dealResp({ api.getWrongQuesCount(memberId, lessonId) }, data)
    }

    suspend fun guessExam(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.guessExam(body) }, data)
    }

    suspend fun handInExamSelfTest(body: RequestBody, data: RespStateData<Any>) {
        // Self-test hand-in; pairing it with openExamSelfTest or deleteExamSelfTest is left to the
        // caller.
        dealResp({ api.handInExamSelfTest(body) }, data)
    }

    // Sends home-page requests through HomeApi and delivers each response
    // into the given RespStateData via dealResp.
    suspend fun isStudyButtonUse(buttonId: String,memberId: String, data: RespStateData<Any>) {
        // Checks a single button for one member; relating it to getStudyButton results happens
        // only in the caller.
        dealResp({api.isStudyButtonUse(buttonId,memberId) },data)
    }


    /**
     * Takes the same arguments as isStudyButtonUse and calls the same endpoint; only the holder
     * it fills differs.
     */
    suspend fun isStudyNotButtonUse(buttonId: String,memberId: String, data: RespStateData<Any>) {
        // The request goes to api.isStudyNotButtonUse, which is a separate HomeApi method from the
        // one isStudyButtonUse calls.
        dealResp({api.isStudyNotButtonUse(buttonId,memberId) },data)
    }

    suspend fun newIntelligentStudy(lessonId: String, memberId: String, type: String, data: RespStateData<JoinStudentExamineeExam>) {
        // type is a free String forwarded as is.
        dealResp({ api.newIntelligentStudy(lessonId, memberId, type) }, data)
    }
    suspend fun newOpenGraduationExam(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,
        mode: String,
        data: RespStateData<JoinStudentExamineeExam>) {
        dealResp({
            // The argument order differs from openMocktest: mode comes last after isSmartStudent
            // and there is no source. Arguments are positional, so the order must match HomeApi.
            api.newOpenGraduationExam(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                batch,
                learnMode,
                isSmartStudent,
                mode
            )
        }, data)
    }

    suspend fun newIntelligentRecord(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            // The body is sent untouched.
            api.newIntelligentRecord( body)
        }, data)
    }

    suspend fun handinMocktest(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            // handinMocktest and handInMockExamPlan are two separate mock hand-in calls to
            // different HomeApi methods, so the caller must choose per flow.
            api.handinMocktest( body)
        }, data)
    }

    suspend fun isOpenMockTest(
        memberId: String,
        lessonId: String,
        examSource: String,
        data: RespStateData<Any>
    ) {
        dealResp({
            // examSource is passed third, after memberId and lessonId.
            api.isOpenMockTest( memberId,lessonId,examSource)
        }, data)
    }


    suspend fun heartbeatMocktest(
        examLibraryId: String,
        examRelationId: String,
        lessonId: String,
        userId: String,
        memberId: String,
        data: RespStateData<EnrollPlan>
    ) {
        dealResp({
            // The heartbeat fills an EnrollPlan holder, the same type getEnrollPlan uses. Its five
            // Strings go in the order examLibraryId, examRelationId, lessonId, userId, memberId,
            // and it is the only call here taking both userId and memberId.
            api.heartbeatMocktest( examLibraryId,examRelationId,lessonId,userId,memberId)
        }, data)
    }


    suspend fun handInMockExamPlan(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.handInMockExamPlan( body)
        }, data)
    }

    /**
     * 自测考试 开考
     */
    suspend fun openExamSelfTest(
        examRelationId: String,
        lessonId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        memberId: String,
        data: RespStateData<JoinStudentExamineeExam>
    ) {
        dealResp({
            // memberId comes last here, after orderId, unlike openMocktest, where it is third.
            api.openExamSelfTest(
                examRelationId,
                lessonId,
                examLibraryId,
                mode,
                orderId,
                memberId
            )
        }, data)
    }

    /**
     * 模拟考试 开考
     */
    suspend fun openMocktest(
        examRelationId: String,
        lessonId: String,
        memberId: String,
        examLibraryId: String,
        source: String,
        batch: String,
        learnMode: String,
        isSmartStudent: Boolean,  //是否智能学习
        mode: String
    ,data: RespStateData<JoinStudentExamineeExam>

    ) {
        dealResp({
            // isSmartStudent sits between learnMode and mode; keep this order when adding
            // parameters, since the arguments are positional.
            api.openMocktest(
                examRelationId,
                lessonId,
                memberId,
                examLibraryId,
                source,
                batch,
                learnMode,
                isSmartStudent,
                mode
            )
        }, data)
    }

    //刷新token
    suspend fun refreshTokenByApp(token: String,data: RespStateData<RefreshTokenByApp>) {
        // The token is forwarded once; keeping the refreshed value is not done in this class.
        dealResp({api.refreshTokenByApp(token)}, data)
    }

    //记录考试最后观看位置
    suspend fun setLastViewExam(body: RequestBody,data: RespStateData<Any>) {
        dealResp({api.setLastViewExam(body)}, data)
    }

    //提交模拟考试答案
    suspend fun submitAnswerOfMockExamBySingle(body: RequestBody,data: RespStateData<Any>) {
        dealResp({api.submitAnswerOfMockExamBySingle(body)}, data)
    }

    //收藏考试与取消收藏
    suspend fun submitExamFavorite(
        examId: String,
        type: String,
        isFavorite: String,  //是否收藏
        lessonId: String,
        memberId: String,
        data: RespStateData<Any>
    ) {
        // isFavorite is a String, so favoriting and unfavoriting both go through this call with
        // different values chosen by the caller.
        dealResp({api.submitExamFavorite(examId,type,isFavorite,lessonId,memberId)}, data)
    }


    suspend fun visitorAnswerExam(
        body: RequestBody
        ,data: RespStateData<Any>
    ) {
        dealResp({api.visitorAnswerExam(body)}, data)
    }


    suspend fun visitorIntelligentStudy(
        categoryId: String
        ,data: RespStateData<JoinStudentExamineeExam>
    ) {
        // Needs only categoryId, yet fills the same holder type as newIntelligentStudy.
        dealResp({api.visitorIntelligentStudy(categoryId)}, data)
    }

    /**
     * 考点提分讲解接口
     */
    suspend fun getExamProjectExplain(
        data: RespStateData<ExamItemsBeanResponse>
    ) {
        // This parameterless overload of getExamProjectExplain calls
        // getExamProjectExplainAvailable, not getExamProjectExplain. Kotlin picks it over the
        // stationID/tradeID version by argument count, so giving both the same parameters would
        // make the declarations clash.
        dealResp({api.getExamProjectExplainAvailable()}, data)
    }
}
