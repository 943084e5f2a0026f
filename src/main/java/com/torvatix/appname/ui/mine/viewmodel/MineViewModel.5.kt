package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.register.bean.Response
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import com.torvatix.appname.ui.mine.bean.IndustryOfEnroll
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.repo.MineRepo

/**
 * Each fetch method passes its result holder to MineRepo, which fills it. Screens read results by
 * observing the holder from the matching getter, because the fetch methods return nothing.
 */
class MineViewModel:BaseViewModel() {
    private lateinit var repo: MineRepo
    lateinit var graphCode: RespStateData<Response>
    private lateinit var myStudentExamineePaper: RespStateData<AnswerResultsResponse>

    /**
     * This holder is filled by getExpaperResult, not by a method with a matching name.
     */
    fun getMyStudentExamineePaper() = myStudentExamineePaper
    private lateinit var mIndustryOfEnroll: RespStateData<List<IndustryOfEnroll>>
    fun getMIndustryOfEnroll() = mIndustryOfEnroll

    fun getIndustryOfEnroll(categoryId: String, postId: String) {
        launch (
            callBack = {
                repo.getIndustryOfEnroll(
                    categoryId,
                    postId,
                    getMIndustryOfEnroll()
                )
            }
        )
    }




    private lateinit var mStudOnlineCourse: RespStateData<StudOnlineCourse>
    fun getMStudOnlineCourse() = mStudOnlineCourse

    fun getGuestOnlineCourse(lessonId: String) {
        launch (
            callBack = {
                repo.getGuestOnlineCourse(lessonId,  getMStudOnlineCourse())
            }
        )
    }

    /**
     * Typed Any, so observers must cast the value themselves to use it.
     */
    private lateinit var mEnrollNoticeById: RespStateData<Any>
    fun getMEnrollNoticeById() = mEnrollNoticeById

    /**
     * All six ids are forwarded to the repository in declared order with no checks here, so empty
     * strings pass through as they are.
     */
    fun getEnrollNoticeById(schoolId: String, categoryId: String, professionLevelId: String, professionDirectionId: String, postId: String, industryId: String){
        launch (
            callBack = {
                repo.getEnrollNoticeById(
                    schoolId,
                    categoryId,
                    professionLevelId,
                    professionDirectionId,
                    postId,
                    industryId,
                    getMEnrollNoticeById()
                )
            }
        )

    }

    private lateinit var mEnrollInfoByParentTradeNoOf: RespStateData<List<EnrollInfoByParentTradeNoOf>>
    fun getMEnrollInfoByParentTradeNoOf() = mEnrollInfoByParentTradeNoOf

    fun getEnrollInfoByParentTradeNoOf(tradeNo: String){
        launch (
            callBack = {
                repo.getEnrollInfoByParentTradeNoOf(
                    tradeNo,
                    getMEnrollInfoByParentTradeNoOf()
                )
            }
        )

    }

    /**
     * Writes into the same holder as getEnrollInfoByParentTradeNoOf, so an observer of
     * getMEnrollInfoByParentTradeNoOf receives the results of both calls, and whichever response
     * lands last replaces the other.
     */
    fun getEnrollInfoById(enrollId: String){
        launch (
            callBack = {
                repo.getEnrollInfoById(
                    enrollId,
                    getMEnrollInfoByParentTradeNoOf()
                )
            }
        )

    }

    private lateinit var mInvoiceById: RespStateData<InvoiceByIdData>
    fun getMInvoiceById() = mInvoiceById

    fun getInvoiceById(invoiceId: String){
        launch (
            callBack = {
                repo.getInvoiceById(
                    invoiceId,
                    getMInvoiceById()
                )
            }
        )

    }

    private lateinit var mCustomerMessageList: RespStateData<List<CustomerMessageList>>
    fun getMCustomerMessageList() = mCustomerMessageList

    /**
     * limit and lastMessageId stay as text and are not parsed or validated here.
     */
    fun getCustomerMessageList(customerUuid: String, lastMessageId: String, limit: String, token: String){
        launch (
            callBack = {
                repo.getCustomerMessageList(
                    customerUuid,
                    lastMessageId,
                    limit,
                    token,
                    getMCustomerMessageList()
                )
            }
        )

    }

    /**
     * Typed Any, like the enroll notice holder, so the value needs a cast.
     */
    private lateinit var mFeedbackMessage: RespStateData<Any>
    fun getMFeedbackMessage() = mFeedbackMessage

    fun getFeedbackMessage(customerUuid: String, feedback: String, messageId: String, token: String){
        launch (
            callBack = {
                repo.getFeedbackMessage(
                    customerUuid,
                    feedback,
                    messageId, token,
                    getMFeedbackMessage()
                )
            }
        )

    }


    /**
     * The ids and mode are forwarded unchanged in this order. The answer results are delivered
     * through getMyStudentExamineePaper.
     */
    fun getExpaperResult(categoryId: Int,
                         erId: Int,
                         examPlanId: Int,
                         examVisitorId: Int,
                         expaperId: Int,
                         mode: Int,
                         seqNumber: String) {
        launch(

            callBack = {
                repo.getExpaperResult(
                    categoryId,
                    erId,
                    examPlanId,
                    examVisitorId,
                    expaperId,
                    mode,
                    seqNumber,
                    getMyStudentExamineePaper()
                )
            }
        )
    }


}
