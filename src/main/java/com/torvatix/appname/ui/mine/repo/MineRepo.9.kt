package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList
import okhttp3.RequestBody

// Suspend functions that call the API and pass each result to dealResp.
class MineRepo(private val api: MineApi) : BaseRepository() {

    suspend fun getVideoOfSzjxbList(
        lessonId: String,
        vId: String,
        data: RespStateData<List<PublicLessonVideoList>>
    ) {
        // The request is wrapped in a lambda rather than made here, so it runs only when dealResp
        // invokes the block. Every function in this class returns Unit, and callers get results
        // only through data.
        dealResp({ api.getVideoOfSzjxbList(lessonId, vId) }, data)
    }

    suspend fun getVideoTitle(
        videoType: String,
        lessonId: String,
        orderId: String,
        data: RespStateData<VideoTitle>
    ) {
        dealResp({ api.getVideoTitle(videoType, lessonId, orderId) }, data)
    }

    suspend fun getVisitorCategoryDropDownList(
        data: RespStateData<List<VisitorCategoryDropDownList>>
    ) {
        dealResp({ api.getVisitorCategoryDropDownList() }, data)
    }

    /**
     * data is typed Any, so callers get no typed payload from this call.
     */
    suspend fun isAllowUpClassTypeByEnrollId(
        memberId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.isAllowUpClassTypeByEnrollId(memberId) }, data)
    }

    suspend fun isExitGraduationCertificate(
        memberId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.isExitGraduationCertificate(memberId) }, data)
    }

    /**
     * The caller builds the RequestBody. It is forwarded unchanged, as in sendCustomerMessage and
     * updateVideoView.
     */
    suspend fun recordVideoView(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.recordVideoView(body) }, data)
    }

    suspend fun searchBookContent(
        searchContent: String,
        stype: String,
        pageIndex: String,
        pageSize: String,
        data: RespStateData<LegalRegulatoryResponse>
    ) {
        // Paging values are passed on as strings. Nothing here parses them or checks their range.
        dealResp({ api.searchBookContent(searchContent, stype, pageIndex, pageSize) }, data)
    }

    suspend fun sendCustomerMessage(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.sendCustomerMessage(body) }, data)
    }

    suspend fun setLearnRecordReset(memberId: String, data: RespStateData<Any>) {
        dealResp({ api.setLearnRecordReset(memberId) }, data)
    }

    suspend fun updateVideoView(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.updateVideoView(body) }, data)
    }

    suspend fun visitorGetCategory(
        appType: String,
        data: RespStateData<List<CategoryDataResponse>>
    ) {
        dealResp({ api.visitorGetCategory(appType) }, data)
    }

}
