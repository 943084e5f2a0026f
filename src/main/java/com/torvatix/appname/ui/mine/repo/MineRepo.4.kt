package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse

// Repository calls that fetch or submit mine-related data through the API
// and pass the results to a response holder.
class MineRepo : BaseRepository() {

    /**
     * The service is fetched once per repository instance and shared by every call below.
     */
    private val api: MineApi = getService<MineApi>()

    suspend fun getEnrollInfoByParentTradeNoOf(tradeNo:String,data:RespStateData<List<EnrollInfoByParentTradeNoOf>>) {
        // The API call sits inside a lambda, so nothing is requested until dealResp runs the
        // block; every method below follows this pattern.
        dealResp({ api.getEnrollInfoByParentTradeNoOf(tradeNo) }, data)
    }


    suspend fun getGuestOnlineCourse(lessonId:String,data:RespStateData<StudOnlineCourse>) {
        dealResp({ api.getGuestOnlineCourse(lessonId) }, data)
    }

    suspend fun getIndustryOfEnroll(categoryId:String,postId:String,data:RespStateData<List<IndustryOfEnroll>>) {
        dealResp({ api.getIndustryOfEnroll(categoryId,postId) }, data)
    }

    suspend fun getCustomerMessageList(
        customerUuid: String,
        lastMessageId: String,
        limit: String,
        token: String,
        data: RespStateData<List<CustomerMessageList>>
    ) {
        // The API receives token before limit, which is the reverse of this method's parameter
        // order, so keep the arguments in the order written here.
        dealResp({ api.getCustomerMessageList(customerUuid, lastMessageId, token, limit) }, data)
    }

    suspend fun getFeedbackMessage(
        customerUuid: String,
        feedback: String,
        messageId: String,
        token: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getFeedbackMessage(customerUuid, feedback, messageId, token) }, data)
    }

    /**
     * This call returns the same list type as the trade-number lookup, so callers can handle both
     * results alike.
     */
    suspend fun getEnrollInfoById(enrollId: String, data: RespStateData< List<EnrollInfoByParentTradeNoOf>>) {
        dealResp({ api.getEnrollInfoById(enrollId) }, data)
    }

    suspend fun getEnrollNoticeById(
        schoolId: String,
        categoryId: String,
        professionLevelId: String,
        professionDirectionId: String,
        postId: String,
        industryId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getEnrollNoticeById(schoolId, categoryId, professionLevelId, professionDirectionId, postId, industryId) }, data)
    }

    suspend fun getDeleteSocialUnitStaff(staffId: Int, data: RespStateData<Any>) {
        dealResp({ api.getDeleteSocialUnitStaff(staffId) }, data)
    }

    suspend fun getExpaperResult(
        categoryId: Int,
        erId: Int,
        examPlanId: Int,
        examVisitorId: Int,
        expaperId: Int,
        mode: Int,
        seqNumber: String,
        data: RespStateData<AnswerResultsResponse>
    ) {
        dealResp({
            // seqNumber stays a String while every other identifier here is an Int.
            api.getExpaperResult(
                categoryId,
                erId,
                examPlanId,
                examVisitorId,
                expaperId,
                mode,
                seqNumber
            )
        }, data)
    }

    suspend fun getInvoiceById(
        bookId: String,
        data: RespStateData<InvoiceByIdData>
    ) {
        dealResp({ api.getInvoiceById(bookId) }, data)
    }
}
