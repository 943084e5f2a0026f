package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.TuitionFeeNew
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.bean.TradePay

// Repository of the mine feature. Each call runs its MineApi request through
// the inherited dealResp, which posts the result into the given RespStateData.
class MineRepo : BaseRepository() {
    private val api = getApi(MineApi::class)

    suspend fun getStaffTeachersBySchoolId(schoolId:String,categoryId:String,data: RespStateData<List<StaffTeachersBySchoolId>>) {
        // The request is wrapped in a lambda so it runs only when dealResp invokes it, not at this
        // call site.
        dealResp({ api.getStaffTeachersBySchoolId(schoolId, categoryId) }, data)
    }

    /**
     * All nine arguments are Strings, so a swapped pair still compiles; keep the order identical
     * to MineApi.getTuitionFeeNew.
     */
    suspend fun getTuitionFeeNew(schoolId:String,categoryId:String,professionLevelId:String,professionDirectionId:String,postId:String,industryId:String,classTypeId:String,enrollCount:String,isGdApp:String,data: RespStateData<List<TuitionFeeNew>>) {
        dealResp({ api.getTuitionFeeNew(schoolId,categoryId,professionLevelId,professionDirectionId,postId,industryId,classTypeId,enrollCount,isGdApp) }, data)
    }

    suspend fun getSelfTestLibrary(planId:String,orderId:String,data: RespStateData<List<SelfTestLibrary>>) {
        dealResp({ api.getSelfTestLibrary(planId, orderId) }, data)
    }

    suspend fun getStudOnlineCourse(memberId:String,data: RespStateData<StudOnlineCourse>) {
        dealResp({ api.getStudOnlineCourse(memberId) }, data)
    }

    /**
     * Delivers the same StudOnlineCourse type as getStudOnlineCourse, but from a different MineApi
     * method.
     */
    suspend fun getStudOnlineCourseList(memberId:String,data: RespStateData<StudOnlineCourse>) {
        dealResp({ api.getStudOnlineCourseList(memberId) }, data)
    }

    suspend fun getShareMessage(customerUuid:String,messageId:String,token:String,data: RespStateData<Any>) {
        dealResp({ api.getShareMessage(customerUuid, messageId, token) }, data)
    }

    suspend fun getTradePay(isBatch:String,money:String,tradeNo:String,data: RespStateData<TradePay>) {
        dealResp({ api.getTradePay(isBatch, money, tradeNo) }, data)
    }

    /**
     * Takes the same isBatch and tradeNo pair as getTradePay; the status arrives untyped as Any.
     */
    suspend fun getTradePayStatusByTradeNo(isBatch:String,tradeNo:String,data: RespStateData<Any>) {
        dealResp({ api.getTradePayStatusByTradeNo(isBatch, tradeNo) }, data)
    }

    suspend fun getTradePayUpClassType(enrollId:String,classTypeId:String,data: RespStateData<TradePay>) {
        dealResp({ api.getTradePayUpClassType(enrollId, classTypeId) }, data)
    }

    /**
     * Keyed by the same enrollId and classTypeId pair as getTradePayUpClassType; the result is
     * untyped Any.
     */
    suspend fun getTradePayUpClassTypeStatus(enrollId:String,classTypeId:String,data: RespStateData<Any>) {
        dealResp({ api.getTradePayUpClassTypeStatus(enrollId, classTypeId) }, data)
    }
}
