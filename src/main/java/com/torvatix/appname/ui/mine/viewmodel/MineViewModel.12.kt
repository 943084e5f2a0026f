package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.register.bean.Response
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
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
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse
import com.torvatix.appname.ui.mine.bean.Loadmylessonlist
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.repo.MineRepo

/**
 * Holds one RespStateData holder for each request of the mine screens. Every holder is lateinit
 * and only ever assigned through its own setM* setter, so a caller must set a holder before
 * anything reads it. Reading one that was never set throws UninitializedPropertyAccessException.
 */
class MineViewModel : BaseViewModel() {

    /**
     * Also lateinit. setLearnRecordReset reads it inside the launched block, so if it was never
     * assigned, the exception is thrown there and not at the call site.
     */
    private lateinit var repo: MineRepo

    private lateinit var mButtonDetailResponse: RespStateData<ButtonDetailBean>

    /**
     * No m prefix, unlike the other holders, but set the same way through setGraphCode.
     */
    private lateinit var graphCode: RespStateData<Response>

    private lateinit var mAgStudentAgreementInfo: RespStateData<AgStudentAgreementInfo>

    /**
     * List-typed holders carry whole lists per response. Whether an empty list or a failure
     * reaches them depends on how RespStateData is filled, not on this class.
     */
    private lateinit var mAllSchools: RespStateData<List<ChooseSchool>>

    private lateinit var mApplyInvoiceRise: RespStateData<InvoiceRise>

    private lateinit var mAreaListProvince: RespStateData<List<ProvinceDataBean>>

    private lateinit var mAreaListProvinceByActive: RespStateData<List<AreaListProvinceByActive>>

    private lateinit var mBannerList: RespStateData<List<Banner>>

    private lateinit var mBookCategory: RespStateData<List<BookCategoryResponse>>

    private lateinit var mBookContentByIdWithHighlight: RespStateData<BookContentByIdWithHighlightResponse>

    /**
     * Holders typed RespStateData<Any> carry results whose body has no dedicated bean here.
     * Callers only get an untyped value from them.
     */
    private lateinit var mCancelTrade: RespStateData<Any>

    private lateinit var mCategoryList: RespStateData<List<CategoryList>>

    private lateinit var mCategoryTitle: RespStateData<List<CategoryTitle>>

    private lateinit var mChangeStudentExamineePhoneNumber: RespStateData<Any>

    private lateinit var mCheckStaffTeacherPhone: RespStateData<Any>

    private lateinit var mCityAreaListByProvinceId: RespStateData<List<CityDataBean>>

    private lateinit var mClassTypeByEnroll: RespStateData<List<ClassTypeByEnroll>>

    private lateinit var mCopyMessage: RespStateData<Any>

    private lateinit var mCopyrightNotice: RespStateData<Any>

    private lateinit var mCreateSelfTestExPaper: RespStateData<CreateSelfTestExPaper>

    private lateinit var mCustomerKnowledgeInfo: RespStateData<CustomerKnowledgeInfo>

    private lateinit var mCustomerMessage: RespStateData<Any>

    private lateinit var mCustomerMessageList: RespStateData<List<CustomerMessageList>>

    private lateinit var mDelSelfTestResult: RespStateData<Any>

    private lateinit var mDeleteStudentExamineeAccount: RespStateData<Any>

    private lateinit var mEnrollCheck: RespStateData<EnrollCheck>

    private lateinit var mEnrollInfoByParentTradeNoOf: RespStateData<List<EnrollInfoByParentTradeNoOf>>

    private lateinit var mEnrollNewBatch: RespStateData<EnrollNewBatch>

    private lateinit var mEnrollNoticeById: RespStateData<Any>

    private lateinit var mEnrollPersonal: RespStateData<EnrollPersonal>

    private lateinit var mFeedbackMessage: RespStateData<Any>

    private lateinit var mFillProfile: RespStateData<Any>

    private lateinit var mIndustryOfEnroll: RespStateData<List<IndustryOfEnroll>>

    private lateinit var mInvoiceById: RespStateData<InvoiceByIdData>

    private lateinit var mInvoiceKPXXRead: RespStateData<InvoiceKPXXRead>

    private lateinit var mInvoiceRise: RespStateData<InvoiceRise>

    private lateinit var mIsAllowUpClassTypeByEnrollId: RespStateData<Any>

    private lateinit var mIsExitGraduationCertificate: RespStateData<Any>

    private lateinit var mJobClassification: RespStateData<List<JobClassification>>

    private lateinit var mKnowledgeListByBizType: RespStateData<List<KnowledgeListByBizType>>

    private lateinit var mLearnRecordReset: RespStateData<Any>

    private lateinit var mLegalRegulatoryList: RespStateData<LegalRegulatoryResponse>

    private lateinit var mLessonListOfSzjxb: RespStateData<List<LessonListOfSzjxb>>

    private lateinit var mLikeMessage: RespStateData<Any>

    private lateinit var mLoadmylessonlist: RespStateData<List<Loadmylessonlist>>

    private lateinit var mMemberEnrollStudyRecordListByMemberId: RespStateData<List<MemberEnrollStudyRecordListByMember>>

    private lateinit var mModifyStudentExamineePassword: RespStateData<Any>

    /**
     * Plain assignment. A second call replaces the earlier holder without clearing or notifying
     * it, and every setM* setter below behaves the same way.
     */
    fun setGraphCode(graphCode: RespStateData<Response>) {
        this.graphCode = graphCode
    }

    /**
     * Unlike the setM* setters, this stores nothing: it starts the learn-record reset request for
     * memberId. Because the work runs under launch, the function returns before the request
     * finishes. The outcome arrives only through the holder passed to the repo.
     */
    fun setLearnRecordReset(memberId:String){
        launch {
            // Both arguments are evaluated when the coroutine body runs, not when
            // setLearnRecordReset is called. A holder swapped in between is the one the repo
            // receives.
            repo.setLearnRecordReset(
                memberId,
                getMLearnRecordReset()
            )
        }
    }

    /**
     * Stored as passed. Nothing here checks it or fills it; it only becomes usable once something
     * writes a result into it.
     */
    fun setMAgStudentAgreementInfo(
        mAgStudentAgreementInfo: RespStateData<AgStudentAgreementInfo>
    ) {
        this.mAgStudentAgreementInfo = mAgStudentAgreementInfo
    }

    /**
     * The holder is stored as given, with no copy, so the caller and this view model share the
     * same instance.
     */
    fun setMAllSchools(mAllSchools: RespStateData<List<ChooseSchool>>) {
        this.mAllSchools = mAllSchools
    }

    fun setMApplyInvoiceRise(mApplyInvoiceRise: RespStateData<InvoiceRise>) {
        this.mApplyInvoiceRise = mApplyInvoiceRise
    }

    fun setMAreaListProvince(mAreaListProvince: RespStateData<List<ProvinceDataBean>>) {
        this.mAreaListProvince = mAreaListProvince
    }

    fun setMAreaListProvinceByActive(mAreaListProvinceByActive: RespStateData<List<AreaListProvinceByActive>>) {
        this.mAreaListProvinceByActive = mAreaListProvinceByActive
    }

    fun setMBannerList(mBannerList: RespStateData<List<Banner>>) {
        this.mBannerList = mBannerList
    }

    fun setMBookCategory(mBookCategory: RespStateData<List<BookCategoryResponse>>) {
        this.mBookCategory = mBookCategory
    }

    fun setMBookContentByIdWithHighlight(mBookContentByIdWithHighlight: RespStateData<BookContentByIdWithHighlightResponse>) {
        this.mBookContentByIdWithHighlight = mBookContentByIdWithHighlight
    }

    fun setMButtonDetailResponse(mButtonDetailResponse: RespStateData<ButtonDetailBean>) {
        this.mButtonDetailResponse = mButtonDetailResponse
    }

    fun setMCancelTrade(mCancelTrade: RespStateData<Any>) {
        this.mCancelTrade = mCancelTrade
    }

    fun setMCategoryList(mCategoryList: RespStateData<List<CategoryList>>) {
        this.mCategoryList = mCategoryList
    }

    fun setMCategoryTitle(mCategoryTitle: RespStateData<List<CategoryTitle>>) {
        this.mCategoryTitle = mCategoryTitle
    }

    fun setMChangeStudentExamineePhoneNumber(mChangeStudentExamineePhoneNumber: RespStateData<Any>) {
        this.mChangeStudentExamineePhoneNumber = mChangeStudentExamineePhoneNumber
    }

    fun setMCheckStaffTeacherPhone(mCheckStaffTeacherPhone: RespStateData<Any>) {
        this.mCheckStaffTeacherPhone = mCheckStaffTeacherPhone
    }

    fun setMCityAreaListByProvinceId(mCityAreaListByProvinceId: RespStateData<List<CityDataBean>>) {
        this.mCityAreaListByProvinceId = mCityAreaListByProvinceId
    }

    fun setMClassTypeByEnroll(mClassTypeByEnroll: RespStateData<List<ClassTypeByEnroll>>) {
        this.mClassTypeByEnroll = mClassTypeByEnroll
    }

    fun setMCopyMessage(mCopyMessage: RespStateData<Any>) {
        this.mCopyMessage = mCopyMessage
    }

    fun setMCopyrightNotice(mCopyrightNotice: RespStateData<Any>) {
        this.mCopyrightNotice = mCopyrightNotice
    }

    fun setMCreateSelfTestExPaper(mCreateSelfTestExPaper: RespStateData<CreateSelfTestExPaper>) {
        this.mCreateSelfTestExPaper = mCreateSelfTestExPaper
    }

    fun setMCustomerKnowledgeInfo(mCustomerKnowledgeInfo: RespStateData<CustomerKnowledgeInfo>) {
        this.mCustomerKnowledgeInfo = mCustomerKnowledgeInfo
    }

    fun setMCustomerMessage(mCustomerMessage: RespStateData<Any>) {
        this.mCustomerMessage = mCustomerMessage
    }

    fun setMCustomerMessageList(mCustomerMessageList: RespStateData<List<CustomerMessageList>>) {
        this.mCustomerMessageList = mCustomerMessageList
    }

    fun setMDelSelfTestResult(mDelSelfTestResult: RespStateData<Any>) {
        this.mDelSelfTestResult = mDelSelfTestResult
    }

    fun setMDeleteStudentExamineeAccount(mDeleteStudentExamineeAccount: RespStateData<Any>) {
        this.mDeleteStudentExamineeAccount = mDeleteStudentExamineeAccount
    }

    fun setMEnrollCheck(mEnrollCheck: RespStateData<EnrollCheck>) {
        this.mEnrollCheck = mEnrollCheck
    }

    fun setMEnrollInfoByParentTradeNoOf(mEnrollInfoByParentTradeNoOf: RespStateData<List<EnrollInfoByParentTradeNoOf>>) {
        this.mEnrollInfoByParentTradeNoOf = mEnrollInfoByParentTradeNoOf
    }

    fun setMEnrollNewBatch(mEnrollNewBatch: RespStateData<EnrollNewBatch>) {
        this.mEnrollNewBatch = mEnrollNewBatch
    }

    fun setMEnrollNoticeById(mEnrollNoticeById: RespStateData<Any>) {
        this.mEnrollNoticeById = mEnrollNoticeById
    }

    fun setMEnrollPersonal(mEnrollPersonal: RespStateData<EnrollPersonal>) {
        this.mEnrollPersonal = mEnrollPersonal
    }

    fun setMFeedbackMessage(mFeedbackMessage: RespStateData<Any>) {
        this.mFeedbackMessage = mFeedbackMessage
    }

    fun setMFillProfile(mFillProfile: RespStateData<Any>) {
        this.mFillProfile = mFillProfile
    }

    fun setMIndustryOfEnroll(mIndustryOfEnroll: RespStateData<List<IndustryOfEnroll>>) {
        this.mIndustryOfEnroll = mIndustryOfEnroll
    }

    fun setMInvoiceById(mInvoiceById: RespStateData<InvoiceByIdData>) {
        this.mInvoiceById = mInvoiceById
    }

    fun setMInvoiceKPXXRead(mInvoiceKPXXRead: RespStateData<InvoiceKPXXRead>) {
        this.mInvoiceKPXXRead = mInvoiceKPXXRead
    }

    fun setMInvoiceRise(mInvoiceRise: RespStateData<InvoiceRise>) {
        this.mInvoiceRise = mInvoiceRise
    }

    fun setMIsAllowUpClassTypeByEnrollId(mIsAllowUpClassTypeByEnrollId: RespStateData<Any>) {
        this.mIsAllowUpClassTypeByEnrollId = mIsAllowUpClassTypeByEnrollId
    }

    fun setMIsExitGraduationCertificate(mIsExitGraduationCertificate: RespStateData<Any>) {
        this.mIsExitGraduationCertificate = mIsExitGraduationCertificate
    }

    fun setMJobClassification(mJobClassification: RespStateData<List<JobClassification>>) {
        this.mJobClassification = mJobClassification
    }

    fun setMKnowledgeListByBizType(mKnowledgeListByBizType: RespStateData<List<KnowledgeListByBizType>>) {
        this.mKnowledgeListByBizType = mKnowledgeListByBizType
    }

    /**
     * Not the same as setLearnRecordReset: this only stores the holder and sends no request.
     */
    fun setMLearnRecordReset(mLearnRecordReset: RespStateData<Any>) {
        this.mLearnRecordReset = mLearnRecordReset
    }

    fun setMLegalRegulatoryList(mLegalRegulatoryList: RespStateData<LegalRegulatoryResponse>) {
        this.mLegalRegulatoryList = mLegalRegulatoryList
    }

    fun setMLessonListOfSzjxb(mLessonListOfSzjxb: RespStateData<List<LessonListOfSzjxb>>) {
        this.mLessonListOfSzjxb = mLessonListOfSzjxb
    }

    fun setMLikeMessage(mLikeMessage: RespStateData<Any>) {
        this.mLikeMessage = mLikeMessage
    }

    fun setMLoadmylessonlist(mLoadmylessonlist: RespStateData<List<Loadmylessonlist>>) {
        this.mLoadmylessonlist = mLoadmylessonlist
    }

    /**
     * The field and setter end in ByMemberId, while the bean type is
     * MemberEnrollStudyRecordListByMember. Search for both names when renaming.
     */
    fun setMMemberEnrollStudyRecordListByMemberId(mMemberEnrollStudyRecordListByMemberId: RespStateData<List<MemberEnrollStudyRecordListByMember>>) {
        this.mMemberEnrollStudyRecordListByMemberId = mMemberEnrollStudyRecordListByMemberId
    }

    fun setMModifyStudentExamineePassword(mModifyStudentExamineePassword: RespStateData<Any>) {
        this.mModifyStudentExamineePassword = mModifyStudentExamineePassword
    }
}
