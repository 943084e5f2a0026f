package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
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
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.bean.Loadmylessonlist
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Each request method starts a coroutine through launch and hands the repo one of the
 * RespStateData holders below. Results reach the UI only through that holder, never as a return
 * value. Holders are created once per view model, so a getter returns the same instance for the
 * view model's whole life.
 */
class MineViewModel : BaseViewModel() {

    /**
     * Each MineViewModel gets its own MineRepo; nothing here shares it with other view models.
     */
    private val repo = MineRepo()


    /**农/牧/工学生会员协议
     * */

    private val mAgStudentAgreementInfo = RespStateData<AgStudentAgreementInfo>(this)
    fun getMAgStudentAgreementInfo(): RespStateData<AgStudentAgreementInfo> = mAgStudentAgreementInfo

    /**
     * 删除终端账号
     * userId 终端编号
     * */
    fun deleteStudentExamineeAccount(userId: String) {
        // Fire-and-forget: the caller learns of success or failure only by observing
        // getMDeleteStudentExamineeAccount(). No check is made on userId here; it is passed on as
        // given.
        launch {
            repo.deleteStudentExamineeAccount(userId, mDeleteStudentExamineeAccount)
        }
    }
    /**
     * This holder is declared after the method that uses it. That works because all property
     * initializers run in the constructor, before any method can be called. An init block placed
     * above this declaration would still see it as null.
     */
    private val mDeleteStudentExamineeAccount = RespStateData<Any>(this)
    fun getMDeleteStudentExamineeAccount(): RespStateData<Any> = mDeleteStudentExamineeAccount

    /**
     * 根据身份证号码查询终端账号（身份证）
     * idCard
     * */
    fun getIdCardRemindInfo(idCard: String) {
        launch {
            // Going through the getter hands the repo the same mIdCardRemindInfo instance that
            // observers receive.
            repo.getIdCardRemindInfo(idcard = idCard, getMIdCardRemindInfo())
        }
    }

    private val mIdCardRemindInfo = RespStateData<WorkInfo>(this)
    fun getMIdCardRemindInfo(): RespStateData<WorkInfo> = mIdCardRemindInfo


    /**
     * 更新终端账号
     * userId 终端编号
     * phone 手机号
     * */
    private val mChangeStudentExamineePhoneNumber = RespStateData<Any>(this)
    fun changeStudentExamineePhoneNumber(userId: String, phone: String) {
        launch {
            // Two calls in a row start two independent requests that write to the same holder.
            // Nothing here orders their results, so the one that finishes last is what observers
            // see.
            repo.changeStudentExamineePhoneNumber(userId,phone,mChangeStudentExamineePhoneNumber)
        }
    }
    fun getMChangeStudentExamineePhoneNumber(): RespStateData<Any> = mChangeStudentExamineePhoneNumber


    /**
     * 获取轮播图列表
     * */

    private val mBannerList = RespStateData<List<Banner>>(this)

    fun getBannerList() {
        launch {
            repo.getBannerList(mBannerList)
        }
    }

    fun getMBannerList(): RespStateData<List<Banner>> = mBannerList

    /** 获取button按钮详情
     * targetProvinceCode
     * stationId
     * buttonRelationId
     * */
    fun getButtonDetail(
        targetProvinceCode: String,
        stationId: String,
        buttonRelationId: String
    ) {
        launch {
            // All three arguments are Strings, so swapping two of them still compiles. Keep the
            // order the repo expects.
            repo.getButtonDetail(
                targetProvinceCode, stationId, buttonRelationId, mButtonDetailResponse
            )
        }
    }

    private val mButtonDetailResponse = RespStateData<ButtonDetailBean>(this)

    fun getMButtonDetailResponse(): RespStateData<ButtonDetailBean> = mButtonDetailResponse
    //课程类别
    fun getCategoryList(studentId: String, targetProvinceCode: String) {
        launch {
            repo.getCategoryList(studentId, targetProvinceCode, mCategoryList)
        }
    }
    private val mCategoryList = RespStateData<List<CategoryList>>(this)
    fun getMCategoryList(): RespStateData<List<CategoryList>> = mCategoryList

    //获取报名dialog"主干渠道学校"
    fun getAreaListProvinceByActive(
        province: String,
        learningType: String
    ) {
        launch {
            repo.getAreaListProvinceByActive(province, learningType, mAreaListProvinceByActive)

        }

    }
    private val mAreaListProvinceByActive =
        RespStateData<List<AreaListProvinceByActive>>(this)

    fun getMAreaListProvinceByActive(): RespStateData<List<AreaListProvinceByActive>> =
        mAreaListProvinceByActive

    //获取报名dialog"主干渠道学校"
    fun getAllSchools(
        learningType: String,
        source: String,
    ) {
        launch {
            repo.getAllSchools(learningType, source, mAllSchools)
        }
    }
    private val mAllSchools =
        RespStateData<List<ChooseSchool>>(this)

    fun getMAllSchools(): RespStateData<List<ChooseSchool>> =
        mAllSchools

    //获取报名dialog"课程类型"
    fun getClassTypeByEnroll(
        learningType: String,
        source: String,
        examineeId: String,
    ) {
        launch {
            repo.getClassTypeByEnroll(
                learningType, source, examineeId, mClassTypeByEnroll
            )
        }
    }
    private val mClassTypeByEnroll =
        RespStateData<List<ClassTypeByEnroll>>(this)

    fun getMClassTypeByEnroll(): RespStateData<List<ClassTypeByEnroll>> =
        mClassTypeByEnroll

    //获取中学课程对应的省份列表
    fun getAreaListProvince() {
        launch {
            repo.getAreaListProvince(mAreaListProvince)
        }
    }

    private val mAreaListProvince = RespStateData<List<ProvinceDataBean>>(this)
    fun getMAreaListProvince(): RespStateData<List<ProvinceDataBean>> = mAreaListProvince

    //根据省份上的数据获取相对应的区市
    fun getCityAreaListByProvinceId(provinceId: String) {
        launch {
            repo.getCityAreaListByProvinceId(provinceId, mCityAreaListByProvinceId)
        }
    }

    private val mCityAreaListByProvinceId = RespStateData<List<CityDataBean>>(this)
    fun getMCityAreaListByProvinceId(): RespStateData<List<CityDataBean>> = mCityAreaListByProvinceId

    //中学课程筛选标题
    fun getCategoryTitle() {
        launch {
            repo.getCategoryTitle(mCategoryTitle)
        }
    }

    private val mCategoryTitle = RespStateData<List<CategoryTitle>>(this)
    fun getMCategoryTitle(): RespStateData<List<CategoryTitle>> = mCategoryTitle

    //中学课程列表
    fun getLessonListOfSzjxbByCategoryId(categoryId: String) {
        launch {
            repo.getLessonListOfSzjxbByCategoryId(categoryId, mLessonListOfSzjxb)
        }
    }


    private val mLessonListOfSzjxb = RespStateData<List<LessonListOfSzjxb>>(this)
    fun getMLessonListOfSzjxb(): RespStateData<List<LessonListOfSzjxb>> = mLessonListOfSzjxb

    //微信支付
    fun wxPay(body: Map<String, Any>) {
        launch {
            // The body map is forwarded unchanged, and no duplicate-call guard exists here. Each
            // call starts a new payment request.
            repo.wxPay(body, mWxPay)
        }
    }

    private val mWxPay = RespStateData<WxPayBean>(this)
    fun getMWxPay(): RespStateData<WxPayBean> = mWxPay

    //余额支付
    fun balancePay(body: Map<String, Any>) {
        launch {
            // Same as wxPay: each call sends the body once more, with nothing here preventing a
            // repeat.
            repo.balancePay(body, mBalancePay)
        }
    }

    private val mBalancePay = RespStateData<BalancePayBean>(this)
    fun getMBalancePay(): RespStateData<BalancePayBean> = mBalancePay

    //支付宝支付
    fun alipay(body: RequestBody) {
        launch {
            // The caller builds the RequestBody; this method adds nothing to it.
            repo.alipay(body, mAlipayBean)
        }
    }

    private val mAlipayBean: RespStateData<AlipayBean> = RespStateData(this)
    fun getMAlipayBean(): RespStateData<AlipayBean> = mAlipayBean

    //支付成功给到我们服务器
    fun alipayNotify() {
        // No arguments are passed from this layer; the repo alone decides what the request
        // carries. Per the comment above, this runs after a successful payment to report it.
        launch {
            repo.alipayNotify(malipayNotifyBean)
        }
    }

    private val malipayNotifyBean: RespStateData<AlipayNotifyBean> = RespStateData(this)
    fun getMalipayNotifyBean(): RespStateData<AlipayNotifyBean> = malipayNotifyBean

    //过课进度
    fun getEnrollCheck(stationId: String, learningType: String) {
        launch {
            repo.getEnrollCheck(stationId, learningType, mEnrollCheck)
        }
    }

    private val mEnrollCheck = RespStateData<EnrollCheck>(this)
    fun getMEnrollCheck(): RespStateData<EnrollCheck> = mEnrollCheck

    //手机号唯一性校验(非必传)
    fun checkStaffTeacherPhone(phone: String, examineeId: String) {
        launch {
            repo.checkStaffTeacherPhone(phone, examineeId, mCheckStaffTeacherPhone)
        }
    }

    private val mCheckStaffTeacherPhone = RespStateData<Any>(this)
    fun getMCheckStaffTeacherPhone(): RespStateData<Any> = mCheckStaffTeacherPhone

    //个人中心知识列表
    fun getKnowledgeListByBizType(bizType: String, stationId: String) {
        launch {
            repo.getKnowledgeListByBizType(
                bizType, stationId, mKnowledgeListByBizType
            )
        }
    }

    private val mKnowledgeListByBizType =
        RespStateData<List<KnowledgeListByBizType>>(this)

    fun getMKnowledgeListByBizType(): RespStateData<List<KnowledgeListByBizType>> =
        mKnowledgeListByBizType

    //个人中心知识详情
    fun getCustomerKnowledgeInfo(checkClient: Int, id: String) {
        // checkClient is passed through as an Int with no range check here.
        launch {
            repo.getCustomerKnowledgeInfo(checkClient, id, mCustomerKnowledgeInfo)
        }
    }

    private val mCustomerKnowledgeInfo =
        RespStateData<CustomerKnowledgeInfo>(this)

    fun getMCustomerKnowledgeInfo(): RespStateData<CustomerKnowledgeInfo> =
        mCustomerKnowledgeInfo

    //获取消息列表
    fun getCustomerMessageList(stationId: String) {
        launch {
            repo.getCustomerMessageList(stationId, mCustomerMessageList)
        }
    }

    private val mCustomerMessageList =
        RespStateData<List<CustomerMessageList>>(this)

    fun getMCustomerMessageList(): RespStateData<List<CustomerMessageList>> =
        mCustomerMessageList

    //查询高亮内容
    fun getBookContentByIdWithHighlight(bookContentId: String) {
        launch {
            repo.getBookContentByIdWithHighlight(bookContentId, mBookContentByIdWithHighlight)
        }
    }

    private val mBookContentByIdWithHighlight =
        RespStateData<BookContentByIdWithHighlightResponse>(this)

    fun getMBookContentByIdWithHighlight(): RespStateData<BookContentByIdWithHighlightResponse> =
        mBookContentByIdWithHighlight

    //高亮备注分类
    fun getBookCategory(categoryType: String) {
        launch {
            repo.getBookCategory(categoryType, mBookCategory)
        }
    }

    private val mBookCategory =
        RespStateData<List<BookCategoryResponse>>(this)

    fun getMBookCategory(): RespStateData<List<BookCategoryResponse>> = mBookCategory

    //申请抬头
    fun applyInvoiceRise(
        customerId: String,
        taxpayerIdentifier: String,
        companyName: String,
        phone: String,
        bankAddress: String,
        bankAccount: String,
        customerUuid: String,
    ) {
        launch {
            // Seven String parameters are passed by position. A swapped pair, for example phone
            // and bankAccount, still compiles, so keep this order in step with
            // repo.applyInvoiceRise.
            repo.applyInvoiceRise(
                customerId,
                taxpayerIdentifier,
                companyName,
                phone,
                bankAddress,
                bankAccount,
                customerUuid,
                mApplyInvoiceRise
            )
        }
    }

    private val mApplyInvoiceRise = RespStateData<InvoiceRise>(this)
    fun getMApplyInvoiceRise(): RespStateData<InvoiceRise> = mApplyInvoiceRise

    //多人置顶
    fun getCopyMessage(customerUuid: String, messageId: String, token: String) {
        launch {
            // The token comes from the caller on every call rather than from state stored in this
            // class.
            repo.getCopyMessage(customerUuid, messageId, token, mCopyMessage)
        }
    }

    private var mCopyMessage = RespStateData<Any>(this)
    fun getMCopyMessage(): RespStateData<Any> = mCopyMessage

    //点赞，点踩
    fun getLikeMessage(customerUuid: String, messageId: String, token: String) {
        launch {
            repo.getLikeMessage(customerUuid, messageId, token, mLikeMessage)
        }
    }

    private val mLikeMessage = RespStateData<Any>(this)
    fun getMLikeMessage(): RespStateData<Any> = mLikeMessage

    //获取我购买课程列表
    fun getLoadmylessonlist() {
        launch {
            repo.getLoadmylessonlist(mLoadmylessonlist)
        }
    }

    private val mLoadmylessonlist = RespStateData<List<Loadmylessonlist>>(this)
    fun getMLoadmylessonlist(): RespStateData<List<Loadmylessonlist>> = mLoadmylessonlist

    //获取抬头
    fun getInvoiceRise(body: RequestBody) {
        // The result type matches applyInvoiceRise, but the holder is separate, so observers of
        // one never receive the other's result.
        launch {
            repo.getInvoiceRise(body, mInvoiceRise)
        }
    }

    private val mInvoiceRise = RespStateData<InvoiceRise>(this)
    fun getMInvoiceRise(): RespStateData<InvoiceRise> = mInvoiceRise


    //获取开票信息
    fun getInvoiceKPXXRead(invoiceId: String) {
        launch {
            repo.getInvoiceKPXXRead(invoiceId, mInvoiceKPXXRead)
        }
    }

    private val mInvoiceKPXXRead = RespStateData<InvoiceKPXXRead>(this)
    fun getMInvoiceKPXXRead(): RespStateData<InvoiceKPXXRead> = mInvoiceKPXXRead

    //主动参加考试
    fun getLastViewExam(userid: String, lessonId: String) {
        launch {
            repo.getLastViewExam(userid, lessonId, mLoadmylessonlist)
        }
    }

    //获取安卓最新版本信息
    fun getLatestAppVersionForMobile(type: String) {
        launch {
            repo.getLatestAppVersionForMobile(type, mAPPVersionInfoResponse)
        }
    }

    private val mAPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>(this)
    fun getAPPVersionInfoResponse(): RespStateData<APPVersionInfoResponse> = mAPPVersionInfoResponse

    private val mDelSelfTestResult = RespStateData<Any>(this)
    fun getMDelSelfTestResult(): RespStateData<Any> = mDelSelfTestResult

    private val mCreateSelfTestExPaper = RespStateData<CreateSelfTestExPaper>(this)
    fun getMCreateSelfTestExPaper(): RespStateData<CreateSelfTestExPaper> = mCreateSelfTestExPaper

    private val mCancelTrade = RespStateData<Any>(this)
    fun getMCancelTrade(): RespStateData<Any> = mCancelTrade

    private val mCustomerMessage = RespStateData<Any>(this)
    fun getMCustomerMessage(): RespStateData<Any> = mCustomerMessage

    private val mCopyrightNotice = RespStateData<Any>(this)
    fun getMCopyrightNotice(): RespStateData<Any> = mCopyrightNotice
}
