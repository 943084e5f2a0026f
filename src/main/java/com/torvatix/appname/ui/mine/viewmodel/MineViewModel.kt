/*
 * Serves the personal-center screens through request methods that each pass their arguments and
 * one RespStateData holder to MineRepo inside a launch block. No method builds, checks or converts
 * its arguments, and none returns the response itself, so results reach a screen only through the
 * holder fields. A screen observes a field and then calls the method that writes it. Several
 * methods share one holder, so a screen that calls two of them must expect either method's result
 * in that field. The view model keeps no other state and enforces no call order: chained lookups
 * such as province, city and region rely on the caller passing ids taken from an earlier result.
 */
package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.register.bean.Response
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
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
import com.torvatix.appname.ui.mine.bean.MineAboutResponse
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
import com.torvatix.appname.ui.mine.bean.ToBeExamEnrollResponse
import com.torvatix.appname.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId
import com.torvatix.appname.ui.mine.bean.UpDataImageResponse
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every request method forwards to the repo given here. The view model only decides which holder
 * each call fills.
 */
class MineViewModel (private var repo: MineRepo) : BaseViewModel() {
    var graphCode = RespStateData<Response>()

    /**
     * Filled by getMemberEnrollScore, which passes it as the repo's data argument. Every holder in
     * this class is a var, so assigning a new RespStateData to one sends later repo writes to the
     * new object, while anything that kept the old object goes on holding it.
     */
    var myStudentExamineePaperListPage = RespStateData<GradesResponse>()

    var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()

    /**
     * Filled by getUser(planId). getUserInfo fills the separate mUserInfo, so the two lookups
     * never write to the same holder.
     */
    var personalCenterResponse = RespStateData<PersonalCenterResponseData>()//individual center

    var mUserInfo = RespStateData<UserInfo>()//userInfo center

    //to be examined
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()

    //to be studied
    var toBeLearnEnrollInfoResponse = RespStateData<ToBeLearnEnrollInfoResponse>()

     //about
     var mineAboutResponse = RespStateData<MineAboutResponse>()

    /**
     * Filled by getAgStudentAgreementInfo(memberId).
     */
    var mAgStudentAgreementInfo = RespStateData<AgStudentAgreementInfo>()

    //record reset
     var mLearnRecordReset = RespStateData<Any>()

    /**
     * Filled by recordVideoView. updateVideoView writes the separate mUpdateVideoView, so the two
     * video calls report in different holders.
     */
    var mRecordVideoView = RespStateData<Any>()

    //app version info
    var aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>()

    /**
     * Filled by getChangeSendSMSCode, which forwards to the repo's
     * getChangeSendSMSVerificationCode.
     */
    var chageSmsCode = RespStateData<Any>()

    //cancel account
    var mDeleteStudentExamineeAccount = RespStateData<Any>()

//change phone number
    var mChangeStudentExamineePhoneNumber = RespStateData<Any>()

    var mModifyStudentExamineePassword = RespStateData<Any>()

    /**
     * Filled by getUnitByKeyWord.
     */
    var socialUnitListByKeyWord = RespStateData<SocialUnitResponse>()

//province
    var areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()

    var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()

    //urban district

    var areaDictionaryUrbanDistrict = RespStateData<List<AreaDictionaryResponse>>()

    //area

    var areaDictionaryArea = RespStateData<List<AreaDictionaryResponse>>()

    //TownshipStreet

    var areaDictionaryTownshipStreet = RespStateData<List<AreaDictionaryResponse>>()

    /**
     * Filled by fillProfile with an untyped result.
     */
    var mFillProfile = RespStateData<Any>()

// ocr resource

    var mOCRIDCordBean = RespStateData<Any>()

    // upimg

    var uploadTempImage = RespStateData<UpDataImageResponse>()

    //UpClassType
    var mIsAllowUpClassTypeByEnrollId = RespStateData<Any>()

   //get all category by bizType
   var  mvisitorGetCategory = RespStateData<List<CategoryDataResponse>>()

     //get banners list
    var mBannerList = RespStateData<List<Banner>>()

    /**
     * Filled by getButtonDetailByButtonIdAndMemberId. That method takes memberId first and
     * buttonId second, the reverse of the order in its name.
     */
    var mButtonDetailResponse = RespStateData<ButtonDetailBean>()

    //select category dict
    var mVisitorCategoryDropDownList = RespStateData<List<VisitorCategoryDropDownList>>()

    // select category dict

    var mCategoryList = RespStateData<List<CategoryList> >()

    /**
     * Filled by getAreaListProvinceByActive. getAreaListProvince fills the separate
     * mAreaListProvince with ProvinceDataBean items, so the two province lists hold different
     * element types.
     */
    var mAreaListProvinceByActive = RespStateData<List<AreaListProvinceByActive>>()

    //select schools
    var mAllSchools = RespStateData<List<ChooseSchool>>()

    /**
     * Filled by getStaffTeachersBySchoolId(schoolId, categoryId).
     */
    var mStaffTeachersBySchoolId = RespStateData< List<StaffTeachersBySchoolId>>()

    /**
     * Filled by getProfessionLevelOfEnroll(categoryId).
     */
    var mProfessionLevelOfEnroll = RespStateData<List< ProfessionLevelOfEnroll>>()

    /**
     * Filled by getProfessionDirectionOfEnroll.
     */
    var mProfessionDirectionOfEnroll = RespStateData<List< ProfessionDirectionOfEnroll>>()

    /**
     * Filled by getPostOfEnroll, not by a method named for job classification.
     */
    var mJobClassification = RespStateData<List<JobClassification>>()

    /**
     * Filled by getClassTypeByEnroll(categoryId, gradeName).
     */
    var mClassTypeByEnroll = RespStateData<List<ClassTypeByEnroll>>()

    //UpClassTypeListByEnrollId
    var mUpClassTypeListByEnrollId = RespStateData<List<UpClassTypeListByEnrollId>>()

    //industry
    var mIndustryOfEnroll = RespStateData<List<IndustryOfEnroll>>()

    //province

    var mAreaListProvince = RespStateData<List<ProvinceDataBean>>()

    //city

    var mCityAreaListByProvinceId = RespStateData<List<CityDataBean>>()

    //area
    var mRegionAreaListByCityId = RespStateData<List<RegionDataBean>>()

    //my online course
    var mStudOnlineCourse = RespStateData<StudOnlineCourse>()

    /**
     * Filled by getVideoTitle.
     */
    var mVideoTitle = RespStateData<VideoTitle>()

    /**
     * Filled by getCategoryListOfSzxjb, which takes no arguments.
     */
    var mCategoryTitle =  RespStateData<List<CategoryTitle>>()

    /**
     * Filled by getLessonListOfSzjxbByCategoryId.
     */
    var mLessonListOfSzjxb = RespStateData<List<LessonListOfSzjxb>>()

    /**
     * Written by both getVideoList and getVideoFZSCList, so a screen that uses both sees either
     * result here.
     */
    var mVideoList = RespStateData<VideoList>()

    /**
     * Written by both getPublicLessonVideoList and getVideoOfSzjxbList. The second takes lessonId
     * before videoType, the reverse of the first.
     */
    var mPublicLessonVideoList = RespStateData<List<PublicLessonVideoList>>()

    /**
     * Filled by updateVideoView.
     */
    var mUpdateVideoView = RespStateData<Any>()

    /**
     * Filled by getEnrollNoticeById.
     */
    var mEnrollNoticeById = RespStateData<Any>()

    /**
     * Filled by getUserDetail, which takes no arguments.
     */
    var mUserDetail = RespStateData<UserDetail>()

    // mEnrollInfoByParentTradeNoOf
    var mEnrollInfoByParentTradeNoOf = RespStateData<List<EnrollInfoByParentTradeNoOf>>()

    //UpClassTypeInformationByEnrollId
    var mUpClassTypeInformationByEnrollId = RespStateData<UpClassTypeInformationByEnrollId>()

    //EnrollCheck
    var mEnrollCheck = RespStateData<EnrollCheck>()

    //TuitionFeeNew
    var mTuitionFeeNew = RespStateData<List<TuitionFeeNew>>()

    //CheckStaffTeacherPhone

    var mCheckStaffTeacherPhone = RespStateData<Any>()

 //my all trades

    var mMyAllTrades = RespStateData<List<MyAllTrades>>()

    /**
     * Written by getTradePay and by getTradePayUpClassType, so payment for an order and payment
     * for a class-type upgrade arrive in the same holder.
     */
    var mTradePay = RespStateData<TradePay>()

    /**
     * Shared in the same way by getTradePayStatusByTradeNo and getTradePayUpClassTypeStatus.
     */
    var mTradePayStatusByTradeNo = RespStateData<Any>()

    //KnowledgeListByBizType

    var mKnowledgeListByBizType = RespStateData<List<KnowledgeListByBizType>>()

    //customer center
    var mCustomerKnowledgeInfo = RespStateData<CustomerKnowledgeInfo>()

    /**
     * Filled by getCustomerMessageList.
     */
    var mCustomerMessageList = RespStateData<List<CustomerMessageList>>()

    /**
     * Filled only by searchBookContent.
     */
    var  mLegalRegulatoryList= RespStateData<LegalRegulatoryResponse>()

    /**
     * Filled by getBookContentByIdWithHighlight.
     */
    var mBookContentByIdWithHighlight = RespStateData<BookContentByIdWithHighlightResponse>()

    /**
     * Filled by getBookCategory(bookId).
     */
    var mBookCategory = RespStateData<List<BookCategoryResponse>>()

    /**
     * Filled by getInvoiceById.
     */
    var mInvoiceById = RespStateData<InvoiceByIdData>()

    //share
    var mShareMessage = RespStateData<Any>()

    //a finished or failed chat answer, saved
    var mAppMessageError = RespStateData<Any>()

    /**
     * Unlike the request methods below, this one does not call clearState first, so mAppMessageError
     * is left as it was until the repo writes to it.
     */
    fun appMessageError(body: RequestBody) {
        // In Kotlin, launch() followed by a trailing block is the same call as the launch { } form
        // used by the other methods.
        launch() {
            repo.appMessageError(body,mAppMessageError)
        }
    }

    /**
     * Shared by applyInvoiceRise and cancelAndChangeInvoiceRise. getInvoiceRise writes the
     * separate mInvoiceRise, even though both holders carry InvoiceRise.
     */
    var mApplyInvoiceRise = RespStateData<InvoiceRise>()

    //copy message
    var mCopyMessage= RespStateData<Any>()

    //like a message
    var mLikeMessage= RespStateData<Any>()

    //Feedback message

    var mFeedbackMessage= RespStateData<Any>()

    //Rel Video
    var mRelVideoExamList = RespStateData<List<RelVideoExamList>>()

    /**
     * Filled by getTuitionOrderNew.
     */
    var mTuitionOrderNew  = RespStateData<TuitionOrderNew>()

  //getMyCertStatus

    var mMyCertStatus  = RespStateData<List<MyCertStatus>>()

    //IsExitGraduationCertificate

    var mIsExitGraduationCertificate  = RespStateData<Any>()

   // Loadmylessonlist

    var mLoadmylessonlist  = RespStateData<List<Loadmylessonlist>>()

    /**
     * Filled by getMyLessonList(schoolId).
     */
    var mMyLessonList  = RespStateData<List<MyLessonList>>()

    /**
     * Filled by getInvoiceKPXXRead(invoiceId).
     */
    var mInvoiceKPXXRead  = RespStateData<InvoiceKPXXRead>()

  // self test

    var mSelfTestLibrary  = RespStateData<List<SelfTestLibrary>>()

    /**
     * Filled by delSelfTestResult.
     */
    var mDelSelfTestResult = RespStateData<Any>()

    /**
     * Filled by createSelfTestExPaper.
     */
    var mCreateSelfTestExPaper = RespStateData<CreateSelfTestExPaper>()

    /**
     * Filled by getCancelTrade(tradeNo).
     */
    var  mCancelTrade = RespStateData<Any>()

    var mMemberEnrollStudyRecordListByMemberId  = RespStateData<List<MemberEnrollStudyRecordListByMember>>()

    /**
     * Filled by enrollPersonal.
     */
    var mEnrollPersonal  = RespStateData<EnrollPersonal>()

    /**
     * Filled by sendCustomerMessage.
     */
    var mCustomerMessage = RespStateData<Any>()

    // RiseList
    var mInvoiceRise  = RespStateData<InvoiceRise>()

    /**
     * Filled by enrollNewBatch.
     */
    var mEnrollNewBatch = RespStateData<EnrollNewBatch>()

    /**
     * Filled by getCopyrightNotice, which takes no arguments.
     */
    var mCopyrightNotice = RespStateData<Any>()

    /**
     * 发票抬头，申请发票
     */
    fun applyInvoiceRise(body:RequestBody) {
        // Writes into mApplyInvoiceRise, the holder cancelAndChangeInvoiceRise also uses. An
        // observer cannot tell from the holder alone which of the two produced a value.
        launch {
            repo.applyInvoiceRise(body,mApplyInvoiceRise)
        }
    }

    /**
     * 发票抬头，取消发票  修改发票信息
     */
    fun cancelAndChangeInvoiceRise(body:RequestBody) {
        // The body is forwarded as given. The result lands in mApplyInvoiceRise, not in
        // mInvoiceRise.
        launch {
            repo.cancelAndChangeInvoiceRise(body,mApplyInvoiceRise)
        }
    }

    /**
     * 教职员工手机号验重
     */
    fun checkStaffTeacherPhone(phone:String,userId:String) {
        // phone comes before userId here and in the repo call. Both are Strings, so a swapped call
        // site would still compile.
        launch {
            repo.checkStaffTeacherPhone(phone,userId,mCheckStaffTeacherPhone)
        }
    }

    /**
     * 生成试卷
     */
    fun createSelfTestExPaper(ifAll:String,leave:String,lessonIds:String,lessonId:String,orderId:String,planId:String,quesTypes:String) {
        // All seven strings are passed on in their declared order. lessonIds and lessonId are
        // separate parameters, and nothing here chooses between them or inspects ifAll.
        launch {
            repo.createSelfTestExPaper(ifAll,leave,lessonIds,lessonId,orderId,planId,quesTypes,mCreateSelfTestExPaper)
        }
    }

    /**
     * 删除测试记录
     */
    fun delSelfTestResult(expaperId:String, planId:String) {
        // expaperId comes first and planId second. Both are Strings, so their order is not checked
        // by the compiler.
        launch {
            repo.delSelfTestResult(expaperId,planId,mDelSelfTestResult)
        }
    }

    /**
     * 注销/封禁考试系统账号
     */
    fun deletedWebUser(body:RequestBody) {
        // The result goes to mDeleteStudentExamineeAccount, not to a holder named after this
        // method.
        launch {
            repo.deletedWebUser(body,mDeleteStudentExamineeAccount)
        }
    }

    /**
     * 报名校验
     */
    fun enrollCheck(categoryId:String,professionLevelId:String,classTyped:String,postId:String,industryId:String,
                    schoolId:String,phone:String,professionDirectionId:String,isGdApp:String) {
        // The nine arguments are forwarded in parameter order. getTuitionFeeNew and
        // getEnrollNoticeById put schoolId first instead, so a call site copied between these
        // methods must be reordered.
        launch {
            repo.enrollCheck(categoryId,professionLevelId,classTyped,postId,industryId,schoolId,phone,professionDirectionId,isGdApp,mEnrollCheck)
        }
    }

    /**
     * 报名新的批次
     */
    fun enrollNewBatch(body:RequestBody) {
        // The body is forwarded as built by the caller, and the result goes to mEnrollNewBatch.
        launch {
            repo.enrollNewBatch(body,mEnrollNewBatch)
        }
    }

    /**
     * 新生报名-个人信息
     */
    fun enrollPersonal(body:RequestBody) {
        // The result goes to mEnrollPersonal.
        launch {
            repo.enrollPersonal(body,mEnrollPersonal)
        }
    }

    fun fillProfile(body: RequestBody){
        // The result goes to mFillProfile, which has no typed payload.
        launch {
            repo.fillProfile(body, mFillProfile)
        }
    }

    fun getAgStudentAgreementInfo(memberId: String) {
        launch {
            repo.getAgStudentAgreementInfo(memberId, mAgStudentAgreementInfo)
        }
    }

    fun getAllSchools(provinceId: String) {
        // Takes a provinceId, the same kind of id getCityAreaListByProvinceId takes.
        launch {
            repo.getAllSchools(provinceId, mAllSchools)
        }
    }

    fun getAreaListProvince() {
        launch {
            // Takes no arguments, so it can start the area chain: the city call then needs a
            // provinceId and the region call a cityId from the earlier results.
            repo.getAreaListProvince(mAreaListProvince)
        }
    }

    fun getAreaListProvinceByActive() {
        launch {
            repo.getAreaListProvinceByActive(mAreaListProvinceByActive)
        }
    }

    fun getBannerList(appType: String) {
        launch {
            // appType is forwarded unchanged. visitorGetCategory also takes an appType.
            repo.getBannerList(appType, mBannerList)
        }
    }

    fun getBookCategory(bookId: String) {
        launch {
            repo.getBookCategory(bookId, mBookCategory)
        }
    }

    fun getBookContentByIdWithHighlight(
        contentId: String,
        stype: String,
        searchContent: String
    ) {
        launch {
            // The arguments are forwarded as contentId, stype, searchContent. searchBookContent
            // instead takes searchContent first and stype second.
            repo.getBookContentByIdWithHighlight(
                contentId,
                stype,
                searchContent,
                mBookContentByIdWithHighlight
            )
        }
    }

    fun getButtonDetailByButtonIdAndMemberId(memberId: String, buttonId: String) {
        launch {
            // memberId is passed first and buttonId second, matching the method's parameter list.
            repo.getButtonDetailByButtonIdAndMemberId(memberId, buttonId, mButtonDetailResponse)
        }
    }

    fun getCancelTrade(tradeNo: String) {
        launch {
            repo.getCancelTrade(tradeNo, mCancelTrade)
        }
    }

    fun getCategoryList() {
        launch {
            // Takes no arguments and only fills mCategoryList.
            repo.getCategoryList(
                mCategoryList
            )
        }
    }

    fun getCategoryListOfSzxjb() {
        launch {
            repo.getCategoryListOfSzxjb(
                mCategoryTitle
            )
        }
    }

    fun getCertificateApp(
        memberId: String
    ) {
        launch {
            // getCertificateApp and getMyCertStatus both take a memberId and both write
            // mMyCertStatus, so their results share one holder.
            repo.getCertificateApp(
                memberId,
                mMyCertStatus
            )
        }
    }

    fun getChangeSendSMSCode(
        body: RequestBody
    ) {
        launch {
            // Forwards to the repo's getChangeSendSMSVerificationCode and writes chageSmsCode.
            repo.getChangeSendSMSVerificationCode(
                body, chageSmsCode
            )
        }
    }

    fun getChangeStudentExamineePhoneNumber(
        body: RequestBody
    ) {
        launch {
            // Writes mChangeStudentExamineePhoneNumber. The SMS-code request above reports
            // separately in chageSmsCode.
            repo.getChangeStudentExamineePhoneNumber(
                body, mChangeStudentExamineePhoneNumber
            )
        }
    }

    fun getCityAreaListByProvinceId(
        provinceId: String
    ) {
        launch {
            // The provinceId is passed through unchanged. The result fills
            // mCityAreaListByProvinceId.
            repo.getCityAreaListByProvinceId(
                provinceId, mCityAreaListByProvinceId
            )
        }
    }

    fun getClassTypeByEnroll(
        categoryId: String, gradeName: String
    ) {
        launch {
            // categoryId comes before gradeName. Both are Strings, so their order is not checked
            // by the compiler.
            repo.getClassTypeByEnroll(
                categoryId, gradeName, mClassTypeByEnroll
            )
        }
    }

    fun getCopyMessage(customerUuid: String, messageId: String, token: String) {
        // The copy, like, feedback and share actions all take customerUuid, messageId and token,
        // and each writes its own holder.
        launch {
            repo.getCopyMessage(customerUuid, messageId, token, mCopyMessage)
        }
    }

    fun getCopyrightNotice() {
        launch {
            repo.getCopyrightNotice(
                mCopyrightNotice
            )
        }
    }

    /** A common setting of the given type; its StringValue is the about page's contact phone. */
    fun getCommonSetting(type: String) {
        launch {
            repo.getCommonSetting(type, mineAboutResponse)
        }
    }

     fun getCustomerKnowledgeInfo(
        bizType: String, lessonId: String
    ) {
        // bizType comes before lessonId. getKnowledgeListByBizType also starts with bizType.
        launch {
            repo.getCustomerKnowledgeInfo(
                bizType, lessonId, mCustomerKnowledgeInfo
            )
        }
    }

    fun getIndustryOfEnroll(categoryId: String, postId: String) {
        // launch(block = { }) with a named argument is the same call as the launch { } form used
        // elsewhere.
        launch (
            block = {
                repo.getIndustryOfEnroll(
                    categoryId,
                    postId,
                    mIndustryOfEnroll
                )
            }
        )
    }

    /**
     * Writes mStudOnlineCourse, which getStudOnlineCourse and getStudOnlineCourseList also fill,
     * so the guest course and a member's courses arrive in one place.
     */
    fun getGuestOnlineCourse(lessonId: String) {
        launch (
            block = {
                repo.getGuestOnlineCourse(lessonId,  mStudOnlineCourse)
            }
        )
    }

    fun getEnrollNoticeById(schoolId: String, categoryId: String, professionLevelId: String, professionDirectionId: String, postId: String, industryId: String){
        // The six ids are forwarded in the order schoolId, categoryId, professionLevelId,
        // professionDirectionId, postId, industryId.
        launch (
            block = {
                repo.getEnrollNoticeById(
                    schoolId,
                    categoryId,
                    professionLevelId,
                    professionDirectionId,
                    postId,
                    industryId,
                    mEnrollNoticeById
                )
            }
        )

    }

    fun getEnrollInfoByParentTradeNoOf(tradeNo: String){
        launch (
            block = {
                repo.getEnrollInfoByParentTradeNoOf(
                    tradeNo,
                    mEnrollInfoByParentTradeNoOf
                )
            }
        )

    }

    /**
     * Writes into the same holder as getEnrollInfoByParentTradeNoOf, so an observer of
     * mEnrollInfoByParentTradeNoOf receives the results of both calls, and whichever response
     * lands last replaces the other.
     */
    fun getEnrollInfoById(enrollId: String){
        launch (
            block = {
                repo.getEnrollInfoById(
                    enrollId,
                    mEnrollInfoByParentTradeNoOf
                )
            }
        )

    }

    fun getInvoiceById(invoiceId: String){
        launch (
            block = {
                repo.getInvoiceById(
                    invoiceId,
                    mInvoiceById
                )
            }
        )

    }

    /**
     * lastMessageId and limit stay Strings. For example, a limit of "20" reaches the repo as "20",
     * with no parsing here.
     */
    fun getCustomerMessageList(customerUuid: String, lastMessageId: String, limit: String, token: String){
        launch (
            block = {
                repo.getCustomerMessageList(
                    customerUuid,
                    lastMessageId,
                    limit,
                    token,
                    mCustomerMessageList
                )
            }
        )

    }

    fun getFeedbackMessage(customerUuid: String, feedback: String, messageId: String, token: String){
        // The feedback value sits between customerUuid and messageId, unlike the other message
        // actions.
        launch (
            block = {
                repo.getFeedbackMessage(
                    customerUuid,
                    feedback,
                    messageId, token,
                    mFeedbackMessage
                )
            }
        )

    }

    /**
     * The ids and mode are forwarded unchanged in this order. The answer results are delivered
     * through myStudentExamineePaper.
     */
    fun getExpaperResult(categoryId: Int,
                         erId: Int,
                         examPlanId: Int,
                         examVisitorId: Int,
                         expaperId: Int,
                         mode: Int,
                         seqNumber: String) {
        launch(

            block = {
                repo.getExpaperResult(
                    categoryId,
                    erId,
                    examPlanId,
                    examVisitorId,
                    expaperId,
                    mode,
                    seqNumber,
                    myStudentExamineePaper
                )
            }
        )
    }

    //中学课程列表
    fun getLessonListOfSzjxbByCategoryId(categoryId: String) {
        // The categoryId is forwarded unchanged. The result fills mLessonListOfSzjxb.
        launch {
            repo.getLessonListOfSzjxbByCategoryId(categoryId, mLessonListOfSzjxb)
        }
    }

    //个人中心知识列表
    fun getKnowledgeListByBizType(bizType: String, stationId: String) {
        // bizType comes first and stationId second.
        launch {
            repo.getKnowledgeListByBizType(
                bizType, stationId, mKnowledgeListByBizType
            )
        }
    }

    //点赞，点踩
    fun getLikeMessage(customerUuid: String, messageId: String, token: String) {
        // There is no separate like or dislike flag at this level: the three arguments are
        // forwarded unchanged into mLikeMessage.
        launch {
            repo.getLikeMessage(customerUuid, messageId, token, mLikeMessage)
        }
    }

    //获取抬头
    fun getInvoiceRise(body: RequestBody) {
        // Writes mInvoiceRise, separate from the mApplyInvoiceRise used by the apply and cancel
        // calls.
        launch {
            repo.getInvoiceRise(body, mInvoiceRise)
        }
    }

    //获取开票信息
    fun getInvoiceKPXXRead(invoiceId: String) {
        // The invoiceId is forwarded unchanged. The result fills mInvoiceKPXXRead.
        launch {
            repo.getInvoiceKPXXRead(invoiceId, mInvoiceKPXXRead)
        }
    }

    //获取安卓最新版本信息
    fun getLatestAppVersionForMobile(type: String) {
        // The type string is forwarded unchanged. The result fills aPPVersionInfoResponse.
        launch {
            repo.getLatestAppVersionForMobile(type, aPPVersionInfoResponse)
        }
    }

    /**
     * 修改密码
     */
    fun getModifyWebUserPassword(body: RequestBody) = launch {
        // The result holder is passed into the repo call rather than returned from here. Callers
        // get it through mModifyStudentExamineePassword, so one holder serves every password
        // change made through this view model.
        repo.getModifyWebUserPassword(body = body,mModifyStudentExamineePassword)
    }

    /**
     * 获取成绩
     */
       fun getMemberEnrollScore(member:String,lessonId:String,type:String) = launch {
              // The arguments go to the repo in the order member, lessonId, type. All three are
              // plain Strings, so swapping two of them still compiles. The holder is passed by
              // name as data, so its place in the repo's parameter list does not matter.
              repo.getMemberEnrollScore(member, lessonId, type, data = myStudentExamineePaperListPage)
        }

    /**
     * 被辅导者学习概况
     * @param memberId Int
     */
    fun getMemberEnrollStudyRecordListByMemberId(memberId: Int) = launch {
        // memberId is an Int here, while the score lookup above takes its member id as a String,
        // so callers holding a String id must convert it first. The holder passed is the same one
        // that observers read as mMemberEnrollStudyRecordListByMemberId.
        repo.getMemberEnrollStudyRecordListByMemberId(memberId,mMemberEnrollStudyRecordListByMemberId)
    }

    /*
* 获取模拟考试上课的岗位层级
* */
    fun getProfessionLevelOfEnroll(categoryId: String) {
        launch {
            // Every request writes into the same mProfessionLevelOfEnroll, so an observer attached
            // once receives each result.
            repo.getProfessionLevelOfEnroll(categoryId, mProfessionLevelOfEnroll)
        }
    }

    /*
     * 获取模拟考试上课的岗位方向
     * */
    fun getProfessionDirectionOfEnroll(categoryId: String, cIntFlagThree: String, grade: String) {
        // The three strings are forwarded in the order categoryId, cIntFlagThree, grade.
        launch {
            repo.getProfessionDirectionOfEnroll(categoryId, cIntFlagThree, grade, mProfessionDirectionOfEnroll)
        }
    }

    /*
     * 根据模拟考试上课岗位方向获取行业列表
     * */
    fun getPostOfEnroll(categoryId: String) {
        launch {
            // Writes mJobClassification, not mIndustryOfEnroll, which getIndustryOfEnroll fills.
            repo.getPostOfEnroll(categoryId, mJobClassification)
        }
    }

    /*
     * 获取地区: 根据城市ID查询地区列表
     * */
    fun getRegionAreaListByCityId(cityId: String) {
        launch {
            // Takes the cityId, which is the last step of the province, city and region chain.
            repo.getRegionAreaListByCityId(cityId,mRegionAreaListByCityId)
        }
    }

    /*
     * 获取我的专业列表
     * */
    fun getMyAllTrades() {
        launch {
            // Takes no arguments. The result fills mMyAllTrades.
            repo.getMyAllTrades(mMyAllTrades)
        }
    }

    /*
     * 获取课程视频列表
     * */
    fun getPublicLessonVideoList(videoType: String, lessonId: String) {
        // videoType comes before lessonId. This method shares mPublicLessonVideoList with
        // getVideoOfSzjxbList.
        launch {
            repo.getPublicLessonVideoList(videoType, lessonId, mPublicLessonVideoList)
        }
    }

    /*
     * 获取视频关联的考试列表
     * */
    fun getRelVideoExamList( videoId: String) {
        launch {
            // The videoId is forwarded unchanged. The result fills mRelVideoExamList.
            repo.getRelVideoExamList(videoId, mRelVideoExamList)
        }
    }

    /*
     * 获取个人认证状态
     * */
    fun getMyCertStatus(memberId: String) {
        launch {
            // Shares mMyCertStatus with getCertificateApp.
            repo.getMyCertStatus(memberId, mMyCertStatus)
        }
    }

    /*
     * 获取个人所有课程列表
     * */
    fun getMyLessonList(schoolId: String) {
        launch {
            // The schoolId is forwarded unchanged. The result fills mMyLessonList.
            repo.getMyLessonList(schoolId, mMyLessonList)
        }
    }

    /*
     * 身份证OCR识别
     * */
    fun getOCRIDCord(file: MultipartBody.Part) {
        launch {
            // The file part is built by the caller. This method adds nothing to it before the repo
            // sends it, the same as getUploadTempImage.
            repo.getOCRIDCord(file, mOCRIDCordBean)
        }
    }

    fun getStaffTeachersBySchoolId(schoolId: String, categoryId: String) {
        launch {
            // schoolId comes before categoryId. The result fills mStaffTeachersBySchoolId.
            repo.getStaffTeachersBySchoolId(schoolId, categoryId, mStaffTeachersBySchoolId)
        }
    }

    fun getStudOnlineCourse(memberId: String) {
        launch {
            // The memberId is forwarded unchanged. The result fills mStudOnlineCourse.
            repo.getStudOnlineCourse(memberId, mStudOnlineCourse)
        }
    }

    fun getStudOnlineCourseList(memberId: String) {
        launch {
            // Takes the same argument and fills the same holder as getStudOnlineCourse; only the
            // repo method called differs.
            repo.getStudOnlineCourseList(memberId, mStudOnlineCourse)
        }
    }

    fun getTradePay(isBatch: String, money: String, tradeNo: String) {
        launch {
            // money stays a String. For example, "99.00" reaches the repo as "99.00" with no
            // parsing or rounding here.
            repo.getTradePay(isBatch, money, tradeNo, mTradePay)
        }
    }

    fun getTradePayStatusByTradeNo(isBatch: String, tradeNo: String) {
        launch {
            // isBatch comes before tradeNo, the same order getTradePay uses.
            repo.getTradePayStatusByTradeNo(isBatch, tradeNo, mTradePayStatusByTradeNo)
        }
    }

    fun getTradePayUpClassType(enrollId: String, classTypeId: String) {
        launch {
            // An upgrade payment is identified by enrollId and classTypeId instead of tradeNo and
            // money, but it still writes mTradePay.
            repo.getTradePayUpClassType(enrollId, classTypeId, mTradePay)
        }
    }

    fun getTradePayUpClassTypeStatus(enrollId: String, classTypeId: String) {
        launch {
            // Writes mTradePayStatusByTradeNo, the same holder as the trade-number status check.
            repo.getTradePayUpClassTypeStatus(enrollId, classTypeId, mTradePayStatusByTradeNo)
        }
    }

    fun getShareMessage(customerUuid: String, messageId: String, token: String) {
        launch {
            // The result goes to mShareMessage.
            repo.getShareMessage(customerUuid, messageId, token, mShareMessage)
        }
    }

    fun getSelfTestLibrary(planId: String, orderId: String) {
        launch {
            // planId comes before orderId here, while createSelfTestExPaper takes orderId before
            // planId.
            repo.getSelfTestLibrary(planId, orderId, mSelfTestLibrary)
        }
    }

    fun getTuitionFeeNew(
        schoolId: String, categoryId: String, professionLevelId: String,
        professionDirectionId: String, postId: String, industryId: String,
        classTypeId: String, enrollCount: String, isGdApp: String
    ) {
        launch {
            // The nine strings are forwarded in parameter order, from schoolId through isGdApp.
            repo.getTuitionFeeNew(
                schoolId, categoryId, professionLevelId, professionDirectionId, postId, industryId, classTypeId,
                enrollCount, isGdApp, mTuitionFeeNew
            )
        }
    }

    fun getTuitionOrderNew(body: RequestBody) {
        launch {
            // The order body is forwarded as built by the caller. The result fills
            // mTuitionOrderNew.
            repo.getTuitionOrderNew(body, mTuitionOrderNew)
        }
    }

    fun getUnitByKeyWord(keyWord: String, pageIndex: String, pageSize: String) {
        launch {
            // pageIndex and pageSize are forwarded as Strings. For example, "2" and "20" reach the
            // repo unchanged, and nothing here works out the next page.
            repo.getUnitByKeyWord(
                keyWord,
                pageIndex,
                pageSize,
                socialUnitListByKeyWord,
            )
        }
    }

    fun getUpClassTypeInformationByEnrollId(
        enrollId: String,
        classTypeId: String
    ) {
        launch {
            // enrollId comes before classTypeId, the same order the upgrade payment calls use.
            repo.getUpClassTypeInformationByEnrollId(enrollId, classTypeId, mUpClassTypeInformationByEnrollId)
        }
    }

    fun getUpClassTypeListByEnrollId(enrollId: String) {
        launch {
            // The enrollId is forwarded unchanged. The result fills mUpClassTypeListByEnrollId.
            repo.getUpClassTypeListByEnrollId(
                enrollId,
                mUpClassTypeListByEnrollId,
            )
        }
    }

    fun getUser(planId: String) {
        launch {
            // Takes only planId, while getUserInfo takes memberId and planId.
            repo.getUser(planId, personalCenterResponse)
        }
    }

    fun getUserDetail() {
        launch {
            // Takes no arguments. The result fills mUserDetail.
            repo.getUserDetail(mUserDetail)
        }
    }

    //获取用户信息
    fun getUserInfo(memberId: String, planId: String) {
        launch {
            // memberId comes before planId.
            repo.getUserInfo(memberId, planId, mUserInfo)
        }
    }

    fun getVideoFZSCList(lessonId: String, vId: String) {
        launch {
            // lessonId comes before vId. The result fills mVideoList.
            repo.getVideoFZSCList(lessonId, vId, mVideoList)
        }
    }

    fun getVideoList(videoType:String, lessonId:String, orderId:String, videoId:String, memberId:String) {
        launch {
            // Five strings are forwarded in order, followed by the holder mVideoList.
            repo.getVideoList(videoType,lessonId,orderId,videoId,memberId,mVideoList)
        }
    }

    fun getVideoOfSzjxbList(lessonId:String,videoType:String) {
        launch {
            // lessonId comes before videoType.
            repo.getVideoOfSzjxbList(lessonId,videoType,mPublicLessonVideoList)
        }
    }

    fun getVideoTitle(videoType: String, lessonId: String, orderId: String) {
        launch {
            // The three strings are forwarded in order. The result fills mVideoTitle.
            repo.getVideoTitle(videoType,lessonId,orderId,mVideoTitle)
        }
    }

    fun getVisitorCategoryDropDownList() {
        launch {
            // Takes no arguments. The result fills mVisitorCategoryDropDownList.
            repo.getVisitorCategoryDropDownList(mVisitorCategoryDropDownList)
        }
    }

    fun isAllowUpClassTypeByEnrollId(enrollId:String){
        launch {
            // Nothing here waits for this check before getUpClassTypeListByEnrollId or
            // getTradePayUpClassType, so any check-then-pay order is up to the caller.
            repo.isAllowUpClassTypeByEnrollId(enrollId,mIsAllowUpClassTypeByEnrollId)
        }
    }

    fun isExitGraduationCertificate(memberId:String){
        launch {
            // The memberId is forwarded unchanged. The result fills mIsExitGraduationCertificate.
            repo.isExitGraduationCertificate(memberId,mIsExitGraduationCertificate)
        }
    }

    fun recordVideoView(body: RequestBody){
        launch {
            // The body is forwarded unchanged. The result fills mRecordVideoView.
            repo.recordVideoView(body,mRecordVideoView)
        }
    }

    fun searchBookContent(searchContent:String,stype:String,pageIndex:String,pageSize:String){
        launch {
            // searchContent and stype are followed by pageIndex and pageSize as Strings. The
            // result fills mLegalRegulatoryList.
            repo.searchBookContent(searchContent,stype,pageIndex,pageSize,mLegalRegulatoryList)
        }
    }

    fun sendCustomerMessage(body: RequestBody){
        launch {
            // The body is forwarded unchanged. The result fills mCustomerMessage.
            repo.sendCustomerMessage(body,mCustomerMessage)
        }
    }

    fun setLearnRecordReset(memberId:String){
        launch {
            // The memberId is forwarded unchanged. The result fills mLearnRecordReset.
            repo.setLearnRecordReset(
                memberId,
                mLearnRecordReset
            )
        }
    }

    /**
     * 更新视频观看次数
     */
    fun updateVideoView(body: RequestBody) {
        launch {
            // The body is forwarded unchanged. The result fills mUpdateVideoView.
            repo.updateVideoView(body, mUpdateVideoView)
        }
    }

    /**
     *  VisitorGetCategory 查询直播分类
     */
    fun visitorGetCategory(appType: String) {
        launch {
            // The appType is forwarded unchanged. The result fills mvisitorGetCategory.
            repo.visitorGetCategory(appType, mvisitorGetCategory)
        }
    }

    /**
     * 上传图片返回图片地址
     */
    fun getUploadTempImage(file: MultipartBody.Part) {
        launch {
            // Writes uploadTempImage, one of the few holders without the m prefix.
            repo.getUploadTempImage(file, uploadTempImage)
        }
    }

}
