package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.SocialUnitResponse
import com.torvatix.appname.ui.mine.bean.TuitionOrderNew
import com.torvatix.appname.ui.mine.bean.UpClassTypeInformationByEnrollId
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId
import com.torvatix.appname.ui.mine.bean.UpDataImageResponse
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.bean.VideoList

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Fetches mine-section data from MineApi and delivers the responses
 * through dealResp into the given RespStateData holders.
 */
class MineRepo : BaseRepository() {

    /**
     * Created once per MineRepo, and every call below shares this api instance.
     */
    private val api: MineApi = MyApiClient.create(MineApi::class.java)

    suspend fun getTuitionOrderNew(
        body: RequestBody,
        data: RespStateData<TuitionOrderNew>
    ) {
        // The request is passed as a lambda, so it is not sent until dealResp runs it; nothing
        // here catches its failures.
        dealResp(block = {
            api.getTuitionOrderNew(body)
        }, data = data)
    }

    suspend fun getUnitByKeyWord(
        keyWord: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<SocialUnitResponse>
    ) {
        // pageIndex and pageSize are forwarded as given, without parsing or range checks.
        dealResp(block = {
            api.getUnitByKeyWord(keyWord, pageIndex, pageSize)
        }, data = data)
    }

    suspend fun getUpClassTypeInformationByEnrollId(
        enrollId: String,
        classTypeId: String,
        data: RespStateData<UpClassTypeInformationByEnrollId>
    ) {
        dealResp(block = {
            api.getUpClassTypeInformationByEnrollId(enrollId, classTypeId)
        }, data = data)
    }

    suspend fun getUpClassTypeListByEnrollId(
        enrollId: String,
        data: RespStateData<List<UpClassTypeListByEnrollId>?>
    ) {
        dealResp(block = {
            api.getUpClassTypeListByEnrollId(enrollId)
        }, data = data)
    }

    /**
     * The part's form name and media type come from the caller unchanged.
     */
    suspend fun getUploadTempImage(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        dealResp(block = {
            api.getUploadTempImage(file)
        }, data = data)
    }

    suspend fun getUser(
        planId: String,
        data: RespStateData<PersonalCenterResponseData>
    ) {
        dealResp(block = {
            api.getUser(planId)
        }, data = data)
    }

    suspend fun getUserDetail(
        data: RespStateData<UserDetail>
    ) {
        dealResp(block = {
            api.getUserDetail()
        }, data = data)
    }

    suspend fun getUserInfo(
        memberId: String,
        planId: String,
        data: RespStateData<UserInfo>
    ) {
        dealResp(block = {
            api.getUserInfo(memberId, planId)
        }, data = data)
    }

    suspend fun getVideoFZSCList(
        lessonId: String,
        vId: String,
        data: RespStateData<VideoList>
    ) {
        dealResp(block = {
            api.getVideoFZSCList(lessonId, vId)
        }, data = data)
    }
    /**
     * All five ids are Strings forwarded in this order, so swapped arguments still compile and
     * reach the wrong parameter.
     */
    suspend fun getVideoList(
        videoType: String,
        lessonId: String,
        orderId: String,
        videoId: String,
        memberId: String,
        data: RespStateData<VideoList>
    ) {
        dealResp(block = {
            api.getVideoList(videoType, lessonId, orderId, videoId, memberId)
        }, data = data)
    }
}
