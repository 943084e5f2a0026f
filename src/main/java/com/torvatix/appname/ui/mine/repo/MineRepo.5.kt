package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.bean.Loadmylessonlist
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember
import okhttp3.RequestBody

/**
 * Each method forwards one MineApi call through dealResp and reports into the RespStateData the
 * caller supplies; none of them return a value.
 */
class MineRepo : BaseRepository() {

    /**
     * Resolved once when the repository is constructed, and shared by every method below.
     */
    private val api: MineApi = RetrofitClient.getGKAPIInstance()

    /**
     * 开票信息详情
     */
     suspend fun getInvoiceKPXXRead(invoiceId: String, data: RespStateData<InvoiceKPXXRead>) {
        // The request is passed as a block, so it runs only when dealResp invokes it; the caller
        // sees the outcome only through data.
        dealResp({
            api.getInvoiceKPXXRead(invoiceId)
        }, data)
    }

    /**
     * 开票抬头查询
     */
     suspend fun getInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        dealResp({
            api.getInvoiceRise(body)
        }, data)
    }

    /**
     *根据业务类型获取习题类目列表
     */
     suspend fun getKnowledgeListByBizType(bizType: String, stationId:String, data: RespStateData<List<KnowledgeListByBizType>>) {
        dealResp({
            api.getKnowledgeListByBizType(bizType,stationId)
        }, data)
    }

    /**
     * 最近查看的课程
     */
     suspend fun getLastViewExam(userid: String, lessonId: String, data: RespStateData<List<Loadmylessonlist>>) {
        dealResp({
            api.getLastViewExam(userid,lessonId)
        }, data)
    }

    /**
     * 版本更新
     */
     suspend fun getLatestAppVersionForMobile(type: String, data: RespStateData<APPVersionInfoResponse>) {
        dealResp({
            api.getLatestAppVersionForMobile(type)
        }, data)
    }

    /**
     * 根据目录主键获取课程目录列表
     */
     suspend fun getLessonListOfSzjxbByCategoryId(categoryId: String,data: RespStateData<List<LessonListOfSzjxb>>) {
        dealResp({
            api.getLessonListOfSzjxbByCategoryId(categoryId)
        }, data)
    }

    /**
     *  点赞&点踩
     */
     suspend fun getLikeMessage(customerUuid: String, messageId: String, token: String, data: RespStateData<Any>) {
        // The token is passed in on each call rather than held by this class.
        dealResp({
            api.getLikeMessage(customerUuid,messageId,token)
        }, data)
    }

    /**
     * 获取学员的学分
     */
     suspend fun getMemberEnrollScore(member: String, lessonId: String, type:String, data: RespStateData<GradesResponse>) {
        dealResp({
            api.getMemberEnrollScore(member,lessonId,type)
        }, data)
    }

    /**
     * 我的学习记录
     */
     suspend fun getMemberEnrollStudyRecordListByMemberId(memberId: Int, data: RespStateData<List<MemberEnrollStudyRecordListByMember>>) {
        // The member id is an Int here, unlike the String ids the other calls take.
        dealResp({
            api.getMemberEnrollStudyRecordListByMemberId(memberId)
        }, data)
    }

    /**
     * 修改密码
     */
     suspend fun getModifyWebUserPassword( body: RequestBody, data: RespStateData<Any>) {
        dealResp({
            api.getModifyWebUserPassword(body)
        }, data)
    }
}
