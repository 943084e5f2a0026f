package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.CreateSelfTestExPaper
import com.torvatix.appname.ui.mine.bean.EnrollNewBatch
import com.torvatix.appname.ui.mine.bean.EnrollPersonal
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import okhttp3.RequestBody

// Repository whose suspend calls send requests to the mine API and hand the
// responses to dealResp.
class MineRepo(private val api: MineApi) : BaseRepository() {

    /**
     * The API call is wrapped in a lambda and only runs when dealResp invokes it. These methods
     * return nothing, so callers see the result only through data.
     */
    suspend fun applyInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        dealResp({ api.applyInvoiceRise(body) }, data)
    }

    suspend fun cancelAndChangeInvoiceRise(body: RequestBody, data: RespStateData<InvoiceRise>) {
        dealResp({ api.cancelAndChangeInvoiceRise((body)) }, data)
    }

    suspend fun appMessageError(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.appMessageError((body)) }, data)
    }

    suspend fun enrollCheck(
        categoryId: String,
        professionLevelId: String,
        classTyped: String,
        postId: String,
        industryId: String,
        schoolId: String,
        phone: String,
        professionDirectionId: String,
        isGdApp: String,
        data: RespStateData<EnrollCheck>
    ) {
        // All nine arguments are Strings passed by position, so a swapped pair still compiles.
        // Keep this order identical to api.enrollCheck's parameter list.
        dealResp({ api.enrollCheck(categoryId, professionLevelId, classTyped, postId, industryId, schoolId, phone, professionDirectionId, isGdApp) }, data)
    }

    suspend fun enrollNewBatch(body: RequestBody, data: RespStateData<EnrollNewBatch>) {
        dealResp({ api.enrollNewBatch(body) }, data)
    }

    suspend fun enrollPersonal(
        body: RequestBody,
        data: RespStateData<EnrollPersonal>
    ) {
        dealResp({ api.enrollPersonal(body) }, data)
    }

    suspend fun createSelfTestExPaper(
        ifAll: String, leave: String, lessonIds: String, lessonId: String, orderId: String, planId: String,
        quesTypes: String,
        data: RespStateData<CreateSelfTestExPaper>
    ) {
        dealResp({
            // The same rule applies here. These seven positional Strings, including both lessonIds
            // and lessonId, must line up with api.createSelfTestExPaper's parameters.
            api.createSelfTestExPaper(
                ifAll,
                leave,
                lessonIds,
                lessonId,
                orderId,
                planId,
                quesTypes
            )
        }, data)
    }

    suspend fun delSelfTestResult(
        expaperId: String,
        planId: String,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.delSelfTestResult(
                expaperId,
                planId
            )
        }, data)
    }

    suspend fun deletedWebUser(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.deletedWebUser(body) }, data)
    }

    suspend fun checkStaffTeacherPhone(
        phone: String,
        userId: String,
        data: RespStateData<Any>
    ) {
        // phone comes before userId to match api.checkStaffTeacherPhone. Both are Strings, so the
        // compiler cannot catch a swap.
        dealResp({ api.checkStaffTeacherPhone(phone, userId) }, data)
    }

}
