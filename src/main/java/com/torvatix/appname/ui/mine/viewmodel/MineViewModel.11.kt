package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Request methods return nothing; callers read each outcome from the matching holder below, which
 * the repo fills.
 */
class MineViewModel : BaseViewModel() {


    private var repo = MineRepo()


    /**
     * Each holder is passed by reference into a repo call. Reassigning one of these vars after
     * observers attach would leave them watching an instance that no longer receives results.
     */
    var mRecordVideoView= RespStateData<Any>()

    var aPPVersionInfoResponse=RespStateData<APPVersionInfoResponse>()
    var chageSmsCode=RespStateData<Any>()
    var areaDictionaryResponse=RespStateData<List<AreaDictionaryResponse>>()
    var areaDictionaryUrbanDistrict=RespStateData<List<AreaDictionaryResponse>>()
    var areaDictionaryArea=RespStateData<List<AreaDictionaryResponse>>()
    var areaDictionaryTownshipStreet=RespStateData<List<AreaDictionaryResponse>>()
    var mIsAllowUpClassTypeByEnrollId=RespStateData<Any>()
    var mVisitorCategoryDropDownList=RespStateData<List<VisitorCategoryDropDownList>>()
    var mVideoTitle=RespStateData<VideoTitle>()
    var mVideoList=RespStateData<VideoList>()
    var mPublicLessonVideoList=RespStateData<List<PublicLessonVideoList>>()
    var mLegalRegulatoryList=RespStateData<LegalRegulatoryResponse>()
    var mIsExitGraduationCertificate= RespStateData<Any>()
    var mCustomerMessage= RespStateData<Any>()
    /**
     * Nothing here cancels an earlier request, so repeated calls all write into the same
     * mVideoList.
     */
    fun getVideoList(videoType:String, lessonId:String, orderId:String, videoId:String, memberId:String) {
        launch {
            repo.getVideoList(videoType,lessonId,orderId,videoId,memberId,mVideoList)
        }
    }

    fun getVideoOfSzjxbList(lessonId:String,videoType:String) {
        launch {
            repo.getVideoOfSzjxbList(lessonId,videoType,mPublicLessonVideoList)
        }
    }
    
    
    
    fun getVideoTitle(videoType: String, lessonId: String, orderId: String) {
        launch {
            repo.getVideoTitle(videoType,lessonId,orderId,mVideoTitle)
        }
    }

    fun getVisitorCategoryDropDownList() {
        launch {
            repo.getVisitorCategoryDropDownList(mVisitorCategoryDropDownList)
        }
    }

    fun isAllowUpClassTypeByEnrollId(enrollId:String){
        launch {
            repo.isAllowUpClassTypeByEnrollId(enrollId,mIsAllowUpClassTypeByEnrollId)
        }
    }

    fun isExitGraduationCertificate(memberId:String){
        launch {
            repo.isExitGraduationCertificate(memberId,mIsExitGraduationCertificate)
        }
    }


    /**
     * The body is forwarded exactly as the caller built it; no fields are added here.
     */
    fun recordVideoView(body: RequestBody){
        launch {
            repo.recordVideoView(body,mRecordVideoView)
        }
    }
    /**
     * Paging values stay strings and go to the repo unchanged; results land in
     * mLegalRegulatoryList.
     */
    fun searchBookContent(searchContent:String,stype:String,pageIndex:String,pageSize:String){
        launch {
            repo.searchBookContent(searchContent,stype,pageIndex,pageSize,mLegalRegulatoryList)
        }
    }

    fun sendCustomerMessage(body: RequestBody){
        launch {
            repo.sendCustomerMessage(body,mCustomerMessage)
        }
    }

}
