package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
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
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import com.torvatix.appname.ui.mine.repo.MineRepo

import okhttp3.RequestBody

/**
 * View model for the "mine" screens. Each request has its own private lateinit RespStateData
 * field, and views reach it only through a matching getM... function, so they can read a holder
 * but never replace it.
 */
class MineViewModel : BaseViewModel() {

    //获取用户个人信息
    private lateinit var mUserInfo: RespStateData<UserInfo>
    //学习资源概览
    private lateinit var mineAboutResponse: RespStateData<MineAboutResponse>
    //成绩首页列表
    private lateinit var myStudentExamineePaperListPage: RespStateData<GradesResponse>
    //进入课堂重置学习
    private lateinit var mLearnRecordReset: RespStateData<Any>
    //获取视频观看次数
    private lateinit var mRecordVideoView: RespStateData<Any>
    //修改学员端登录密码
    private lateinit var mModifyStudentExamineePassword: RespStateData<Any>
    //获取省信息
    private lateinit var mProvinceDictionaryList: RespStateData<List<AreaDictionaryResponse>>
    //完善资料
    private lateinit var mFillProfile: RespStateData<Any>
    //上传身份证信息
    private lateinit var mOCRIDCordBean: RespStateData<Any>
    //获取是否可以升转类型和层次
    private lateinit var mIsAllowUpClassTypeByEnrollId: RespStateData<Any>
    //获取课程分类列表
    private lateinit var mvisitorGetCategory: RespStateData<List<CategoryDataResponse>>
    //获取学历信息列表
    private lateinit var mVisitorCategoryDropDownList: RespStateData<List<VisitorCategoryDropDownList>>
    //获取导师列表
    private lateinit var mStaffTeachersBySchoolId: RespStateData<List<StaffTeachersBySchoolId>>
    //获取专业学历层次
    private lateinit var mProfessionLevelOfEnroll: RespStateData<List<ProfessionLevelOfEnroll>>
    //获取专业方向
    private lateinit var mProfessionDirectionOfEnroll: RespStateData<List<ProfessionDirectionOfEnroll>>
    //获取工作分类
    private lateinit var mJobClassification: RespStateData<List<JobClassification>>
    //升转类型列表
    private lateinit var mUpClassTypeListByEnrollId: RespStateData<List<UpClassTypeListByEnrollId>>
    //所属行业列表
    private lateinit var mIndustryOfEnroll: RespStateData<List<IndustryOfEnroll>>
    //获取行政区划
    private lateinit var mRegionAreaListByCityId: RespStateData<List<RegionDataBean>>

    //获取课程信息
    private lateinit var mStudOnlineCourse: RespStateData<StudOnlineCourse>
    //视频入口信息获取
    private lateinit var mVideoTitle: RespStateData<VideoTitle>
    //师资网-我修读的课程
    private lateinit var mLessonListOfSzjxb: RespStateData<List<LessonListOfSzjxb>>
    //获取视频
    private lateinit var mVideoList: RespStateData<VideoList>

    //获取供用户选择的公开课视频
    private lateinit var mPublicLessonVideoList: RespStateData<List<PublicLessonVideoList>>
    //更新视频次数
    private lateinit var mUpdateVideoView: RespStateData<Any>
    //获取最新公告
    private lateinit var mEnrollNoticeById: RespStateData<Any>
    //获取用户详情
    private lateinit var mUserDetail: RespStateData<UserDetail>
    //辅学习信息
    private lateinit var mEnrollInfoByParentTradeNoOf: RespStateData<List<EnrollInfoByParentTradeNoOf>>
    //升转类型与层次
    private lateinit var mUpClassTypeInformationByEnrollId: RespStateData<UpClassTypeInformationByEnrollId>

    //教材费信息
    private lateinit var mTuitionFeeNew: RespStateData<List<TuitionFeeNew>>

    //所有交易记录信息
    private lateinit var mMyAllTrades:RespStateData<List<MyAllTrades>>
   //支付
    private lateinit var mTradePay:RespStateData<TradePay>
    //查询交易信息
    private lateinit var mTradePayStatusByTradeNo:RespStateData<Any>
    //获取备案材料
    private lateinit var mKnowledgeListByBizType:RespStateData<List<KnowledgeListByBizType>>
    //电子证书样本材料
    private lateinit var mLegalRegulatoryList:RespStateData<LegalRegulatoryResponse>

    //查询发票信息
    private lateinit var mInvoiceById:RespStateData<InvoiceByIdData>
    //分享
    private lateinit var mShareMessage:RespStateData<Any>
    //点赞
    private lateinit var mLikeMessage:RespStateData<Any>
    //反馈
    private lateinit var mFeedbackMessage:RespStateData<Any>
    //结业课程
    private lateinit var mRelVideoExamList:RespStateData<List<RelVideoExamList>>
    //网络教育服务协议
    private lateinit var mTuitionOrderNew:RespStateData<TuitionOrderNew>
    //获取可下载报名证明或证书
    private lateinit var mMyCertStatus:RespStateData<List<MyCertStatus>>
    //报名学籍号查询接口
    private lateinit var mIsExitGraduationCertificate:RespStateData<Any>
    //loadmylessonlist 列表页
    private lateinit var mLoadmylessonlist:RespStateData<List<Loadmylessonlist>>
    //MylessonList 列表页
    private lateinit var mMyLessonList:RespStateData<List<MyLessonList>>
    //开票信息读取
    private lateinit var mInvoiceKPXXRead:RespStateData<InvoiceKPXXRead>
    //自测库
    private lateinit var mSelfTestLibrary:RespStateData<List<SelfTestLibrary>>
    //学员学习记录列表
    private lateinit var mMemberEnrollStudyRecordListByMemberId:RespStateData<List<MemberEnrollStudyRecordListByMember>>

    //查学员报名信息
    private lateinit var mEnrollPersonal:RespStateData<EnrollPersonal>
    //查询发票抬头信息
    private lateinit var mInvoiceRise:RespStateData<InvoiceRise>
    //获取新批次信息
    private lateinit var mEnrollNewBatch:RespStateData<EnrollNewBatch>

    /**
     * Every getter hands back the field itself, not a copy. All callers of one getter share a
     * single holder, and a later request for the same data goes to that same object. Because the
     * fields are lateinit, calling a getter before its field is assigned throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    fun getMEnrollInfoByParentTradeNoOf(): RespStateData<List<EnrollInfoByParentTradeNoOf>> {
        return mEnrollInfoByParentTradeNoOf
    }

    fun getMEnrollNewBatch(): RespStateData<EnrollNewBatch> {
        return mEnrollNewBatch
    }

    fun getMEnrollNoticeById(): RespStateData<Any>{
        return mEnrollNoticeById
    }

    fun getMEnrollPersonal(): RespStateData<EnrollPersonal> {
        return mEnrollPersonal
    }

    fun getMFeedbackMessage(): RespStateData<Any> {
        return mFeedbackMessage
    }

    fun getMFillProfile(): RespStateData<Any> {
        return mFillProfile
    }

    fun getMIndustryOfEnroll(): RespStateData<List<IndustryOfEnroll>> {
        return mIndustryOfEnroll
    }

    fun getMInvoiceById(): RespStateData<InvoiceByIdData> {
        return mInvoiceById
    }

    fun getMInvoiceKPXXRead(): RespStateData<InvoiceKPXXRead> {
        return mInvoiceKPXXRead
    }

    fun getMInvoiceRise(): RespStateData<InvoiceRise> {
        return mInvoiceRise
    }

    fun getMIsAllowUpClassTypeByEnrollId(): RespStateData<Any> {
        return mIsAllowUpClassTypeByEnrollId
    }

    fun getMIsExitGraduationCertificate(): RespStateData<Any> {
        return mIsExitGraduationCertificate
    }

    fun getMJobClassification(): RespStateData<List<JobClassification>> {
        return mJobClassification
    }

    fun getMKnowledgeListByBizType(): RespStateData<List<KnowledgeListByBizType>> {
        return mKnowledgeListByBizType
    }

    fun getMLearnRecordReset(): RespStateData<Any> {
        return mLearnRecordReset
    }

    fun getMLegalRegulatoryList(): RespStateData<LegalRegulatoryResponse> {
        return mLegalRegulatoryList
    }

    fun getMLessonListOfSzjxb(): RespStateData<List<LessonListOfSzjxb>> {
        return mLessonListOfSzjxb
    }

    fun getMLikeMessage(): RespStateData<Any> {
        return mLikeMessage
    }

    fun getMLoadmylessonlist(): RespStateData<List<Loadmylessonlist>> {
        return mLoadmylessonlist
    }

    fun getMMemberEnrollStudyRecordListByMemberId(): RespStateData<List<MemberEnrollStudyRecordListByMember>> {
        return mMemberEnrollStudyRecordListByMemberId
    }

    fun getMModifyStudentExamineePassword(): RespStateData<Any> {
        return mModifyStudentExamineePassword
    }

    fun getMMyAllTrades(): RespStateData<List<MyAllTrades>> {
        return mMyAllTrades
    }

    fun getMMyCertStatus(): RespStateData<List<MyCertStatus>> {
        return mMyCertStatus
    }

    fun getMMyLessonList(): RespStateData<List<MyLessonList>> {
        return mMyLessonList
    }

    fun getMOCRIDCordBean(): RespStateData<Any> {
        return mOCRIDCordBean
    }

    fun getMProfessionDirectionOfEnroll(): RespStateData<List<ProfessionDirectionOfEnroll>> {
        return mProfessionDirectionOfEnroll
    }

    fun getMProfessionLevelOfEnroll(): RespStateData<List<ProfessionLevelOfEnroll>> {
        return mProfessionLevelOfEnroll
    }

    fun getMProvinceDictionaryList(): RespStateData<List<AreaDictionaryResponse>> {
        return mProvinceDictionaryList
    }

    fun getMPublicLessonVideoList(): RespStateData<List<PublicLessonVideoList>> {
        return mPublicLessonVideoList
    }

    fun getMRecordVideoView(): RespStateData<Any> {
        return mRecordVideoView
    }

    fun getMRegionAreaListByCityId(): RespStateData<List<RegionDataBean>> {
        return mRegionAreaListByCityId
    }

    fun getMRelVideoExamList(): RespStateData<List<RelVideoExamList>> {
        return mRelVideoExamList
    }

    fun getMSelfTestLibrary(): RespStateData<List<SelfTestLibrary>> {
        return mSelfTestLibrary
    }

    fun getMShareMessage(): RespStateData<Any> {
        return mShareMessage
    }

    fun getMStaffTeachersBySchoolId(): RespStateData<List<StaffTeachersBySchoolId>> {
        return mStaffTeachersBySchoolId
    }

    fun getMStudOnlineCourse(): RespStateData<StudOnlineCourse> {
        return mStudOnlineCourse
    }

    fun getMTradePay(): RespStateData<TradePay> {
        return mTradePay
    }

    fun getMTradePayStatusByTradeNo(): RespStateData<Any> {
        return mTradePayStatusByTradeNo
    }

    fun getMTuitionFeeNew(): RespStateData<List<TuitionFeeNew>> {
        return mTuitionFeeNew
    }

    fun getMTuitionOrderNew(): RespStateData<TuitionOrderNew> {
        return mTuitionOrderNew
    }

    fun getMUpClassTypeInformationByEnrollId(): RespStateData<UpClassTypeInformationByEnrollId> {
        return mUpClassTypeInformationByEnrollId
    }

    fun getMUpClassTypeListByEnrollId(): RespStateData<List<UpClassTypeListByEnrollId>> {
        return mUpClassTypeListByEnrollId
    }

    fun getMUpdateVideoView(): RespStateData<Any> {
        return mUpdateVideoView
    }

    fun getMUserDetail(): RespStateData<UserDetail> {
        return mUserDetail
    }

    fun getMUserInfo(): RespStateData<UserInfo> {
        return mUserInfo
    }

    fun getMVideoList(): RespStateData<VideoList> {
        return mVideoList
    }

    fun getMVideoTitle(): RespStateData<VideoTitle> {
        return mVideoTitle
    }

    fun getMVisitorCategoryDropDownList(): RespStateData<List<VisitorCategoryDropDownList>> {
        return mVisitorCategoryDropDownList
    }

    fun getMineAboutResponse(): RespStateData<MineAboutResponse> {
        return mineAboutResponse
    }

    fun getMvisitorGetCategory(): RespStateData<List<CategoryDataResponse>> {
        return mvisitorGetCategory
    }

    /**
     * The repo must be assigned before any request function below runs its block. Otherwise the
     * lateinit read throws UninitializedPropertyAccessException at the moment the block touches
     * repo.
     */
    private lateinit var repo: MineRepo
    /**
     * 修改密码
     */
    fun getModifyWebUserPassword(body: RequestBody) = launch {
        // The result holder is passed into the repo call rather than returned from here. Callers
        // get it through getMModifyStudentExamineePassword(), so one holder serves every password
        // change made through this view model.
        repo.getModifyWebUserPassword(body = body,mModifyStudentExamineePassword)
    }


    /**
     * 获取成绩
     */
       fun getMemberEnrollScore(member:String,lessonId:String,type:String) = launch {
              // The arguments go to the repo in the order member, lessonId, type. All three are
              // plain Strings, so swapping two of them still compiles. The holder is passed by
              // name as mPage, so its place in the repo's parameter list does not matter.
              repo.getMemberEnrollScore(member, lessonId, type, mPage = myStudentExamineePaperListPage)
        }


    /**
     * 被辅导者学习概况
     * @param memberId Int
     */
    fun getMemberEnrollStudyRecordListByMemberId(memberId: Int) = launch {
        // memberId is an Int here, while the score lookup above takes its member id as a String,
        // so callers holding a String id must convert it first. The holder passed is the same one
        // that getMMemberEnrollStudyRecordListByMemberId() returns.
        repo.getMemberEnrollStudyRecordListByMemberId(memberId,mMemberEnrollStudyRecordListByMemberId)
    }


}
