/*
 * Declares the Retrofit endpoints for the home package: category lists, token refresh, enrollment
 * and exam-period checks, face and voice checks, messages, favorites, the wrong-question book, and
 * intelligent, mock, self-test, chapter, graduation and visitor exams. Every method has the shape
 * of a Kotlin suspend function as seen from Java: a trailing Continuation receives the result, and
 * the Object return type lets the call suspend. Retrofit resolves each annotation path against the
 * base URL of the Retrofit instance that creates the interface. It appends @Query values to the
 * URL and writes a @Body RequestBody as given. Each result is a BaseResp wrapping a bean, a list
 * or a plain Object. Query keys come from the annotations, not from the Java parameter names.
 */
package com.torvatix.appname.ui.home.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn;
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck;
import com.torvatix.appname.ui.home.bean.AppraisalStationList;
import com.torvatix.appname.ui.home.bean.CategoryDropDownList;
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll;
import com.torvatix.appname.ui.home.bean.DetailResponse;
import com.torvatix.appname.ui.home.bean.EnrollPlan;
import com.torvatix.appname.ui.home.bean.Exam;
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse;
import com.torvatix.appname.ui.home.bean.ExamPaperExplainResponse;
import com.torvatix.appname.ui.home.bean.ExamPlan;
import com.torvatix.appname.ui.home.bean.ExamResult;
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse;
import com.torvatix.appname.ui.home.bean.HomeCheckIsAllowResponse;
import com.torvatix.appname.ui.home.bean.IntelligentExamList;
import com.torvatix.appname.ui.home.bean.IntelligentPerCsCount;
import com.torvatix.appname.ui.home.bean.JoinStudentExam;
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam;
import com.torvatix.appname.ui.home.bean.LessonDirectory;
import com.torvatix.appname.ui.home.bean.MyExamFavorites;
import com.torvatix.appname.ui.home.bean.MyMessageData;
import com.torvatix.appname.ui.home.bean.MyWrongQuesReply;
import com.torvatix.appname.ui.home.bean.RefreshTokenByApp;
import com.torvatix.appname.ui.home.bean.StudentApproveResponse;
import com.torvatix.appname.ui.home.bean.StudentSignInConfig;
import com.torvatix.appname.ui.home.bean.StudyButton;
import com.torvatix.appname.ui.home.bean.UnReadMessageDetail;
import com.torvatix.appname.ui.home.bean.UserExamResults;
import com.torvatix.appname.ui.home.bean.ViewExam;
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary;
import com.torvatix.appname.ui.home.bean.WrongQuesCount;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * Sends a bare GET with no query string under the appStudent path. The suspended caller
     * resumes with a BaseResp whose payload is a list of CategoryDropDownList beans, after the
     * converter on the Retrofit instance has parsed the body. A non-2xx HTTP status makes the
     * suspend call throw instead of returning a wrapper.
     */
    @GET("appStudent/getCategoryDropDownList")
    Object getCategoryDropDownList(@NotNull Continuation<? super BaseResp<List<CategoryDropDownList>>> continuation);

    /**
     * Also a parameterless GET, but under appProjectInfo rather than appStudent. Its payload is a
     * list of CategoryListOfEnroll beans instead of the drop-down beans from the call above. The
     * two category calls therefore hit different controllers and yield different element types,
     * and neither can substitute for the other.
     */
    @GET("appProjectInfo/getCategoryListOfEnroll")
    Object getCategoryListOfEnroll(@NotNull Continuation<? super BaseResp<List<CategoryListOfEnroll>>> continuation);

    /**
     * The token travels as a URL query parameter, not in the body or a header, and Retrofit
     * URL-encodes it. For example, token "abc" produces appLogin/refreshTokenByApp?token=abc
     * against the base URL. The typed payload is a RefreshTokenByApp bean inside BaseResp.
     */
    @GET("appLogin/refreshTokenByApp")
    Object refreshTokenByApp(@Query("token") @NotNull String token,
            @NotNull Continuation<? super BaseResp<RefreshTokenByApp>> continuation);

    /**
     * 获取学生签到部门数据
     */
    @GET("appStudent/getAppraisalStationList")
    Object getAppraisalStationList(@Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<List<AppraisalStationList>>> continuation);

    /**
     * 获取学生考试检查
     */
    @GET("StudentExaminee/CheckStudentExamPeriod")
    Object getCheckStudentExamPeriod(@NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取学生考试详情
     */
    @GET("StudentExaminee/GetExamProjectExplain")
    Object getExamProjectExplain(@Query("stationID") int stationID, @Query("tradeID") int tradeID,
            @NotNull Continuation<? super BaseResp<ExamItemsBeanResponse>> continuation);

    /**
     * 获取学生考试详情
     */
    @GET("StudentExaminee/GetExamProjectExplain")
    Object getExamProjectExplainAvailable(@NotNull Continuation<? super BaseResp<ExamItemsBeanResponse>> continuation);

    /**
     * 获取学生考试配置
     */
    @GET("StudentExaminee/GetIsAllowCharge")
    Object getIsAllowCharge(@NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 修改学生考试收费配置
     */
    @POST("StudentExaminee/ChangeStatusOfIsAllowCharge")
    Object getChangeStatusOfIsAllowCharge(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取学生考试报名提交详情
     */
    @GET("StudentExaminee/homeCheckIsAllowToExamine")
    Object getHomeCheckIsAllowToExamine(@NotNull Continuation<? super BaseResp<HomeCheckIsAllowResponse>> continuation);

    /**
     * 获取学生考试报名审核情况
     */
    @GET("StudentExaminee/getStudentApprove")
    Object getStudentApprove(@NotNull Continuation<? super BaseResp<StudentApproveResponse>> continuation);

    /**
     * 获取学生考试报名 报名详情
     */
    @GET("StudentExaminee/personalCheckIsAllowToExamine")
    Object getPersonalCheckIsAllowToExamine(@Query("examEnrollInfoId") @NotNull String examEnrollInfoId,
            @NotNull Continuation<? super BaseResp<HomeCheckIsAllowResponse>> continuation);

    /**
     * 获取学生信息确认
     */
    @GET("appStudent/informationConfirm")
    Object getInformationConfirm(@NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取学生信息未读消息
     */
    @GET("StudentExaminee/GetStudentNoticeRecordUnreadCount")
    Object getStudentNoticeRecordUnreadCount(@NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * Posts a caller-built RequestBody unchanged, so the content type and encoding are whatever
     * the caller chose when it created the body. The payload is declared as plain Object. What
     * arrives there depends on the converter configured on the Retrofit instance, so callers must
     * inspect and cast the value themselves.
     */
    @POST("StudentExaminee/GenerateStudentExamineeExam")
    Object getGenerateStudentExamineeExam(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 人脸验证
     */
    @POST("StudentExaminee/FVBioOnlyDescribeVerifyToken")
    Object getFVBioOnlyDescribeVerifyToken(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<FVBioOnlyBeanResponse>> continuation);

    /**
     * Takes the same body type and returns the same FVBioOnlyBeanResponse as
     * getFVBioOnlyDescribeVerifyToken above. The two differ only by the trailing "New" in the
     * path, so the caller picks the server endpoint by choosing which method to call.
     */
    @POST("StudentExaminee/FVBioOnlyDescribeVerifyTokenNew")
    Object getFVBioOnlyDescribeVerifyTokenNew(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<FVBioOnlyBeanResponse>> continuation);

    @POST("StudentExaminee/AnalyseVoiceInPrograssNew")
    @Multipart
    Object getAnalyseVoiceInPrograssNew(@Part @NotNull MultipartBody.Part file,
            @Part("examPaperID") @NotNull RequestBody pid, @NotNull Continuation<? super BaseResp<AnalyseVoiceIn>> continuation);

    /**
     * Unlike the voice upload above, this is a plain POST with a single RequestBody rather than
     * multipart. It still returns the AnalyseVoiceIn bean type, so the face-compare and
     * voice-analysis results share one response shape on the client.
     */
    @POST("StudentExaminee/CompareFacesInPrograss")
    Object getCompareFacesInPrograss(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<AnalyseVoiceIn>> continuation);

    /**
     * 记录智能考试
     */
    @POST("appIntelligentTest/answerIntelligentExam")
    Object getRecordStudentExamineePaperQuestion(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取学生答题情况
     */
    @GET("StudentExaminee/getStudentExamineePaperInformation")
    Object getStudentExamineePaperInformation(@NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取试卷解析内容
     */
    @GET("StudentExaminee/GetExamPaperExplain")
    Object getExamPaperExplain(@Query("examEnrollInfoID") @NotNull String examEnrollInfoID,
            @NotNull Continuation<? super BaseResp<ExamPaperExplainResponse>> continuation);

    /**
     * 取消学生考试报名
     */
    @POST("StudentExaminee/cancelExamineeStatus")
    Object getCancelExamineeStatus(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * app 首页 - 推广课教材配置
     */
    @GET("StudentExaminee/GetShowInformationList")
    Object getArticleDetailList(@Query("informationType") int informationType, @Query("informationID") @NotNull String informationID,
            @NotNull Continuation<? super BaseResp<List<DetailResponse>>> continuation);

    /**
     * Retrofit adds the query keys in parameter order. It turns the int top into its decimal text:
     * userType "1", planId "p" and top 5 give ?userType=1&planId=p&top=5. The payload is a list of
     * MyMessageData.
     */
    @GET("appMessage/getUnReadMessageList")
    Object getUnReadMessageList(@Query("userType") @NotNull String userType, @Query("planId") @NotNull String planId,
            @Query("top") int top, @NotNull Continuation<? super BaseResp<List<MyMessageData>>> continuation);

    /**
     * Sends the user id and user type as queries to appProjectInfo, even though the message list
     * above lives under appMessage. The count comes back as plain Object, so its numeric form
     * depends on the converter, and callers must cast it.
     */
    @GET("appProjectInfo/getUnReadMsgCount")
    Object getUnReadMsgCount(@Query("userId") @NotNull String userId, @Query("userType") @NotNull String userType,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 小助手等待信息
     */
    @GET("appMessage/bindCustomerMessage")
    Object bindCustomerMessage(@Query("customerUuid") @NotNull String customerUuid,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 未读信息信息内容
     */
    @GET("appMessage/getUnReadMessageDetail")
    Object getUnReadMessageDetail(@Query("messageId") @NotNull String messageId,
            @NotNull Continuation<? super BaseResp<UnReadMessageDetail>> continuation);

    /** 电子证书 */
    @GET("appStudent/getVideoExamDetails")
    Object getVideoExamDetails(@Query("examId") @NotNull String examId,
            @NotNull Continuation<? super BaseResp<List<Exam>>> continuation);

    /**
     * app----根据授权码获取用户unionid
     */
    @GET("appStudent/getUnionIdByCode")
    Object getUnionIdByCode(@Query("code") @NotNull String code, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * app我的---根据课程id获取我的考试成绩列表和排名
     */
    @GET("appStudent/getUserExamResults")
    Object getUserExamResults(@Query("planId") @NotNull String planId, @Query("type") @NotNull String type,
            @Query("lessonId") @NotNull String lessonId, @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<List<UserExamResults>>> continuation);

    /**
     * 添加考试收藏
     */
    @GET("appStudent/submitExamFavorite")
    Object submitExamFavorite(
            @Query("examId") @NotNull String examId,
            @Query("type") @NotNull String type,
            @Query("isFavorite") @NotNull String isFavorite,
            @Query("lessonId") @NotNull String lessonId,
            @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 考试收藏
     */
    @GET("appStudent/getMyExamFavorites")
    Object getMyExamFavorites(
            @Query("userId") @NotNull String userId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("pageIndex") @NotNull String pageIndex,
            @Query("pageSize") @NotNull String pageSize,
            @NotNull Continuation<? super BaseResp<MyExamFavorites>> continuation);

    /**
     * 我的错题本列表
     */
    @GET("appStudentWrongQuestion/getMyWrongQuesReply")
    Object getMyWrongQuesReply(@Query("planId") @NotNull String planId,
            @NotNull Continuation<? super BaseResp<MyWrongQuesReply>> continuation);

    /**
     * 我的错题本题目数量
     */
    @GET("appStudentWrongQuestion/getWrongQuesCount")
    Object getWrongQuesCount(@Query("memberId") @NotNull String memberId, @Query("lessonId") @NotNull String lessonId,
            @NotNull Continuation<? super BaseResp<List<WrongQuesCount>>> continuation);

    /**
     * 我的错题本题目列表
     */
    @GET("appStudentWrongQuestion/getMyWrongQuestionDetails")
    Object getMyWrongQuestionDetails(@Query("lessonId") @NotNull String lessonId, @Query("memberId") @NotNull String memberId,
            @Query("mode") @NotNull String mode, @Query("quesType") @NotNull String quesType,
            @Query("seqNumber") @NotNull String seqNumber, @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 提交我的错题本题目
     */
    @POST("appStudentWrongQuestion/answerWrongQuestion")
    Object answerWrongQuestion(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /***
     * 开启智能学习和开始智能学习
     */
    @GET("appIntelligentLearn/applyOpenIntelLearnCheck")
    Object applyOpenIntelLearnCheck(@Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<ApplyOpenIntelLearnCheck>> continuation);

    /**
     * Posts under appEnroll, while the related applyOpenIntelLearnCheck above is a GET under
     * appIntelligentLearn that takes only memberId. This call carries its data in a caller-built
     * body and returns an untyped Object payload.
     */
    @POST("appEnroll/applyOpenIntelLearn")
    Object applyOpenIntelLearn(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * Fetches a question set by categoryId alone, with no memberId or lessonId. It returns
     * JoinStudentExamineeExam, the same bean type as getMyWrongQuestionDetails, getMockExamPlan
     * and the other open-exam calls here.
     */
    @GET("appExamIntelligenLearn/visitorIntelligentStudy")
    Object visitorIntelligentStudy(@Query("categoryId") @NotNull String categoryId,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * Submits a caller-built body to appExamIntelligenLearn. This is a different path from
     * answerVisitorExam, which posts to appVisitorExam further down. The two visitor answer calls
     * reach separate server endpoints even though both take a RequestBody and return an untyped
     * Object.
     */
    @POST("appExamIntelligenLearn/visitorAnswerExam")
    Object visitorAnswerExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 根据学生id判断是否显示下载二维码到企业微信
     */
    @GET("appStudent/checkHasAddedCorpWx")
    Object checkHasAddedCorpWx(@Query("enrollId") @NotNull String enrollId, @Query("memberId") @NotNull String memberId,
            @Query("lessonId") @NotNull String lessonId, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取报名计划
     */
    @GET("appStudent/getEnrollPlan")
    Object getEnrollPlan(@Query("planId") @NotNull String planId, @Query("userType") @NotNull String userType,
            @Query("memberId") @NotNull String memberId, @Query("lessonId") @NotNull String lessonId,
            @NotNull Continuation<? super BaseResp<EnrollPlan>> continuation);

    /**
     * 获取学生签到配置
     */
    @GET("appStudent/getStudentSignInConfig")
    Object getStudentSignInConfig(@Query("schoolId") @Nullable String schoolId,
            @NotNull Continuation<? super BaseResp<StudentSignInConfig>> continuation);

    /**
     * 获取学习按钮
     */
    @GET("appProjectPermission/getStudyButton")
    Object getStudyButton(
            @Query("categoryId") @NotNull String categoryId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("classTypeId") @NotNull String classTypeId,
            @Query("isEnroll") @NotNull String isEnroll,
            @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<List<StudyButton>>> continuation);

    /**
     * 判断答题次数是否已经用完
     */
    @GET("appProjectPermission/isStudyButtonUse")
    Object isStudyButtonUse(@Query("buttonId") @NotNull String buttonId, @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * Uses the same path, the same query keys and the same parameter order as isStudyButtonUse
     * above. For equal arguments, Retrofit builds an identical GET from either method. The two
     * differ only in the name callers use, and both return an untyped Object.
     */
    @GET("appProjectPermission/isStudyButtonUse")
    Object isStudyNotButtonUse(@Query("buttonId") @NotNull String buttonId, @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 模拟考试
     */
    @GET("appMockExam/getMockExamPlan")
    Object getMockExamPlan(
            @Query("examPaperId") @NotNull String examPaperId,
            @Query("examPlanId") @NotNull String examPlanId,
            @Query("mode") @NotNull String mode,
            @Query("orderId") @NotNull String orderId,
            @Query("seqNumber") @NotNull String seqNumber,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 智能考试列表
     */
    @GET("appIntelligentTest/getIntelligentPerCsCount")
    Object getIntelligentPerCsCount(@Query("memberId") @NotNull String memberId, @Query("lessonId") @NotNull String lessonId,
            @NotNull Continuation<? super BaseResp<IntelligentPerCsCount>> continuation);

    /**
     * 获取智能考试列表
     */
    @GET("appIntelligentTest/getIntelligentExamList")
    Object getIntelligentExamList(@Query("lessonId") @NotNull String lessonId, @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<List<IntelligentExamList>>> continuation);

    /**
     * 获取智能考试题目列表
     */
    @GET("appIntelligentTest/getNewOpenIntelligentExamList")
    Object getJoinStudentExamineeExamWithCheckNew(
            @Query("examRelationId") @NotNull String examRelationId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("memberId") @NotNull String memberId,
            @Query("examLibraryId") @NotNull String examLibraryId,
            @Query("mode") @NotNull String mode,
            @Query("orderId") @NotNull String orderId,
            @Query("batch") @NotNull String batch,
            @Query("learnMode") @NotNull String learnMode,
            @Query("isSmartStudent") boolean isSmartStudent,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * Posts to appIntelligentTest, alongside getRecordStudentExamineePaperQuestion and
     * getHandinIntelligentExam under the same controller. Like them, it sends the caller's
     * RequestBody unchanged and yields an untyped Object payload that callers must interpret.
     */
    @POST("appIntelligentTest/guessExam")
    Object guessExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 交卷
     */
    @POST("appIntelligentTest/handinIntelligentExam")
    Object getHandinIntelligentExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 查看智能学习测试
     */
    @GET("appExamIntelligenLearn/newIntelligentStudy")
    Object newIntelligentStudy(
            @Query("lessonId") @NotNull String lessonId,
            @Query("memberId") @NotNull String memberId,
            @Query("type") @NotNull String type,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 智能学习测试
     */
    @POST("appExamIntelligenLearn/newIntelligentRecord")
    Object newIntelligentRecord(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 查看模拟考试
     */
    @GET("appExamMockTest/openMocktest")
    Object openMocktest(
            @Query("examRelationId") @NotNull String examRelationId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("memberId") @NotNull String memberId,
            @Query("examLibraryId") @NotNull String examLibraryId,
            @Query("source") @NotNull String source,
            @Query("batch") @NotNull String batch,
            @Query("learnMode") @NotNull String learnMode,
            @Query("isSmartStudent") boolean isSmartStudent,
            @Query("mode") @NotNull String mode,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * Lists mock tests by lessonId, memberId, orderId and source, added to the URL in that order.
     * The element type is IntelligentExamList, the same bean returned by getIntelligentExamList
     * and getExamSelfTestList. As a result, intelligent, mock and self-test lists all share one
     * item shape on the client.
     */
    @GET("appExamMockTest/getExamMockTestList")
    Object getExamMockTestList(@Query("lessonId") @NotNull String lessonId,
                               @Query("memberId") @NotNull String memberId,
                               @Query("orderId") @NotNull String orderId,
                               @Query("source") @NotNull String source,
                               @NotNull Continuation<? super BaseResp<List<IntelligentExamList>>> continuation);

    /**
     * 交卷模拟考试
     */
    @POST("appExamMockTest/handinMocktest")
    Object handinMocktest(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 开启自测考试
     */
    @GET("appExamSelfTest/openExamSelfTest")
    Object openExamSelfTest(
            @Query("examRelationId") @NotNull String examRelationId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("examLibraryId") @NotNull String examLibraryId,
            @Query("mode") @NotNull String mode,
            @Query("orderId") @NotNull String orderId,
            @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 交卷自测考试
     */
    @POST("appExamSelfTest/handInExamSelfTest")
    Object handInExamSelfTest(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 自测考试列表
     */
    @GET("appExamSelfTest/getExamSelfTestList")
    Object getExamSelfTestList(@Query("lessonId") @NotNull String lessonId, @Query("orderId") @NotNull String orderId,
            @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<List<IntelligentExamList>>> continuation);

    /**
     * 自测考试
     */
    @POST("appExamSelfTest/answerExamSelfTest")
    Object answerExamSelfTest(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 删除自测考试
     */
    @DELETE("appExamSelfTest/deleteExamSelfTest")
    Object deleteExamSelfTest(@Query("examRelationId") @NotNull String examRelationId,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取随学试题类型
     */
    @GET("appChapterPractice/getLessonDirectory")
    Object getLessonDirectory(
            @Query("lessonId") @NotNull String lessonId,
            @Query("orderId") @NotNull String orderId,
            @Query("statQuesTotal") @NotNull String statQuesTotal,
            @NotNull Continuation<? super BaseResp<List<LessonDirectory>>> continuation);

    /**
     * 获取随学试题及随学考试
     */
    @GET("appChapterPractice/openExam")
    Object getOpenExam(@Query("examPlanId") @NotNull String examPlanId, @Query("examType") @NotNull String examType,
            @Query("expaperId") @NotNull String lessonDirId, @Query("mode") @NotNull String mode,
            @Query("seqNumber") @NotNull String seqNumber, @NotNull Continuation<? super BaseResp<JoinStudentExam>> continuation);

    /**
     * 提交随学考试
     */
    @POST("appChapterPractice/handInExam")
    Object getHandInExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  获得考试结果
     */
    @GET("appChapterPractice/getExamResult")
    Object getExamResult(@Query("examPlanId") @NotNull String planId, @Query("examType") @NotNull String examType,
            @Query("expaperId") @NotNull String expaperId, @Query("orderId") @NotNull String lessonId,
            @Query("seqNumber") @NotNull String seqNumber, @NotNull Continuation<? super BaseResp<ExamResult>> continuation);

    /**
     * app/appChapterPractice/viewExam
     * 查看考试
     */
    @GET("appChapterPractice/viewExam")
    Object getViewExam(@Query("chapterUserType") @NotNull String chapterUserType, @Query("isNew") @NotNull String isNew,
            @Query("lessonDirId") @NotNull String lessonDirId, @Query("lessonId") @NotNull String lessonId,
            @Query("quesType") @NotNull String quesType, @NotNull Continuation<? super BaseResp<ViewExam>> continuation);

    /**
     * app/appChapterPractice/answerExam
     * 做考试
     */
    @POST("appChapterPractice/answerExam")
    Object getAnswerExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * app/appChapterPractice/setLastViewExam
     * 查看考试
     */
    @POST("appChapterPractice/setLastViewExam")
    Object setLastViewExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /***
     * 获得随学计划
     */
    @GET("appExamGraduation/getExamPlan")
    Object getExamPlan(@Query("memberId") @NotNull String memberId, @Query("planId") @NotNull String planId,
            @Query("sourceUser") @NotNull String lessonId, @Query("type") @NotNull String type,
            @NotNull Continuation<? super BaseResp<List<ExamPlan>>> continuation);

    /**
     * 获取毕业考试列表
     */
    @GET("appExamGraduation/getExamGraduationList")
    Object getExamGraduationList(@Query("lessonId") @NotNull String lessonId, @Query("memberId") @NotNull String memberId,
            @Query("orderId") @NotNull String orderId, @NotNull Continuation<? super BaseResp<List<ExamPlan>>> continuation);

    /**
     * 查看毕业考试
     */
    @GET("appExamGraduation/newOpenGraduationExam")
    Object newOpenGraduationExam(
            @Query("examRelationId") @NotNull String examRelationId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("memberId") @NotNull String memberId,
            @Query("examLibraryId") @NotNull String examLibraryId,
            @Query("batch") @NotNull String batch,
            @Query("learnMode") @NotNull String learnMode,
            @Query("isSmartStudent") boolean isSmartStudent,
            @Query("mode") @NotNull String mode,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 交卷毕业考试
     */
    @POST("appExamGraduation/handInGraduationExam")
    Object getHandInGraduationExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 做毕业考试
     */
    @POST("appExamGraduation/answerGraduationExam")
    Object getAnswerGraduationExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * app/appExamMockTest/answerMockTest
     * 升班考试做题
     */
    @POST("appExamMockTest/answerMockTest")
    Object getAnswerMockTest(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  app/appMockExam/submitAnswerOfMockExamBySingle
     *  提交单题
     */
    @POST("appMockExam/submitAnswerOfMockExamBySingle")
    Object submitAnswerOfMockExamBySingle(@Body @NotNull RequestBody bo,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  交卷模拟考试计划
     */
    @POST("appMockExam/handInMockExamPlan")
    Object handInMockExamPlan(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  获取心跳数据
     */
    @GET("appExamMockTest/heartbeatMocktest")
    Object heartbeatMocktest(
            @Query("examLibraryId") @NotNull String examLibraryId,
            @Query("examRelationId") @NotNull String examRelationId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("userId") @NotNull String userId,
            @Query("memberId") @NotNull String memberId,
            @NotNull Continuation<? super BaseResp<EnrollPlan>> continuation);

    /**
     *  判断模拟考试是否开启
     */
    @GET("appExamMockTest/isOpenMockTest")
    Object isOpenMockTest(
            @Query("memberId") @NotNull String memberId,
            @Query("lessonId") @NotNull String lessonId,
            @Query("examSource") @NotNull String examSource,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  未激活 游客考试
     */
    @GET("appVisitorExam/getVisitorExPaperSummary")
    Object getVisitorExPaperSummary(@Query("cateId") @NotNull String cateId, @Query("examType") @NotNull String examType,
            @NotNull Continuation<? super BaseResp<List<VisitorExPaperSummary>>> continuation);

    /**
     * 获取游客试卷
     */
    @GET("appVisitorExam/getVisitorExamPaper")
    Object getVisitorExamPaper(@Query("examVisitorId") @NotNull String examVisitorId, @Query("expaperId") @NotNull String expaperId,
            @Query("mode") @NotNull String mode, @Query("type") @NotNull String type,
            @NotNull Continuation<? super BaseResp<JoinStudentExamineeExam>> continuation);

    /**
     * 游客答题情况
     */
    @POST("appVisitorExam/answerVisitorExam")
    Object answerVisitorExam(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     *  游客交卷
     */
    @POST("appVisitorExam/handVisitorExamSubmit")
    Object getHandVisitorExamSubmit(@Body @NotNull RequestBody bo, @NotNull Continuation<? super BaseResp<Object>> continuation);

}
