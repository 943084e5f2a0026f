package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.bean.MyAllTrades
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.MultipartBody

/**
 * ViewModel for the "mine" screens. Each request passes MineRepo the state object that is to
 * receive its result.
 */
class MineViewModel : BaseViewModel() {

    private var repo = MineRepo()

    /*
     * 获取我的模考成绩列表
     * */
    var myStudentExamineePaperListPage: RespStateData<GradesResponse> = loadSir.createState()
    fun getMyStudentExamineePaperListPage(pageNum: Int, pageSize: Int, type: Int) {
        launch {
            // The repo posts into the state created with this ViewModel, so one observer sees the
            // result of every page and type.
            repo.getMyStudentExamineePaperListPage(pageNum, pageSize, type, myStudentExamineePaperListPage)
        }
    }

    /*
     * 获取我的学习中心详情
     * */
    var personalCenterResponse: RespStateData<PersonalCenterResponseData> = loadSir.createState()

    /*
     * 获取模拟考试结果 结果
     * */
    var myStudentExamineePaper: RespStateData<AnswerResultsResponse> = loadSir.createState()
    fun getMyStudentExamineePaper(mockexaminationId: String) {
        launch {
            repo.getMyStudentExamineePaper(mockexaminationId, myStudentExamineePaper)
        }
    }

    /*
* 获取模拟考试上课的岗位层级
* */
    private lateinit var mProfessionLevelOfEnroll: RespStateData<List<ProfessionLevelOfEnroll>>
    /**
     * Each call replaces the field with a new state and returns it, so only the state from the
     * latest call receives later results. All the getM accessors work this way except
     * getMMyAllTrades.
     */
    fun getMProfessionLevelOfEnroll() = ::mProfessionLevelOfEnroll.run {
        mProfessionLevelOfEnroll = loadSir.createState()
        mProfessionLevelOfEnroll
    }
    fun getProfessionLevelOfEnroll(categoryId: String) {
        launch {
            // A new state is created for every request, so a state fetched before this call does
            // not receive this result. Observers must read the accessor again after requesting.
            repo.getProfessionLevelOfEnroll(categoryId, getMProfessionLevelOfEnroll())
        }
    }

    /*
     * 获取模拟考试上课的岗位方向
     * */
    private lateinit var mProfessionDirectionOfEnroll: RespStateData<List<ProfessionDirectionOfEnroll>>
    fun getMProfessionDirectionOfEnroll() = ::mProfessionDirectionOfEnroll.run {
        mProfessionDirectionOfEnroll = loadSir.createState()
        mProfessionDirectionOfEnroll
    }
    fun getProfessionDirectionOfEnroll(categoryId: String, cIntFlagThree: String, grade: String) {
        launch {
            repo.getProfessionDirectionOfEnroll(categoryId, cIntFlagThree, grade, getMProfessionDirectionOfEnroll())
        }
    }

    /*
     * 根据模拟考试上课岗位方向获取行业列表
     * */
    private lateinit var mJobClassification: RespStateData<List<JobClassification>>
    fun getMJobClassification() = ::mJobClassification.run {
        mJobClassification = loadSir.createState()
        mJobClassification
    }
    fun getPostOfEnroll(categoryId: String) {
        launch {
            repo.getPostOfEnroll(categoryId, getMJobClassification())
        }
    }
    /*
     * 获取地区: 根据城市ID查询地区列表
     * */
    private lateinit var mRegionAreaListByCityId: RespStateData<List<RegionDataBean>>
    fun getMRegionAreaListByCityId() = ::mRegionAreaListByCityId.run {
        mRegionAreaListByCityId = loadSir.createState()
        mRegionAreaListByCityId
    }
    fun getRegionAreaListByCityId(cityId: String) {
        launch {
            repo.getRegionAreaListByCityId(cityId,getMRegionAreaListByCityId())
        }
    }


    /*
     * 获取我的专业列表
     * */
    private lateinit var mMyAllTrades: RespStateData<List<MyAllTrades>>
    /**
     * The state is created only on first access and then reused, so an observer attached once
     * keeps receiving every later getMyAllTrades result.
     */
    fun getMMyAllTrades() = ::mMyAllTrades.run {
        if (!::mMyAllTrades.isInitialized) {
            mMyAllTrades = loadSir.createState()
        }
        mMyAllTrades
    }
    fun getMyAllTrades() {
        launch {
            repo.getMyAllTrades(getMMyAllTrades())
        }
    }
    /*
     * 获取课程视频列表
     * */
    private lateinit var mPublicLessonVideoList: RespStateData<List<PublicLessonVideoList>>
    fun getMPublicLessonVideoList() = ::mPublicLessonVideoList.run {
        mPublicLessonVideoList = loadSir.createState()
        mPublicLessonVideoList
    }
    fun getPublicLessonVideoList(videoType: String, lessonId: String) {
        launch {
            repo.getPublicLessonVideoList(videoType, lessonId, getMPublicLessonVideoList())
        }
    }
    /*
     * 获取视频关联的考试列表
     * */
    private lateinit var mRelVideoExamList: RespStateData<List<RelVideoExamList>>
    fun getMRelVideoExamList() = ::mRelVideoExamList.run {
        mRelVideoExamList = loadSir.createState()
        mRelVideoExamList
    }

    fun getRelVideoExamList( videoId: String) {
        launch {
            repo.getRelVideoExamList(videoId, getMRelVideoExamList())
        }
    }

    /*
     * 获取个人认证状态
     * */
    private lateinit var mMyCertStatus: RespStateData<List<MyCertStatus>>
    fun getMMyCertStatus() = ::mMyCertStatus.run {
        mMyCertStatus = loadSir.createState()
        mMyCertStatus
    }
    fun getMyCertStatus(memberId: String) {
        launch {
            repo.getMyCertStatus(memberId, getMMyCertStatus())
        }
    }
    /*
     * 获取个人所有课程列表
     * */
    private lateinit var mMyLessonList: RespStateData<List<MyLessonList>>
    fun getMMyLessonList() = ::mMyLessonList.run {
        mMyLessonList = loadSir.createState()
        mMyLessonList
    }
    fun getMyLessonList(schoolId: String) {
        launch {
            repo.getMyLessonList(schoolId, getMMyLessonList())
        }
    }

    /*
     * 身份证OCR识别
     * */
    private lateinit var mOCRIDCordBean: RespStateData<Any>
    /**
     * The OCR result is held as Any, so no bean type is fixed for it here.
     */
    fun getMOCRIDCordBean() = ::mOCRIDCordBean.run {
        mOCRIDCordBean = loadSir.createState()
        mOCRIDCordBean
    }
    /**
     * The image arrives already wrapped as a multipart part, so building the form field is left to
     * the caller.
     */
    fun getOCRIDCord(file: MultipartBody.Part) {
        launch {
            repo.getOCRIDCord(file, getMOCRIDCordBean())
        }
    }
}
