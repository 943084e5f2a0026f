package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.ui.mine.bean.SocialUnitResponse
import com.torvatix.appname.ui.mine.bean.StaffTeachersBySchoolId
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.bean.ToBeExamEnrollResponse
import com.torvatix.appname.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.repo.MineRepo

// Holds the response state for the mine screens and launches the repository
// requests that fill it.
class MineViewModel(
    private var repo: MineRepo
) : BaseViewModel() {
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()

    var toBeLearnEnrollInfoResponse = RespStateData<ToBeLearnEnrollInfoResponse>()

    var socialUnitListByKeyWord = RespStateData<SocialUnitResponse>()

    var mStaffTeachersBySchoolId = RespStateData<List<StaffTeachersBySchoolId>>()

    fun getStaffTeachersBySchoolId(schoolId: String, categoryId: String) {
        launch {
            // The holder itself goes to the repo, which delivers the result there; this method
            // returns nothing.
            repo.getStaffTeachersBySchoolId(schoolId, categoryId, mStaffTeachersBySchoolId)
        }
    }

    var mStudOnlineCourse = RespStateData<StudOnlineCourse>()

    fun getStudOnlineCourse(memberId: String) {
        launch {
            repo.getStudOnlineCourse(memberId, mStudOnlineCourse)
        }
    }

    fun getStudOnlineCourseList(memberId: String) {
        launch {
            // Fills the same holder as getStudOnlineCourse, so whichever of the two requests
            // completes last decides what observers see.
            repo.getStudOnlineCourseList(memberId, mStudOnlineCourse)
        }
    }

    var mTradePay = RespStateData<TradePay>()

    fun getTradePay(isBatch: String, money: String, tradeNo: String) {
        launch {
            repo.getTradePay(isBatch, money, tradeNo, mTradePay)
        }
    }

    var mTradePayStatusByTradeNo = RespStateData<Any>()

    fun getTradePayStatusByTradeNo(isBatch: String, tradeNo: String) {
        launch {
            repo.getTradePayStatusByTradeNo(isBatch, tradeNo, mTradePayStatusByTradeNo)
        }
    }

    fun getTradePayUpClassType(enrollId: String, classTypeId: String) {
        launch {
            // Shares mTradePay with getTradePay, so anyone observing mTradePay cannot tell from
            // the holder alone whether a result came from an upgrade payment or a trade payment.
            repo.getTradePayUpClassType(enrollId, classTypeId, mTradePay)
        }
    }

    fun getTradePayUpClassTypeStatus(enrollId: String, classTypeId: String) {
        launch {
            // Reports into the same holder as getTradePayStatusByTradeNo, so a screen should watch
            // it for only one kind of payment at a time.
            repo.getTradePayUpClassTypeStatus(enrollId, classTypeId, mTradePayStatusByTradeNo)
        }
    }

    var mShareMessage = RespStateData<Any>()

    fun getShareMessage(customerUuid: String, messageId: String, token: String) {
        launch {
            repo.getShareMessage(customerUuid, messageId, token, mShareMessage)
        }
    }

    var mSelfTestLibrary = RespStateData<List<SelfTestLibrary>>()

    fun getSelfTestLibrary(planId: String, orderId: String) {
        launch {
            repo.getSelfTestLibrary(planId, orderId, mSelfTestLibrary)
        }
    }
}
