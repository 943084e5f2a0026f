/*
 * Turns each request of the mine feature into one MineApi call whose outcome reaches the caller
 * through a RespStateData holder that the caller supplies. Every method builds a lambda around
 * exactly one api call and passes it, with the holder, to dealResp from BaseRepository. The class
 * keeps no state besides the api reference and adds no logic of its own. The caller picks the
 * holder's type parameter to match the response bean, with Any where no bean is declared.
 * Block-bodied methods return Unit, while expression-bodied ones return whatever dealResp returns.
 */
package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.ui.mine.bean.CategoryTitle
import com.torvatix.appname.ui.mine.bean.ChooseSchool
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.ClassTypeByEnroll
import com.torvatix.appname.ui.mine.bean.MineAboutResponse
import com.torvatix.appname.ui.mine.bean.CreateSelfTestExPaper
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import com.torvatix.appname.ui.mine.bean.EnrollNewBatch
import com.torvatix.appname.ui.mine.bean.EnrollPersonal
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse
import com.torvatix.appname.ui.mine.bean.Loadmylessonlist
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember
import com.torvatix.appname.ui.mine.bean.MyAllTrades
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.ui.mine.bean.SocialUnitResponse
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId
import com.torvatix.appname.ui.mine.bean.UpDataImageResponse
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Repository whose suspend calls send requests to the mine API and hand the
// responses to dealResp.
class MineRepo(private val api: MineApi) : BaseRepository() {

    /**
     * Posts the given body for an invoice title. The method returns Unit, so the InvoiceRise
     * outcome can be observed only through data.
     */
    suspend fun applyInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        // The api call sits inside a lambda, so it runs only when dealResp invokes it, not when
        // this line executes.
        dealResp({ api.applyInvoiceRise(body) }, data)
    }

    /**
     * Uses the same InvoiceRise holder type as applyInvoiceRise, so one observer can serve both
     * the apply flow and the cancel-and-change flow.
     */
    suspend fun cancelAndChangeInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        // The extra parentheses around body do not change the argument; the same RequestBody is
        // forwarded.
        dealResp({ api.cancelAndChangeInvoiceRise((body)) }, data)
    }

    /**
     * Forwards an error-report body. data is typed Any because no response bean is declared for
     * this call.
     */
    suspend fun appMessageError(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.appMessageError((body)) }, data)
    }

    /**
     * Every parameter is a String, including isGdApp, so the caller must format ids and flags as
     * text before calling.
     */
    suspend fun enrollCheck(
        categoryId: String,
        professionLevelId: String,
        classTyped: String,
        postId: String,
        industryId: String,
        schoolId: String,
        phone: String,
        professionDirectionId: String,
        isGdApp: String,
        data: RespStateData<EnrollCheck>
    ) {
        // Arguments are forwarded in the order they are declared. A new parameter must go into the
        // matching position of the api call, because a swap between two Strings would still
        // compile.
        dealResp({ api.enrollCheck(categoryId, professionLevelId, classTyped, postId, industryId, schoolId, phone, professionDirectionId, isGdApp) }, data)
    }

    /**
     * Sends a batch enrolment body and reports EnrollNewBatch through data.
     */
    suspend fun enrollNewBatch(body: RequestBody, data: RespStateData<EnrollNewBatch>) {
        dealResp({ api.enrollNewBatch(body) }, data)
    }

    suspend fun enrollPersonal(
        body: RequestBody,
        data: RespStateData<EnrollPersonal>
    ) {
        // Single-person counterpart of enrollNewBatch; it differs only in the api call and the
        // EnrollPersonal holder type.
        dealResp({ api.enrollPersonal(body) }, data)
    }

    /**
     * All seven paper options arrive as Strings, including ifAll and lessonIds, so the caller does
     * any list or flag encoding.
     */
    suspend fun createSelfTestExPaper(
        ifAll: String, leave: String, lessonIds: String, lessonId: String, orderId: String, planId: String,
        quesTypes: String,
        data: RespStateData<CreateSelfTestExPaper>
    ) {
        dealResp({
            // The seven values are forwarded by position in declaration order, and the compiler
            // cannot catch two same-typed Strings being swapped here.
            api.createSelfTestExPaper(
                ifAll,
                leave,
                lessonIds,
                lessonId,
                orderId,
                planId,
                quesTypes
            )
        }, data)
    }

    suspend fun delSelfTestResult(
        expaperId: String,
        planId: String,
        data: RespStateData<Any>
    ) {
        // The result to delete is identified by the expaperId and planId pair, and the outcome
        // holder is untyped.
        dealResp({
            api.delSelfTestResult(
                expaperId,
                planId
            )
        }, data)
    }

    /**
     * The content of the account-deletion body is built entirely by the caller; this method only
     * forwards it.
     */
    suspend fun deletedWebUser(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.deletedWebUser(body) }, data)
    }

    suspend fun checkStaffTeacherPhone(
        phone: String,
        userId: String,
        data: RespStateData<Any>
    ) {
        // phone and userId are forwarded in this order. Because both are Strings, the compiler
        // cannot catch a swap.
        dealResp({ api.checkStaffTeacherPhone(phone, userId) }, data)
    }

    /**
     * Expression-bodied, so this function returns dealResp's own result rather than Unit, unlike
     * the block-bodied wrappers above.
     */
    suspend fun fillProfile(body: RequestBody,data: RespStateData<Any>) =
        dealResp({ api.fillProfile(body) }, data)

    /**
     * Looks up agreement information by memberId alone and delivers it as AgStudentAgreementInfo.
     */
    suspend fun getAgStudentAgreementInfo(memberId:String,data: RespStateData<AgStudentAgreementInfo>) =
        dealResp({ api.getAgStudentAgreementInfo(memberId) }, data)

    /**
     * Schools are requested for a single provinceId and delivered as a list of ChooseSchool.
     */
    suspend fun getAllSchools(provinceId:String,data: RespStateData<List<ChooseSchool>>) =
        dealResp({ api.getAllSchools(provinceId) }, data)

    /**
     * Takes no arguments; the provinces come back as a List of ProvinceDataBean.
     */
    suspend fun getAreaListProvince(data: RespStateData<List<ProvinceDataBean>>) =
        dealResp({ api.getAreaListProvince() }, data)

    /**
     * Also takes no arguments, but uses a separate api call and the AreaListProvinceByActive bean
     * instead of ProvinceDataBean.
     */
    suspend fun getAreaListProvinceByActive(data: RespStateData<List<AreaListProvinceByActive>>) =
        dealResp({ api.getAreaListProvinceByActive() }, data)

    /**
     * appType is the only value sent, passed straight through to the banner request.
     */
    suspend fun getBannerList(appType: String,data: RespStateData<List<Banner>>) =
        dealResp({ api.getBannerList(appType) }, data)

    /**
     * bookId is the only input; the entries are delivered as a list of BookCategoryResponse.
     */
    suspend fun getBookCategory(bookId: String,data: RespStateData<List<BookCategoryResponse>>) =
        dealResp({ api.getBookCategory(bookId) }, data)

    /**
     * contentId, stype and searchContent are forwarded unchanged and in declaration order.
     */
    suspend fun getBookContentByIdWithHighlight(
        contentId: String,
        stype: String,
        searchContent: String,
        data: RespStateData<BookContentByIdWithHighlightResponse>
    ) =
        dealResp({ api.getBookContentByIdWithHighlight(contentId,stype,searchContent) }, data)

    /**
     * memberId comes before buttonId, both in this signature and in the api call.
     */
    suspend fun getButtonDetailByButtonIdAndMemberId(
        memberId: String,
        buttonId: String,
        data: RespStateData<ButtonDetailBean>
    ) =
        dealResp({ api.getButtonDetailByButtonIdAndMemberId(memberId,buttonId) }, data)

    /**
     * Cancels by tradeNo alone, and the outcome is untyped Any.
     */
    suspend fun getCancelTrade(tradeNo: String,data: RespStateData<Any>) =
        dealResp({ api.getCancelTrade(tradeNo) }, data)

    /**
     * No filter arguments are sent for the category list.
     */
    suspend fun getCategoryList(data: RespStateData<List<CategoryList>>) =
        dealResp({ api.getCategoryList() }, data)

    /**
     * Block-bodied, so unlike the expression-bodied getCategoryList it returns Unit; its result is
     * typed as CategoryTitle.
     */
    suspend fun getCategoryListOfSzxjb(
        data: RespStateData<List<CategoryTitle>>
    ) {
        dealResp({
            api.getCategoryListOfSzxjb()
        }, data)
    }

    /**
     * Fills the same List of MyCertStatus type as getMyCertStatus, but through a different api
     * call.
     */
    suspend fun getCertificateApp(
        memberId: String,
        data: RespStateData<List<MyCertStatus>>
    ) {
        dealResp({
            api.getCertificateApp(memberId)
        }, data)
    }

    suspend fun getChangeSendSMSVerificationCode(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            // Delegates to api.getRegisterSendSMSVerificationCodeWithVerify, so this wrapper and
            // that api method send the same kind of RequestBody.
            api.getRegisterSendSMSVerificationCodeWithVerify(body)
        }, data)
    }

    /**
     * The caller builds the body for the examinee phone change; the result is untyped.
     */
    suspend fun getChangeStudentExamineePhoneNumber(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.getChangeStudentExamineePhoneNumber(body)
        }, data)
    }

    /**
     * Cities are fetched per provinceId; getRegionAreaListByCityId continues the same lookup one
     * level down, per cityId.
     */
    suspend fun getCityAreaListByProvinceId(
        provinceId: String,
        data: RespStateData<List<CityDataBean>>
    ) {
        dealResp({
            api.getCityAreaListByProvinceId(provinceId)
        }, data)
    }

    /**
     * categoryId and gradeName are sent together to select the class types.
     */
    suspend fun getClassTypeByEnroll(
        categoryId: String,
        gradeName: String,
        data: RespStateData<List<ClassTypeByEnroll>>
    ) {
        dealResp({
            api.getClassTypeByEnroll(categoryId, gradeName)
        }, data)
    }

    /**
     * type is the only input, and the setting is delivered as MineAboutResponse.
     */
    suspend fun getCommonSetting(
        type: String,
        data: RespStateData<MineAboutResponse>
    ) {
        dealResp({
            api.getCommonSetting(type)
        }, data)
    }

    suspend fun getCopyMessage(
        customerUuid: String,
        messageId: String,
        token: String,
        data: RespStateData<Any>
    ) {
        // token travels as a plain argument alongside customerUuid and messageId; this wrapper
        // adds no header of its own.
        dealResp({
            api.getCopyMessage(customerUuid, messageId, token)
        }, data)
    }

    /**
     * Takes no arguments, and the result is untyped.
     */
    suspend fun getCopyrightNotice(data: RespStateData<Any>) {
        dealResp({
            api.getCopyrightNotice()
        }, data)
    }

    /**
     * bizType and lessonId are forwarded in declaration order.
     */
    suspend fun getCustomerKnowledgeInfo(
        bizType: String,
        lessonId: String,
        data: RespStateData<CustomerKnowledgeInfo>
    ) {
        dealResp({
            api.getCustomerKnowledgeInfo(bizType, lessonId)
        }, data)
    }

    /**
     * Fills the same list type as getEnrollInfoById, but looks records up by tradeNo.
     */
    suspend fun getEnrollInfoByParentTradeNoOf(tradeNo:String,data:RespStateData<List<EnrollInfoByParentTradeNoOf>>) {
        dealResp({ api.getEnrollInfoByParentTradeNoOf(tradeNo) }, data)
    }


    /**
     * Guest variant keyed by lessonId. It shares the StudOnlineCourse type with
     * getStudOnlineCourse, which is keyed by memberId.
     */
    suspend fun getGuestOnlineCourse(lessonId:String,data:RespStateData<StudOnlineCourse>) {
        dealResp({ api.getGuestOnlineCourse(lessonId) }, data)
    }

    /**
     * categoryId and postId are sent together to narrow the industry list.
     */
    suspend fun getIndustryOfEnroll(categoryId:String,postId:String,data:RespStateData<List<IndustryOfEnroll>>) {
        dealResp({ api.getIndustryOfEnroll(categoryId,postId) }, data)
    }

    /**
     * lastMessageId and limit are Strings, so the caller passes paging values as text.
     */
    suspend fun getCustomerMessageList(
        customerUuid: String,
        lastMessageId: String,
        limit: String,
        token: String,
        data: RespStateData<List<CustomerMessageList>>
    ) {
        dealResp({ api.getCustomerMessageList(customerUuid, lastMessageId, token, limit) }, data)
    }

    /**
     * feedback is sent together with the message identifiers and token, and the result is untyped.
     */
    suspend fun getFeedbackMessage(
        customerUuid: String,
        feedback: String,
        messageId: String,
        token: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getFeedbackMessage(customerUuid, feedback, messageId, token) }, data)
    }

    /**
     * Looks records up by enrollId and fills the same list type as getEnrollInfoByParentTradeNoOf.
     */
    suspend fun getEnrollInfoById(enrollId: String, data: RespStateData< List<EnrollInfoByParentTradeNoOf>>) {
        dealResp({ api.getEnrollInfoById(enrollId) }, data)
    }

    suspend fun getEnrollNoticeById(
        schoolId: String,
        categoryId: String,
        professionLevelId: String,
        professionDirectionId: String,
        postId: String,
        industryId: String,
        data: RespStateData<Any>
    ) {
        // The six String ids are forwarded in declaration order, and the notice arrives as untyped
        // Any.
        dealResp({ api.getEnrollNoticeById(schoolId, categoryId, professionLevelId, professionDirectionId, postId, industryId) }, data)
    }

    /**
     * staffId is an Int here, while most ids in this class are Strings.
     */
    suspend fun getDeleteSocialUnitStaff(staffId: Int, data: RespStateData<Any>) {
        dealResp({ api.getDeleteSocialUnitStaff(staffId) }, data)
    }

    /**
     * Six Int identifiers are followed by a String seqNumber. The compiler can catch seqNumber
     * being swapped with an Int, but not a swap between two of the Ints.
     */
    suspend fun getExpaperResult(
        categoryId: Int,
        erId: Int,
        examPlanId: Int,
        examVisitorId: Int,
        expaperId: Int,
        mode: Int,
        seqNumber: String,
        data: RespStateData<AnswerResultsResponse>
    ) {
        dealResp({
            api.getExpaperResult(
                categoryId,
                erId,
                examPlanId,
                examVisitorId,
                expaperId,
                mode,
                seqNumber
            )
        }, data)
    }

    suspend fun getInvoiceById(
        bookId: String,
        data: RespStateData<InvoiceByIdData>
    ) {
        // A single String id is forwarded, and the result is InvoiceByIdData.
        dealResp({ api.getInvoiceById(bookId) }, data)
    }

    /**
     * 开票信息详情
     */
     suspend fun getInvoiceKPXXRead(invoiceId: String, data: RespStateData<InvoiceKPXXRead>) {
        // invoiceId is the only input, and the detail arrives through data as InvoiceKPXXRead.
        dealResp({
            api.getInvoiceKPXXRead(invoiceId)
        }, data)
    }

    /**
     * 开票抬头查询
     */
     suspend fun getInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        // This query sends a RequestBody, just as applyInvoiceRise does, and fills the same
        // InvoiceRise type.
        dealResp({
            api.getInvoiceRise(body)
        }, data)
    }

    /**
     *根据业务类型获取习题类目列表
     */
     suspend fun getKnowledgeListByBizType(bizType: String, stationId:String, data: RespStateData<List<KnowledgeListByBizType>>) {
        // bizType and stationId are forwarded in that order.
        dealResp({
            api.getKnowledgeListByBizType(bizType,stationId)
        }, data)
    }

    /**
     * 最近查看的课程
     */
     suspend fun getLastViewExam(userid: String, lessonId: String, data: RespStateData<List<Loadmylessonlist>>) {
        // userid and lessonId are forwarded in that order, and the result is a list of
        // Loadmylessonlist.
        dealResp({
            api.getLastViewExam(userid,lessonId)
        }, data)
    }

    /**
     * 版本更新
     */
     suspend fun getLatestAppVersionForMobile(type: String, data: RespStateData<APPVersionInfoResponse>) {
        // type is forwarded unchanged, and the version information is delivered as
        // APPVersionInfoResponse.
        dealResp({
            api.getLatestAppVersionForMobile(type)
        }, data)
    }

    /**
     * 根据目录主键获取课程目录列表
     */
     suspend fun getLessonListOfSzjxbByCategoryId(categoryId: String,data: RespStateData<List<LessonListOfSzjxb>>) {
        // categoryId is passed as a String, and the entries are delivered as a List of
        // LessonListOfSzjxb.
        dealResp({
            api.getLessonListOfSzjxbByCategoryId(categoryId)
        }, data)
    }

    /**
     *  点赞&点踩
     */
     suspend fun getLikeMessage(customerUuid: String, messageId: String, token: String, data: RespStateData<Any>) {
        // Takes the same customerUuid, messageId and token arguments as getCopyMessage and
        // getShareMessage, and only the api call differs.
        dealResp({
            api.getLikeMessage(customerUuid,messageId,token)
        }, data)
    }

    /**
     * 获取学员的学分
     */
     suspend fun getMemberEnrollScore(member: String, lessonId: String, type:String, data: RespStateData<GradesResponse>) {
        // member, lessonId and type are forwarded in declaration order, and the result is
        // GradesResponse.
        dealResp({
            api.getMemberEnrollScore(member,lessonId,type)
        }, data)
    }

    /**
     * 我的学习记录
     */
     suspend fun getMemberEnrollStudyRecordListByMemberId(memberId: Int, data: RespStateData<List<MemberEnrollStudyRecordListByMember>>) {
        // memberId is an Int here, while memberId elsewhere in this class is a String, so callers
        // may need to convert it.
        dealResp({
            api.getMemberEnrollStudyRecordListByMemberId(memberId)
        }, data)
    }

    /**
     * 修改密码
     */
     suspend fun getModifyWebUserPassword( body: RequestBody, data: RespStateData<Any>) {
        // The caller builds the password-change body entirely, and the result is untyped.
        dealResp({
            api.getModifyWebUserPassword(body)
        }, data)
    }

    /**
     * 获取我的课程列表
     * @param schoolId 学校id
     */
    suspend fun getMyLessonList(schoolId: String, data: RespStateData<List<MyLessonList>>) =
        dealResp({ api.getMyLessonList(schoolId) }, data)



    /**
     * 获取职业类别信息列表
     * @param categoryId 类别 ID
     */
    suspend fun getPostOfEnroll(categoryId: String, data: RespStateData<List<JobClassification>>) =
        dealResp({ api.getPostOfEnroll(categoryId) }, data)

    /**
     * 获取专业层次的信息列表（招生计划）
     * @param categoryId 职业类别信息 ID

     */
    suspend fun getProfessionLevelOfEnroll(categoryId: String, data: RespStateData<List<ProfessionLevelOfEnroll>>) =
        dealResp({ api.getProfessionLevelOfEnroll(categoryId) }, data)

    /**
     * 获取专业方向的信息列表（招生计划）
     * @param categoryId 职业类别信息 ID
     * @param cIntFlagThree 专业方向的层次
     * @param grade 招生年份
     */
    suspend fun getProfessionDirectionOfEnroll(categoryId: String, cIntFlagThree: String, grade: String, data: RespStateData<List<ProfessionDirectionOfEnroll>>) =
        dealResp({ api.getProfessionDirectionOfEnroll(categoryId,cIntFlagThree,grade) }, data)

    /**
     * 根据市查询地区信息
     * @param cityId 市id
     */
    suspend fun getRegionAreaListByCityId(cityId: String, data: RespStateData<List<RegionDataBean>>) =
        dealResp({ api.getRegionAreaListByCityId(cityId) }, data)

    /**
     * 获取我的课程业务分类列表
     */
    suspend fun getMyAllTrades(data: RespStateData<List<MyAllTrades>>) =
        dealResp({ api.getMyAllTrades() }, data)

    /**
     * 获取公开课视频列表
     * @param videoType 业务标识
     * @param lessonId 课程id
     */
    suspend fun getPublicLessonVideoList(
        videoType: String,
        lessonId: String,
        data: RespStateData<List<PublicLessonVideoList>>
    ) =
        dealResp({ api.getPublicLessonVideoList(videoType, lessonId) }, data)


    /**
     * 获取证书状态
     * @param memberId 会员id
     */
    suspend fun getMyCertStatus(
        memberId: String,
        data: RespStateData<List<MyCertStatus>>
    ) =
        dealResp({ api.getMyCertStatus(memberId) }, data)

    /**
     * OCR识别身份证正反面
     * @param file  参数为上传的文件
     */
    suspend fun getOCRIDCord(
        file: MultipartBody.Part,
        data: RespStateData<Any>
    ) =
        dealResp({ api.getOCRIDCord(file) }, data)

    /**
     * 获取对应视频对应的子模块列表
     * @param videoId 视频id
     */
    suspend fun getRelVideoExamList(
        videoId: String,
        data: RespStateData<List<RelVideoExamList>>
    ) =
        dealResp({ api.getRelVideoExamList(videoId) }, data)

    /**
     * schoolId and categoryId are sent together to select the teachers.
     */
    suspend fun getStaffTeachersBySchoolId(schoolId:String,categoryId:String,data: RespStateData<List<StaffTeachersBySchoolId>>) {
        dealResp({ api.getStaffTeachersBySchoolId(schoolId, categoryId) }, data)
    }

    /**
     * Nine String filters are forwarded in declaration order and end with isGdApp, as in
     * enrollCheck.
     */
    suspend fun getTuitionFeeNew(schoolId:String,categoryId:String,professionLevelId:String,professionDirectionId:String,postId:String,industryId:String,classTypeId:String,enrollCount:String,isGdApp:String,data: RespStateData<List<TuitionFeeNew>>) {
        dealResp({ api.getTuitionFeeNew(schoolId,categoryId,professionLevelId,professionDirectionId,postId,industryId,classTypeId,enrollCount,isGdApp) }, data)
    }

    /**
     * planId is forwarded first, then orderId.
     */
    suspend fun getSelfTestLibrary(planId:String,orderId:String,data: RespStateData<List<SelfTestLibrary>>) {
        dealResp({ api.getSelfTestLibrary(planId, orderId) }, data)
    }

    /**
     * Keyed by memberId, and the result is delivered as StudOnlineCourse.
     */
    suspend fun getStudOnlineCourse(memberId:String,data: RespStateData<StudOnlineCourse>) {
        dealResp({ api.getStudOnlineCourse(memberId) }, data)
    }

    /**
     * Takes the same argument and holder type as getStudOnlineCourse but uses a separate api call,
     * so one observer can receive either result.
     */
    suspend fun getStudOnlineCourseList(memberId:String,data: RespStateData<StudOnlineCourse>) {
        dealResp({ api.getStudOnlineCourseList(memberId) }, data)
    }

    /**
     * Takes the same customerUuid, messageId and token arguments as the like and copy calls.
     */
    suspend fun getShareMessage(customerUuid:String,messageId:String,token:String,data: RespStateData<Any>) {
        dealResp({ api.getShareMessage(customerUuid, messageId, token) }, data)
    }

    /**
     * isBatch and money are Strings, so the caller formats the amount before calling.
     */
    suspend fun getTradePay(isBatch:String,money:String,tradeNo:String,data: RespStateData<TradePay>) {
        dealResp({ api.getTradePay(isBatch, money, tradeNo) }, data)
    }

    /**
     * Takes the isBatch and tradeNo values that getTradePay also takes, minus money, and reports
     * an untyped status.
     */
    suspend fun getTradePayStatusByTradeNo(isBatch:String,tradeNo:String,data: RespStateData<Any>) {
        dealResp({ api.getTradePayStatusByTradeNo(isBatch, tradeNo) }, data)
    }

    /**
     * Keyed by enrollId and classTypeId, and fills the same TradePay type as getTradePay.
     */
    suspend fun getTradePayUpClassType(enrollId:String,classTypeId:String,data: RespStateData<TradePay>) {
        dealResp({ api.getTradePayUpClassType(enrollId, classTypeId) }, data)
    }

    /**
     * Status call that takes the same enrollId and classTypeId pair as getTradePayUpClassType.
     */
    suspend fun getTradePayUpClassTypeStatus(enrollId:String,classTypeId:String,data: RespStateData<Any>) {
        dealResp({ api.getTradePayUpClassTypeStatus(enrollId, classTypeId) }, data)
    }

    suspend fun getTuitionOrderNew(
        body: RequestBody,
        data: RespStateData<TuitionOrderNew>
    ) {
        // The named arguments function and data rely on dealResp's parameter names, so renaming
        // those parameters in BaseRepository breaks these calls.
        dealResp(function = {
            api.getTuitionOrderNew(body)
        }, data = data)
    }

    /**
     * pageIndex and pageSize are Strings, so the caller turns page numbers into text.
     */
    suspend fun getUnitByKeyWord(
        keyWord: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<SocialUnitResponse>
    ) {
        dealResp(function = {
            api.getUnitByKeyWord(keyWord, pageIndex, pageSize)
        }, data = data)
    }

    /**
     * enrollId and classTypeId are forwarded in declaration order.
     */
    suspend fun getUpClassTypeInformationByEnrollId(
        enrollId: String,
        classTypeId: String,
        data: RespStateData<UpClassTypeInformationByEnrollId>
    ) {
        dealResp(function = {
            api.getUpClassTypeInformationByEnrollId(enrollId, classTypeId)
        }, data = data)
    }

    /**
     * Only enrollId is sent, and the options arrive as a list.
     */
    suspend fun getUpClassTypeListByEnrollId(
        enrollId: String,
        data: RespStateData<List<UpClassTypeListByEnrollId>>
    ) {
        dealResp(function = {
            api.getUpClassTypeListByEnrollId(enrollId)
        }, data = data)
    }

    /**
     * The caller builds the multipart part; this wrapper forwards it unchanged.
     */
    suspend fun getUploadTempImage(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        dealResp(function = {
            api.getUploadTempImage(file)
        }, data = data)
    }

    /**
     * planId is the only input, and the result is PersonalCenterResponseData.
     */
    suspend fun getUser(
        planId: String,
        data: RespStateData<PersonalCenterResponseData>
    ) {
        dealResp(function = {
            api.getUser(planId)
        }, data = data)
    }

    /**
     * No arguments are passed, and the UserDetail result is delivered through data.
     */
    suspend fun getUserDetail(
        data: RespStateData<UserDetail>
    ) {
        dealResp(function = {
            api.getUserDetail()
        }, data = data)
    }

    /**
     * memberId is forwarded first, then planId.
     */
    suspend fun getUserInfo(
        memberId: String,
        planId: String,
        data: RespStateData<UserInfo>
    ) {
        dealResp(function = {
            api.getUserInfo(memberId, planId)
        }, data = data)
    }

    /**
     * Shares the VideoList type with getVideoList but sends only lessonId and vId.
     */
    suspend fun getVideoFZSCList(
        lessonId: String,
        vId: String,
        data: RespStateData<VideoList>
    ) {
        dealResp(function = {
            api.getVideoFZSCList(lessonId, vId)
        }, data = data)
    }
    /**
     * The five String ids are forwarded in declaration order.
     */
    suspend fun getVideoList(
        videoType: String,
        lessonId: String,
        orderId: String,
        videoId: String,
        memberId: String,
        data: RespStateData<VideoList>
    ) {
        dealResp(function = {
            api.getVideoList(videoType, lessonId, orderId, videoId, memberId)
        }, data = data)
    }

    /**
     * Fills the same PublicLessonVideoList type as getPublicLessonVideoList.
     */
    suspend fun getVideoOfSzjxbList(
        lessonId: String,
        vId: String,
        data: RespStateData<List<PublicLessonVideoList>>
    ) {
        dealResp({ api.getVideoOfSzjxbList(lessonId, vId) }, data)
    }

    /**
     * videoType, lessonId and orderId match the first three parameters of getVideoList.
     */
    suspend fun getVideoTitle(
        videoType: String,
        lessonId: String,
        orderId: String,
        data: RespStateData<VideoTitle>
    ) {
        dealResp({ api.getVideoTitle(videoType, lessonId, orderId) }, data)
    }

    /**
     * Takes no arguments for the dropdown list.
     */
    suspend fun getVisitorCategoryDropDownList(
        data: RespStateData<List<VisitorCategoryDropDownList>>
    ) {
        dealResp({ api.getVisitorCategoryDropDownList() }, data)
    }

    /**
     * memberId is the only value sent, and the answer is untyped Any.
     */
    suspend fun isAllowUpClassTypeByEnrollId(
        memberId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.isAllowUpClassTypeByEnrollId(memberId) }, data)
    }

    /**
     * memberId is the only value sent, and the answer is untyped Any.
     */
    suspend fun isExitGraduationCertificate(
        memberId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.isExitGraduationCertificate(memberId) }, data)
    }

    /**
     * Works like updateVideoView, with a caller-built body and an untyped result; only the api
     * call differs.
     */
    suspend fun recordVideoView(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.recordVideoView(body) }, data)
    }

    suspend fun searchBookContent(
        searchContent: String,
        stype: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<LegalRegulatoryResponse>
    ) {
        // searchContent and stype are forwarded with String paging values, in declaration order.
        dealResp({ api.searchBookContent(searchContent, stype, pageIndex, pageSize) }, data)
    }

    suspend fun sendCustomerMessage(body: RequestBody, data: RespStateData<Any>) {
        // The caller builds the message body, and the result is untyped.
        dealResp({ api.sendCustomerMessage(body) }, data)
    }

    suspend fun setLearnRecordReset(memberId: String, data: RespStateData<Any>) {
        // The reset is keyed by memberId alone.
        dealResp({ api.setLearnRecordReset(memberId) }, data)
    }

    suspend fun updateVideoView(body: RequestBody, data: RespStateData<Any>) {
        // Works like recordVideoView; only the api call differs.
        dealResp({ api.updateVideoView(body) }, data)
    }

    suspend fun visitorGetCategory(
        appType: String,
        data: RespStateData<List<CategoryDataResponse>>
    ) {
        // appType is the only argument, and the categories arrive as a list of
        // CategoryDataResponse.
        dealResp({ api.visitorGetCategory(appType) }, data)
    }

}
