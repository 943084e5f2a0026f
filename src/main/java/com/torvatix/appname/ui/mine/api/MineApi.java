/*
 * Declares the network calls for the app's "mine" screens as one Retrofit service interface:
 * account and profile changes, enrollment and tuition payment, invoices, courses and videos,
 * self-tests, certificates, and customer messages. Each method is the Java form of a Kotlin
 * suspend function: it takes a Continuation as its last parameter and returns Object, so callers
 * normally use it from a coroutine instead of calling it directly. Every response is wrapped in
 * BaseResp with the typed payload as its parameter. GET calls pass their inputs as query
 * parameters, and POST calls send a prebuilt RequestBody; the two image uploads send a multipart
 * part.
 */
package com.torvatix.appname.ui.mine.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.register.bean.Response;
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList;
import com.torvatix.appname.ui.home.bean.Banner;
import com.torvatix.appname.ui.home.bean.EnrollCheck;
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf;
import com.torvatix.appname.ui.home.bean.TuitionFeeNew;
import com.torvatix.appname.ui.home.bean.UserDetail;
import com.torvatix.appname.ui.mine.LessonListOfSzjxb;
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse;
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo;
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse;
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive;
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse;
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse;
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean;
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse;
import com.torvatix.appname.ui.mine.bean.CategoryList;
import com.torvatix.appname.ui.mine.bean.CategoryTitle;
import com.torvatix.appname.ui.mine.bean.ChooseSchool;
import com.torvatix.appname.ui.mine.bean.CityDataBean;
import com.torvatix.appname.ui.mine.bean.ClassTypeByEnroll;
import com.torvatix.appname.ui.mine.bean.MineAboutResponse;
import com.torvatix.appname.ui.mine.bean.CreateSelfTestExPaper;
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo;
import com.torvatix.appname.ui.mine.bean.CustomerMessageList;
import com.torvatix.appname.ui.mine.bean.EnrollNewBatch;
import com.torvatix.appname.ui.mine.bean.EnrollPersonal;
import com.torvatix.appname.ui.mine.bean.GradesResponse;
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll;
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData;
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead;
import com.torvatix.appname.ui.mine.bean.InvoiceRise;
import com.torvatix.appname.ui.mine.bean.JobClassification;
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType;
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse;
import com.torvatix.appname.ui.mine.bean.Loadmylessonlist;
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember;
import com.torvatix.appname.ui.mine.bean.MyAllTrades;
import com.torvatix.appname.ui.mine.bean.MyCertStatus;
import com.torvatix.appname.ui.mine.bean.MyLessonList;
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData;
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll;
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll;
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean;
import com.torvatix.appname.ui.mine.bean.RegionDataBean;
import com.torvatix.appname.ui.mine.bean.RelVideoExamList;
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary;
import com.torvatix.appname.ui.mine.bean.SocialUnitResponse;
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId;
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse;
import com.torvatix.appname.ui.mine.bean.TradePay;
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew;
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId;
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId;
import com.torvatix.appname.ui.mine.bean.UpDataImageResponse;
import com.torvatix.appname.ui.mine.bean.UserInfo;
import com.torvatix.appname.ui.mine.bean.VideoList;
import com.torvatix.appname.ui.mine.bean.VideoTitle;
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MineApi {

    //注销账号
    @ POST("appStudent/deletedWebUser")
    public Object deletedWebUser(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    //修改密码
    @ POST("appStudent/modifyWebUserPassword")
    public Object getModifyWebUserPassword(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    //上传临时图片
    @ Multipart
    @ POST("StudentExaminee/UploadTempImage")
    public Object getUploadTempImage(@Part MultipartBody.Part file, Continuation<? super BaseResp<UpDataImageResponse>> continuation);

    //更改注册用户图形验证码
    @ GET("captcha/captchaImage")
    public Object getChangeGraph(Continuation<? super BaseResp<Response>> continuation);

    //注册获取验证码
    @ POST("StudentExaminee/SendSMSVerificationCodeWithVerify")
    public Object getRegisterSendSMSVerificationCodeWithVerify(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);

    //更换手机号
    @ POST("StudentExaminee/ChangeStudentExamineePhoneNumber")
    public Object getChangeStudentExamineePhoneNumber(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    //获取当前登陆用户信息
    @ GET("appStudent/getUser")
    public  Object getUser(@Query("planId") String planId, Continuation<? super BaseResp<PersonalCenterResponseData>> continuation);

    //获取我的报名页面 报名对象信息
    @ GET("appStudent/getMemberEnrollStudyRecordListByMemberId")
    public Object getMemberEnrollStudyRecordListByMemberId(@Query("memberId") int memberId, Continuation<? super BaseResp<List<MemberEnrollStudyRecordListByMember>>> continuation);

    //访客下拉
    @ GET("appProjectInfo/getVisitorCategoryDropDownList")
    public Object getVisitorCategoryDropDownList(Continuation<? super BaseResp<List<VisitorCategoryDropDownList>>> listContinuation);

    //获取用户信息
    @ GET("appStudent/getUserInfo")
    public Object getUserInfo(@Query("memberId") String memberId, @Query("planId") String planId, Continuation<? super BaseResp<UserInfo>> userInfoContinuation);

    //获取学历
    @ GET("appProjectInfo/getCategoryList")
    public Object getCategoryList(Continuation<? super BaseResp<List<CategoryList>>> listContinuation);

    //获取工种
    @ GET("appProjectInfo/getPostOfEnroll")
    public Object getPostOfEnroll(@Query("categoryId") String categoryId, Continuation<? super BaseResp<List<JobClassification>>> continuation);

    //获取行业
    @ GET("appProjectInfo/getIndustryOfEnroll")
    public Object getIndustryOfEnroll(@Query("categoryId") String categoryId, @Query("postId") String postId, Continuation<? super BaseResp<List<IndustryOfEnroll>>> listContinuation);

    //获取层次
    @ GET("appProjectInfo/getProfessionLevelOfEnroll")
    public Object getProfessionLevelOfEnroll(@Query("categoryId") String categoryId, Continuation<? super BaseResp<List<ProfessionLevelOfEnroll>>> levelOfEnrollContinuation);

    //获取专业方向
    @ GET("appProjectInfo/getProfessionDirectionOfEnroll")
    public Object getProfessionDirectionOfEnroll(@Query("categoryId") String categoryId, @Query("cIntFlagThree") String cIntFlagThree,@Query("grade") String grade, Continuation<? super BaseResp<List<ProfessionDirectionOfEnroll>>> continuation);

    //检查教师手机号
    @ GET("appEnroll/checkStaffTeacherPhone")
    public Object checkStaffTeacherPhone(@Query("phone") String phone, @Query("userId") String userId, Continuation<? super BaseResp<Object>> continuation);

    //获取班型
    @ GET("appProjectInfo/getClassTypeByEnroll")
    public Object getClassTypeByEnroll(@Query("categoryId")String categoryId,@Query("gradeName")String gradeName, Continuation<? super BaseResp<List<ClassTypeByEnroll>>> listContinuation);

    //修改注册用户信息
    @ POST("appStudent/fillProfile")
    public Object fillProfile(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    //获取地区列表
    @ GET("appProjectInfo/getAreaListProvince")
    public Object getAreaListProvince(Continuation<? super BaseResp<List<ProvinceDataBean>>> continuation);

    //获取城市
    @ GET("appProjectInfo/getCityAreaListByProvinceId")
    public Object getCityAreaListByProvinceId(@Query("provinceId") String provinceId,Continuation<? super BaseResp<List<CityDataBean>>> continuation);

    //获取区域列表
    @ GET("appProjectInfo/getRegionAreaListByCityId")
    public Object getRegionAreaListByCityId(@Query("cityId") String cityId,Continuation<? super BaseResp<List<RegionDataBean>>> continuation);

    //取消订单
    @ GET("appEnroll/cancelTrade")
    public Object getCancelTrade(@Query("tradeNo") String tradeNo, Continuation<? super BaseResp<Object>> continuation);

    //学费下单
    @ POST("appEnrollOrder/tuitionOrderNew")
    public Object getTuitionOrderNew(@Body RequestBody body,Continuation<? super BaseResp<TuitionOrderNew>> continuation);

    //提交报名信息
    @ POST("appEnroll/enrollPersonal")
    public Object enrollPersonal(@Body RequestBody body,Continuation<? super BaseResp<EnrollPersonal>> continuation);

    //批量报名
    @ POST("appEnroll/enrollNewBatch")
    public Object enrollNewBatch(@Body RequestBody body,Continuation<? super BaseResp<EnrollNewBatch>> continuation);

    //发起支付
    @ GET("appEnrollOrder/tradePay")
    public Object getTradePay(@Query("isBatch") String isBatch,@Query("money") String money,@Query("tradeNo") String tradeNo, Continuation<? super BaseResp<TradePay>> continuation);

    //支付状态实时查询
    @ GET("appEnrollOrder/getTradePayStatusByTradeNo")
    public Object getTradePayStatusByTradeNo(@Query("isBatch") String isBatch, @Query("tradeNo")String tradeNo, Continuation<? super BaseResp<Object>> continuation);

    //查询合同
    @ GET("appEnroll/getAgStudentAgreementInfo")
    public Object getAgStudentAgreementInfo(@Query("memberId")String memberId,Continuation<? super BaseResp<AgStudentAgreementInfo>> continuation);

    //获取省市
    @ GET("appProjectInfo/getAreaListProvinceByActive")
    public Object getAreaListProvinceByActive(Continuation<? super BaseResp<List<AreaListProvinceByActive>>> continuation);

    //开票申请
    @ POST("appInvoice/applyInvoiceRise")
    public Object applyInvoiceRise(@Body RequestBody body,Continuation<? super BaseResp<InvoiceRise>> continuation);

    //获取开票信息
    @ POST("appInvoice/getInvoiceRise")
    public Object getInvoiceRise(@Body RequestBody body,Continuation<? super BaseResp<InvoiceRise>> continuation);

    //个人取消和更换开票
    @ POST("appInvoice/cancelAndChangeInvoiceRise")
    public Object cancelAndChangeInvoiceRise(@Body RequestBody body,Continuation<? super BaseResp<InvoiceRise>> continuation);

    //我的成绩查询
    @ GET("appStudent/getMemberEnrollScore")
    public Object getMemberEnrollScore(@Query("memberId")String memberId,@Query("lessonId")String lessonId,@Query("type")String type,Continuation<? super BaseResp<GradesResponse>> continuation);

    //书籍目录
    @ GET("appBook/getBookCategory")
    public Object getBookCategory(@Query("bookId")String bookId,Continuation<? super BaseResp<List<BookCategoryResponse>>> continuation);

    //书籍内容
    @ GET("appBook/getBookContentByIdWithHighlight")
    public Object getBookContentByIdWithHighlight(@Query("contentId")String contentId,@Query("stype")String stype,@Query("searchContent")String searchContent,Continuation<? super BaseResp<BookContentByIdWithHighlightResponse>> continuation);

    //法规查询
    @ GET("appBook/searchBookContent")
    public Object searchBookContent(@Query("searchContent")String searchContent,@Query("stype")String stype,@Query("pageIndex")String pageIndex,@Query("pageSize")String pageSize,Continuation<? super BaseResp<LegalRegulatoryResponse>> continuation);

    //课程
    @ GET("appVideo/getStudOnlineCourse")
    public Object getStudOnlineCourse(@Query("memberId")String memberId,Continuation<? super BaseResp<StudOnlineCourse>> continuation);

    //单次课程支付状态实时查询
    @ GET("appEnrollUpClassType/getTradePayUpClassTypeStatus")
    public Object getTradePayUpClassTypeStatus(@Query("enrollId") String enrollId, @Query("classTypeId") String classTypeId, Continuation<? super BaseResp<Object>> continuation);

    //发起支付
    @ GET("appEnrollUpClassType/tradePayUpClassType")
    public Object getTradePayUpClassType(@Query("enrollId")String enrollId, @Query("classTypeId")String classTypeId, Continuation<? super BaseResp<TradePay>> continuation);

    //学历认证
    @ GET("videoSzjxb/getCategoryListOfSzxjb")
    public Object getCategoryListOfSzxjb(Continuation<? super BaseResp<List<CategoryTitle>>> continuation);

    //学历认证课程
    @ GET("videoSzjxb/getLessonListOfSzjxbByCategoryId")
    public Object getLessonListOfSzjxbByCategoryId(@Query("categoryId")String categoryId,Continuation<? super BaseResp<List<LessonListOfSzjxb>>> continuation);

    //考试安排
    @ GET("appBaseExam/getRelVideoExamList")
    public Object getRelVideoExamList(@Query("videoId")String videoId,Continuation<? super BaseResp<List<RelVideoExamList>>> continuation);

    //课程目录
    @ GET("appVideo/getVideoTitle")
    public Object getVideoTitle(@Query("videoType") String videoType, @Query("lessonId")String lessonId, @Query("orderId")String orderId, Continuation<? super BaseResp<VideoTitle>> continuation);

    //获取视频列表
    @ GET("appVideo/getVideoList")
    public Object getVideoList(@Query("videoType") String videoType, @Query("lessonId") String lessonId, @Query("orderId")String orderId, @Query("videoId") String videoId, @Query("memberId") String memberId, Continuation<? super BaseResp<VideoList>> continuation);

    //辅助视频列表
    @ GET("appVideo/getVideoFZSCList")
    public Object getVideoFZSCList(@Query("lessonId")String lessonId, @Query("vId")String vId, Continuation<? super BaseResp<VideoList>> continuation);

    //学历认证视频列表
    @ GET("videoSzjxb/getVideoOfSzjxbList")
    public Object getVideoOfSzjxbList(@Query("lessonId")String lessonId, @Query("videoType")String videoType, Continuation<? super BaseResp<List<PublicLessonVideoList>>> continuation);

    //课程播放历史时间
    @ GET("appChapterPractice/getLastViewExam")
    public Object getLastViewExam(@Query("userid")String userid,@Query("lessonId")String lessonId, Continuation<? super BaseResp<List<Loadmylessonlist>>> continuation);

    //更新视频观看记录
    @ POST("appVideo/updateVideoView")
    public Object updateVideoView(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    //查询已开课程
    @ GET("appInvoice/getMyLessonList")
    public Object getMyLessonList(@Query("schoolId")String schoolId, Continuation<? super BaseResp<List<MyLessonList>>> listContinuation);

    //记录视频观看
    @ POST("appVideo/recordVideoView")
    public Object recordVideoView(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    /**
     * Looks up enrollment records by a trade number passed as the "tradeNo" query parameter. It
     * returns a list of the same EnrollInfoByParentTradeNoOf type that getEnrollInfoById returns,
     * so screens can render either lookup with one model. A null tradeNo drops the parameter from
     * the URL.
     */
    @ GET("appEnroll/getEnrollInfoByParentTradeNoOf")
    public Object getEnrollInfoByParentTradeNoOf(@Query("tradeNo")String tradeNo, Continuation<? super BaseResp<List<EnrollInfoByParentTradeNoOf>>> continuation);


    /**
     * Sends no query string and no body, unlike getUser and getUserInfo, which pass planId or
     * memberId. Whatever identifies the user therefore travels outside the parameters declared
     * here, and the returned UserDetail depends only on this path and the request's other
     * contents.
     */
    @ GET("appEnroll/getUserDetail")
    public Object getUserDetail(Continuation<? super BaseResp<UserDetail>> continuation);


    //单课多教师列表
    @ GET("appProjectInfo/getStaffTeachersBySchoolId")
    public Object getStaffTeachersBySchoolId(@Query("schoolId")String schoolId, @Query("categoryId")String categoryId, Continuation<? super BaseResp<List<StaffTeachersBySchoolId>>> continuation);

    //APP检测升级
    @ GET("appVersionOfMobile/getLatestAppVersionForMobile")
    public Object getLatestAppVersionForMobile(@Query("type")String type, Continuation<? super BaseResp<APPVersionInfoResponse>> continuation);


    //查询发票开票信息
    @ GET("appInvoice/getInvoiceKPXXRead")
    public Object getInvoiceKPXXRead(@Query("invoiceId")String invoiceId,Continuation<? super BaseResp<InvoiceKPXXRead>> continuation);

    //获取发票详情
    @ GET("appInvoice/getInvoiceById")
    public Object getInvoiceById(@Query("invoiceId")String invoiceId,Continuation<? super BaseResp<InvoiceByIdData>> continuation);

    //可报名选课信息查询
    @ GET("appEnroll/getEnrollInfoById")
    public Object getEnrollInfoById(@Query("enrollId")String enrollId, Continuation<? super BaseResp<List<EnrollInfoByParentTradeNoOf>>> listContinuation);

    //选课信息列表
    @ GET("appEnrollUpClassType/getUpClassTypeListByEnrollId")
    public Object getUpClassTypeListByEnrollId(@Query("enrollId")String enrollId, Continuation<? super BaseResp<List<UpClassTypeListByEnrollId>>> listContinuation);

    //选课价格查询
    @ GET("appEnrollUpClassType/getUpClassTypeInformationByEnrollId")
    public Object getUpClassTypeInformationByEnrollId(@Query("enrollId")String enrollId,@Query("classTypeId")String classTypeId, Continuation<? super BaseResp<UpClassTypeInformationByEnrollId>> continuation);


    //电子证书
    //公共设置获取
    @ GET("CommonSettings/getCommonSetting")
    public Object getCommonSetting(@Query("type")String type, Continuation<? super BaseResp<MineAboutResponse>> responseContinuation);

    //获取我的所有报名信息
    @ GET("appEnroll/getMyAllTrades")
    public Object getMyAllTrades(Continuation<? super BaseResp<List<MyAllTrades>>> continuation1);

    //我的证书状态
    @ GET("appStudent/getMyCertStatus")
    public Object getMyCertStatus(@Query("memberId")String memberId, Continuation<? super BaseResp<List<MyCertStatus>>> continuation);

    //毕业证书查询
    @ GET("appStudent/isExitGraduationCertificate")
    public Object isExitGraduationCertificate(@Query("memberId")String memberId, Continuation<? super BaseResp<Object>> continuation3);

    //电子证书查询
    @ GET("appStudent/getCertificateApp")
    public Object getCertificateApp(@Query("memberId")String memberId, Continuation<? super BaseResp<List<MyCertStatus>>> continuation2);


    //社会单位
    // 删除
    @ GET("LicensedSupervision/DeleteSocialUnitStaff")
    public Object getDeleteSocialUnitStaff(@Query("staffId") int staffId, Continuation<? super BaseResp<Object>> continuation);

    //关键字查询社会单位
    @ GET("appInvoice/getUnitByKeyWord")
    public Object getUnitByKeyWord(@Query("keyWord")String orderId,@Query("pageIndex")String pageIndex,@Query("pageSize")String pageSize, Continuation<? super BaseResp<SocialUnitResponse>> continuation);


    //获取课程列表
    @ GET("appVideo/getStudOnlineCourseList")
    public Object getStudOnlineCourseList(@Query("memberId")String memberId,Continuation<? super BaseResp<StudOnlineCourse>> continuation);

    //身份证OCR识别
    @ Multipart
    @ POST("appEnroll/ocrIdCard")
    public Object getOCRIDCord(@Part MultipartBody.Part part, Continuation<? super BaseResp<Object>> continuation);

    //获取公开课视频列表
    @ GET("appVideo/getPublicLessonVideoList")
    public Object getPublicLessonVideoList(@Query("videoType")String videoType,@Query("lessonId")String lessonId, Continuation<? super BaseResp<List<PublicLessonVideoList>>> continuation);

    //创建自测试卷
    @ GET("appChapterPractice/createSelfTestExPaper")
    public Object createSelfTestExPaper(@Query("ifAll")String ifAll,@Query("leave")String leave,@Query("lessonIds")String lessonIds,@Query("lessonId")String lessonId,@Query("orderId")String orderId,@Query("planId")String planId,@Query("quesTypes")String questTypes, Continuation<? super BaseResp<CreateSelfTestExPaper>> continuation);

    //获取自测题库
    @ GET("appChapterPractice/getSelfTestLibrary")
    public Object getSelfTestLibrary(@Query("planId")String planId,@Query("orderId")String orderId, Continuation<? super BaseResp<List<SelfTestLibrary>>> continuation);

    //删除答卷
    @ GET("appChapterPractice/delSelfTestResult")
    public Object delSelfTestResult(@Query("expaperId")String expaperId,@Query("planId")String planId, Continuation<? super BaseResp<Object>> continuation);

    //获取试卷详情列表
    @ GET("examResult/getExpaperResult")
    public Object getExpaperResult(@Query("categoryId")int categoryId, @Query("erId")int erId,  @Query("examPlanId")int examPlanId,  @Query("examVisitorId")int examVisitorId,  @Query("expaperId")int expaperId,  @Query("mode")int mode,  @Query("seqNumber")String seqNumber, Continuation<? super BaseResp<AnswerResultsResponse>> continuation);

    //获取banner
    @ GET("appProjectInfo/getBannerList")
    public Object getBannerList(@Query("appType")String appType, Continuation<? super BaseResp<List<Banner>>> continuation);

    //游客学历下拉框
    @ GET("appProjectInfo/getCategoryForVisitor")
    public Object visitorGetCategory(@Query("appType") String appType, Continuation<? super BaseResp<List<CategoryDataResponse>>> continuation);

    //是否允许选课
    @ GET("appEnrollUpClassType/isAllowUpClassTypeByEnrollId")
    public Object isAllowUpClassTypeByEnrollId(@Query("enrollId")String enrollId, Continuation<? super BaseResp<Object>> continuation);

    //报名须知
    @ GET("appEnroll/getEnrollNoticeById")
    public Object getEnrollNoticeById(@Query("schoolId")String schoolId, @Query("categoryId")String categoryId, @Query("professionLevelId")String professionLevelId, @Query("professionDirectionId")String professionDirectionId, @Query("postId")String postId,@Query("industryId")String industryId, Continuation<? super BaseResp<Object>> continuation);

    //报名校验
    @ GET("appEnroll/enrollCheck")
    public Object enrollCheck(@Query("categoryId")String categoryId, @Query("professionLevelId")String professionLevelId, @Query("classTyped")String classTyped, @Query("postId")String postId, @Query("industryId")String industryId, @Query("schoolId")String schoolId, @Query("phone")String phone, @Query("professionDirectionId")String professionDirectionId, @Query("isGdApp")String isGdApp, Continuation<? super BaseResp<EnrollCheck>> continuation);

    //游客课程
    @ GET("appVideo/getGuestOnlineCourse")
    public Object getGuestOnlineCourse(@Query("lessonId")String lessonId, Continuation<? super BaseResp<StudOnlineCourse>> continuation);

    //获取学校信息
    @ GET("appProjectInfo/getAllSchools")
    public Object getAllSchools(@Query("provinceId")String provinceId, Continuation<? super BaseResp<List<ChooseSchool>>> continuation);

    //获取当前学员所属信息所需课程的价格
    @ GET("appEnroll/getTuitionFeeNew")
    public Object getTuitionFeeNew(@Query("schoolId")String schoolId,@Query("categoryId")String categoryId,@Query("professionLevelId")String professionLevelId,@Query("professionDirectionId")String professionDirectionId,@Query("postId")String postId,@Query("industryId")String industryId,@Query("classTypeId")String classTypeId,@Query("enrollCount")String enrollCount,@Query("isGdApp")String isGdApp, Continuation<? super BaseResp<List<TuitionFeeNew>>> continuation);

    //获取按钮详情
    @ GET("appProjectInfo/getButtonDetailByButtonIdAndMemberId")
    public Object getButtonDetailByButtonIdAndMemberId(@Query("memberId")String memberId,@Query("buttonId")String buttonId,Continuation<? super BaseResp<ButtonDetailBean>> continuation);

    //消息列表
    @ GET("appMessage/getCustomerMessageList")
    public Object getCustomerMessageList(@Query("customerUuid")String customerUuid,@Query("lastMessageId")String lastMessageId,@Query("limit")String limit,@Query("token")String token,Continuation<? super BaseResp<List<CustomerMessageList>>> continuation);

    //传递消息给后台服务器
    @ POST("appMessage/sendCustomerMessage")
    public Object sendCustomerMessage(@Body RequestBody requestBody,Continuation<? super BaseResp<Object>> continuation);

    //反馈消息
    @ GET("appMessage/feedbackMessage")
    public Object getFeedbackMessage(@Query("customerUuid")  String customerUuid,@Query("feedback")  String feedback,@Query("messageId")  String messageId,@Query("token")  String token,Continuation<? super BaseResp<Object>> continuation);

    //复制消息
    @ GET("appMessage/copyMessage")
    public Object getCopyMessage(@Query("customerUuid")  String customerUuid ,@Query("messageId")  String messageId,@Query("token")  String token,Continuation<? super BaseResp<Object>> continuation);

    //点赞消息
    @ GET("appMessage/likeMessage")
    public Object getLikeMessage(@Query("customerUuid")  String customerUuid ,@Query("messageId")  String messageId,@Query("token")  String token,Continuation<? super BaseResp<Object>> continuation);

    //分享消息
    @ GET("appMessage/shareMessage")
    public Object getShareMessage(@Query("customerUuid")  String customerUuid ,@Query("messageId") String messageId,@Query("token")  String token,Continuation<? super BaseResp<Object>> continuation);

    //上报消息错误
    @ POST("appMessage/appMessageError")
    public Object appMessageError(@Body RequestBody requestBody,Continuation<? super BaseResp<Object>> continuation);


    //按业务类型获取知识列表
    @ GET("appMessage/getKnowledgeListByBizType")
    public Object getKnowledgeListByBizType(@Query("bizType")String bizType,@Query("stationId")String stationId,Continuation<? super BaseResp<List<KnowledgeListByBizType>>> continuation);


    //知识详情
    @ GET("appMessage/getCustomerKnowledgeInfo")
    public Object getCustomerKnowledgeInfo(@Query("bizType")String bizType,@Query("lessonId")String lessonId,Continuation<? super BaseResp<CustomerKnowledgeInfo>> continuation);


    //获取版权声明
    @ GET("appStudent/getCopyrightNotice")
    public Object getCopyrightNotice(Continuation<? super BaseResp<Object>> continuation);

    //重置学习记录
    @ GET("appBaseExam/setLearnRecordReset")
    public Object setLearnRecordReset(@Query("memberId")String memberId, Continuation<? super BaseResp<Object>> continuation);
}
