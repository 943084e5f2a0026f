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
import okhttp3.RequestBody

/**
 * Holds one RespStateData per request made from the mine screens. Each request method hands its
 * holder to the repo, which writes the result into it. Screens observe the holder rather than a
 * return value.
 */
class MineViewModel (private var repo: MineRepo) : BaseViewModel() {

    /**
     * These holders are vars, but an observer keeps the instance it subscribed to. Assigning a new
     * RespStateData would leave that observer on the old object, so call clearState on a holder
     * instead of replacing it.
     */
    var graphCode = RespStateData<Response>()
    var myStudentExamineePaperListPage = RespStateData<GradesResponse>()
    var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()
    var personalCenterResponse = RespStateData<PersonalCenterResponseData>()//individual center
    var mUserInfo = RespStateData<UserInfo>()//userInfo center
    //to be examined
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()
    //to be studied
    var toBeLearnEnrollInfoResponse = RespStateData<ToBeLearnEnrollInfoResponse>()
     //about
     var mineAboutResponse = RespStateData<MineAboutResponse>()
    var mAgStudentAgreementInfo = RespStateData<AgStudentAgreementInfo>()
    //record reset
     var mLearnRecordReset = RespStateData<Any>()

    var mRecordVideoView = RespStateData<Any>()

    //app version info
    var aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>()

    /**
     * This is typed Any, like the other action holders here. Its payload type is not fixed by the
     * holder, so whoever reads it must cast.
     */
    var chageSmsCode = RespStateData<Any>()

    //cancel account
    var mDeleteStudentExamineeAccount = RespStateData<Any>()
//change phone number
    var mChangeStudentExamineePhoneNumber = RespStateData<Any>()

    var mModifyStudentExamineePassword = RespStateData<Any>()
    var socialUnitListByKeyWord = RespStateData<SocialUnitResponse>()

//province
    var areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()

    /**
     * This has the same element type as areaDictionaryResponse but is a separate holder, so
     * results written to one list never overwrite the other.
     */
    var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()

    //urban district

    var areaDictionaryUrbanDistrict = RespStateData<List<AreaDictionaryResponse>>()

    //area

    var areaDictionaryArea = RespStateData<List<AreaDictionaryResponse>>()


    //TownshipStreet

    var areaDictionaryTownshipStreet = RespStateData<List<AreaDictionaryResponse>>()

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

    var mButtonDetailResponse = RespStateData<ButtonDetailBean>()


    //select category dict
    var mVisitorCategoryDropDownList = RespStateData<List<VisitorCategoryDropDownList>>()

    // select category dict

    var mCategoryList = RespStateData<List<CategoryList> >()

    var mAreaListProvinceByActive = RespStateData<List<AreaListProvinceByActive>>()

    //select schools
    var mAllSchools = RespStateData<List<ChooseSchool>>()

    var mStaffTeachersBySchoolId = RespStateData< List<StaffTeachersBySchoolId>>()

    var mProfessionLevelOfEnroll = RespStateData<List< ProfessionLevelOfEnroll>>()

    var mProfessionDirectionOfEnroll = RespStateData<List< ProfessionDirectionOfEnroll>>()

    var mJobClassification = RespStateData<List<JobClassification>>()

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


    var mVideoTitle = RespStateData<VideoTitle>()

    var mCategoryTitle =  RespStateData<List<CategoryTitle>>()

    var mLessonListOfSzjxb = RespStateData<List<LessonListOfSzjxb>>()

    var mVideoList = RespStateData<VideoList>()


    var mPublicLessonVideoList = RespStateData<List<PublicLessonVideoList>>()

    var mUpdateVideoView = RespStateData<Any>()

    var mEnrollNoticeById = RespStateData<Any>()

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

    var mTradePay = RespStateData<TradePay>()

    var mTradePayStatusByTradeNo = RespStateData<Any>()

    //KnowledgeListByBizType

    var mKnowledgeListByBizType = RespStateData<List<KnowledgeListByBizType>>()

    //customer center
    var mCustomerKnowledgeInfo = RespStateData<CustomerKnowledgeInfo>()

    var mCustomerMessageList = RespStateData<List<CustomerMessageList>>()

    var  mLegalRegulatoryList= RespStateData<LegalRegulatoryResponse>()

    var mBookContentByIdWithHighlight = RespStateData<BookContentByIdWithHighlightResponse>()

    var mBookCategory = RespStateData<List<BookCategoryResponse>>()


    var mInvoiceById = RespStateData<InvoiceByIdData>()


    //share
    var mShareMessage = RespStateData<Any>()
    /**
     * Unlike the request methods below, this one does not call clearState first, so mShareMessage
     * is left as it was until the repo writes to it.
     */
    fun appMessageError(body: RequestBody) {
        launch() {
            repo.appMessageError(body,mShareMessage)
        }
    }

    /**
     * mApplyInvoiceRise and mInvoiceRise share the InvoiceRise type but are distinct instances; a
     * result written to one is not seen by observers of the other.
     */
    var mApplyInvoiceRise = RespStateData<InvoiceRise>()

    //copy message
    var mCopyMessage= RespStateData<Any>()
    fun copyMail(body: RequestBody) {
        launch() {
            // The clear runs inside the launch block and before the repo call, so it always comes
            // before anything this request writes into mCopyMessage.
            mCopyMessage.clearState()

            repo.copyMail(body, mCopyMessage)
        }
    }

    //like a message
    var mLikeMessage= RespStateData<Any>()

    /**
     * This is the same pattern as copyMail: clear the holder, then let the repo fill it. Nothing
     * here cancels an earlier call, so overlapping calls share mLikeMessage and whichever write
     * comes last is what observers see.
     */
    fun likeEmail(body: RequestBody) {
        launch() {
            mLikeMessage.clearState()

            repo.likeEmail(body, mLikeMessage)
        }
    }

    //Feedback message

    var mFeedbackMessage= RespStateData<Any>()

    /**
     * This clears the holder before the request, as copyMail and likeEmail do; each call reuses
     * the one mFeedbackMessage instance.
     */
    fun feedbackEmail(body: RequestBody) {
        launch() {
            mFeedbackMessage.clearState()

            repo.feedbackEmail(body, mFeedbackMessage)
        }
    }

    //Rel Video
    var mRelVideoExamList = RespStateData<List<RelVideoExamList>>()
    /**
     * mRelVideoExamList is cleared before the repo call, so the clear always comes before the list
     * written for this body.
     */
    fun relVideoExamList(body: RequestBody) {
        launch() {
            mRelVideoExamList.clearState()

            repo.relVideoExamList(body, mRelVideoExamList)
        }
    }

    var mTuitionOrderNew  = RespStateData<TuitionOrderNew>()

  //getMyCertStatus


    var mMyCertStatus  = RespStateData<List<MyCertStatus>>()

    //IsExitGraduationCertificate

    var mIsExitGraduationCertificate  = RespStateData<Any>()

   // Loadmylessonlist



    var mLoadmylessonlist  = RespStateData<List<Loadmylessonlist>>()


    var mMyLessonList  = RespStateData<List<MyLessonList>>()

    var mInvoiceKPXXRead  = RespStateData<InvoiceKPXXRead>()

  // self test

    var mSelfTestLibrary  = RespStateData<List<SelfTestLibrary>>()

    var mDelSelfTestResult = RespStateData<Any>()

    var mCreateSelfTestExPaper = RespStateData<CreateSelfTestExPaper>()


    var  mCancelTrade = RespStateData<Any>()
    /**
    cancel trade
     */
    fun cancelTrade(body: RequestBody) {
        // Each call starts its own launch block. A second cancel issued before the first finishes
        // writes into the same mCancelTrade.
        launch() {

            // The clear happens before the repo call, never after it, so it cannot wipe the result
            // of this cancellation.
            mCancelTrade.clearState()

            repo.cancelTrade(body,mCancelTrade)
        }
    }



    var mMemberEnrollStudyRecordListByMemberId  = RespStateData<List<MemberEnrollStudyRecordListByMember>>()



    var mEnrollPersonal  = RespStateData<EnrollPersonal>()

    var mCustomerMessage = RespStateData<Any>()

    // RiseList
    var mInvoiceRise  = RespStateData<InvoiceRise>()

    var mEnrollNewBatch = RespStateData<EnrollNewBatch>()


    var mCopyrightNotice = RespStateData<Any>()


}
