package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.bean.UpDataImageResponse
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

// Launchers that fetch tuition, unit, class-type, user and video data into the
// view model's response holders.
class MineViewModel : BaseViewModel() {

    /**
     * Must be assigned before any launcher runs; reading an uninitialized lateinit property throws
     * UninitializedPropertyAccessException inside the launched block.
     */
    private lateinit var repo: MineRepo

    fun getTuitionFeeNew(
        schoolId: String, categoryId: String, professionLevelId: String,
        professionDirectionId: String, postId: String, industryId: String,
        classTypeId: String, enrollCount: String, isGdApp: String
    ) {
        // Nothing is returned here; the result is delivered only through the holder passed as the
        // last argument, so callers observe mTuitionFeeNew.
        launch {
            repo.getTuitionFeeNew(
                schoolId, categoryId, professionLevelId, professionDirectionId, postId, industryId, classTypeId,
                enrollCount, isGdApp, mTuitionFeeNew
            )
        }
    }

    fun getTuitionOrderNew(body: RequestBody) {
        launch {
            repo.getTuitionOrderNew(body, mTuitionOrderNew)
        }
    }

    /**
     * Paging values stay strings and are forwarded unchanged, so no numeric range is checked here.
     */
    fun getUnitByKeyWord(keyWord: String, pageIndex: String, pageSize: String) {
        launch {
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
            repo.getUpClassTypeInformationByEnrollId(enrollId, classTypeId, mUpClassTypeInformationByEnrollId)
        }
    }

    fun getUpClassTypeListByEnrollId(enrollId: String) {
        launch {
            repo.getUpClassTypeListByEnrollId(
                enrollId,
                mUpClassTypeListByEnrollId,
            )
        }
    }

    /**
     * Exposes the holder itself for observation; no launcher in this class writes to it.
     */
    fun getUploadTempImage(): RespStateData<UpDataImageResponse> = uploadTempImage


    fun getUser(planId: String) {
        launch {
            repo.getUser(planId, personalCenterResponse)
        }
    }

    fun getUserDetail() {
        launch {
            repo.getUserDetail(mUserDetail)
        }
    }

    //获取用户信息
    fun getUserInfo(memberId: String, planId: String) {
        launch {
            repo.getUserInfo(memberId, planId, mUserInfo)
        }
    }

    fun getVideoFZSCList(lessonId: String, vId: String) {
        launch {
            repo.getVideoFZSCList(lessonId, vId, mVideoList)
        }
    }

}
