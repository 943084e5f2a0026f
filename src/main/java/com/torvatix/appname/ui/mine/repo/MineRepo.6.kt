package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.network.RetrofitClient
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.bean.MyAllTrades
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.bean.RelVideoExamList

import okhttp3.MultipartBody

// Suspend functions that request mine-related lists and details from the API and
// pass the results to the response state holders through the base repository.
class MineRepo : BaseRepository() {
    /**
     * Created once per repository instance, so every method below shares this MineApi proxy. Each
     * method passes its API call to dealResp as a lambda, so the request is not made at the call
     * site; it is made only when dealResp runs that block. The result type of each call is tied to
     * the RespStateData the caller supplies.
     */
    private val api = RetrofitClient.instance.create(MineApi::class.java)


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

}
