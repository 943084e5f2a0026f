package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.ui.mine.bean.MineAboutResponse
import com.torvatix.appname.ui.mine.bean.MyAllTrades
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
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
 * Each screen state lives in its own RespStateData field, paired with a repo call of the same
 * purpose. Callers start a request through one of the methods below and read the outcome from the
 * field, never from a return value.
 */
class MineViewModel : BaseViewModel() {


    /**
     * One MineRepo per view model instance, kept private, so every request from this class goes
     * through the same repo object.
     */
    private var repo: MineRepo = MineRepo()

    /**
     * 个人中心
     */
    var personalCenterResponse = RespStateData<PersonalCenterResponseData>()

    /**
     * 我的考试
     */
    var myStudentExamineePaperListPage = RespStateData<GradesResponse>()

    /**
     *  成绩单
     */
    var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()

    /**
     * 用户信息
     */
    var mUserInfo = RespStateData<UserInfo>()


    /**
     *  今日考试
     */
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()

    /**
     *  今日学习
     */
    var toBeLearnEnrollInfoResponse = RespStateData<ToBeLearnEnrollInfoResponse>()

    /**
     * 关于
     */
    var mineAboutResponse = RespStateData<MineAboutResponse>()



    /**
     * 添加 或 更新视频观看次数
     */
    var mRecordVideoView = RespStateData<Any>()

    /**
     * 关键字模糊查询社会单位列表
     */
    var socialUnitListByKeyWord = RespStateData<SocialUnitResponse>()


    /**
     * 获取下拉字典下拉列表
     */
    var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()

    /**
     * 截取身份证正反面获取身份证号码和姓名
     */
    var mOCRIDCordBean = RespStateData<Any>()

    /**
     * 上传图片返回图片地址
     */
    var uploadTempImage = RespStateData<UpDataImageResponse>()


    /**
     * VisitorGetCategory 查询直播分类
     */
    var mvisitorGetCategory = RespStateData<List<CategoryDataResponse>>()

    /**
     * VisitorCategoryDropDownList 访客分类下拉列表
     */
    var mVisitorCategoryDropDownList = RespStateData<List<VisitorCategoryDropDownList>>()

    /**
     * 获取老师信息
     */
    var mStaffTeachersBySchoolId = RespStateData<List<StaffTeachersBySchoolId>>()

    /**
     * 专业层次
     */
    var mProfessionLevelOfEnroll = RespStateData<List<ProfessionLevelOfEnroll>>()

    /**
     * 专业方向
     */
    var mProfessionDirectionOfEnroll = RespStateData<List<ProfessionDirectionOfEnroll>>()

    /**
     * 根据招生单位获取班型信息下拉
     */
    var mUpClassTypeListByEnrollId = RespStateData<List<UpClassTypeListByEnrollId>>()

    /**
     * 根据城市id获取区域列表
     */
    var mRegionAreaListByCityId = RespStateData<List<RegionDataBean>>()

    /**
     * mStud- OnlineCourse 课程详情接口
     */
    var mStudOnlineCourse = RespStateData<StudOnlineCourse>()

    /**
     * 根据课程id获取课程视频相关内容
     */
    var mVideoTitle = RespStateData<VideoTitle>()

    /**
     * 查询所有课程视频信息
     */
    var mVideoList = RespStateData<VideoList>()

    /**
     * 公开课视频列表
     */
    var mPublicLessonVideoList = RespStateData<List<PublicLessonVideoList>>()

    /**
     * 更新视频观看次数
     */
    var mUpdateVideoView = RespStateData<Any>()

    /**
     * 用户详情
     */
    var mUserDetail = RespStateData<UserDetail>()

    /**
     * 根据招生单位获取班型信息
     */
    var mUpClassTypeInformationByEnrollId = RespStateData<UpClassTypeInformationByEnrollId>()


    /**
     * 选的的班型商品信息
     */
    var mTuitionFeeNew = RespStateData<List<TuitionFeeNew>>()

    /**
     * 我的订单列表
     */
    var mMyAllTrades = RespStateData<List<MyAllTrades>>()


    /**
     * trade pay
     */
    var mTradePay = RespStateData<TradePay>()


    /**
     * 根据订单号查询支付状态
     */
    var mTradePayStatusByTradeNo = RespStateData<Any>()

    /**
     * 分享传递信息
     */
    var mShareMessage = RespStateData<Any>()

    /**
     * 我的答题
     */
    var mRelVideoExamList = RespStateData<List<RelVideoExamList>>()

    /**
     * 获取订单详情
     */
    var mTuitionOrderNew = RespStateData<TuitionOrderNew>()

    /**
     * 我的证书
     */
    var mMyCertStatus = RespStateData<List<MyCertStatus>>()

    /**
     * 我的课程
     */
    var mMyLessonList = RespStateData<List<MyLessonList>>()

    /**
     * 自测题库
     */
    var mSelfTestLibrary = RespStateData<List<SelfTestLibrary>>()

    /**
     * 更新视频观看次数
     */
    fun updateVideoView(body: RequestBody) {
        // The request body is handed on as given, and building its content is left to the caller.
        launch {
            // The outcome goes to mUpdateVideoView, not mRecordVideoView, although both describe
            // video view counts. Observe the holder this method feeds.
            repo.updateVideoView(body, mUpdateVideoView)
        }
    }


    /**
     *  VisitorGetCategory 查询直播分类
     */
    fun visitorGetCategory(appType: String) {
        // appType is forwarded unchanged, and an empty or unknown value is not checked here.
        launch {
            // Category results go to mvisitorGetCategory. The separate
            // mVisitorCategoryDropDownList holder is not touched by this call.
            repo.visitorGetCategory(appType, mvisitorGetCategory)
        }
    }


    /**
     * 上传图片返回图片地址
     */
    fun getUploadTempImage(file: MultipartBody.Part) {
        // The part must already carry the image bytes and its multipart headers, because only the
        // ready-made part reaches the repo.
        launch {
            // Every upload reports through the one uploadTempImage holder, so this class does not
            // tell overlapping uploads apart.
            repo.getUploadTempImage(file, uploadTempImage)
        }
    }
}
