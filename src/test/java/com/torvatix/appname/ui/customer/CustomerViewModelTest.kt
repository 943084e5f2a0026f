/*
 * Checks CustomerViewModel's help-centre query against TestBackend. One canned page reply is
 * queued, then getGetQuestionAnswerInfoListPage is called with an empty type, "报名" as the name,
 * and an empty recommend flag. The test waits for the final value of answerInfoListPageList, then
 * checks the request's method, path and query string, and that the single row's Name and
 * AnswerContent came through unchanged.
 */
package com.torvatix.appname.ui.customer

import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.customer.viewmodel.CustomerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /** The help-centre search sends its filters and fills answerInfoListPageList with the rows. */
    @Test
    fun helpSearchLandsInAnswerInfoList() {
        // The reply has one row and DataCount 1. single() below fails if the parsed list has zero
        // rows or more than one.
        TestBackend.answer(
            """{"response":{"Data":[{"Name":"如何报名","AnswerContent":"在首页报名"}],"DataCount":1},
               "success":true,"status":200,"message":""}"""
        )
        val vm = GlobalContext.get().get<CustomerViewModel>()
        vm.getGetQuestionAnswerInfoListPage("", "报名", "")

        val result = TestBackend.awaitFinal(vm.answerInfoListPageList)
        val request = TestBackend.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/StudentExaminee/GetQuestionAnswerInfoListPage", request.path)
        // Empty arguments are still sent as empty parameters, in the order qaTypeID, name,
        // isRecommend.
        assertEquals("qaTypeID=&name=报名&isRecommend=", request.query)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, result.responseState)
        val row = result.response!!.Data.single()
        assertEquals("如何报名", row.Name)
        assertEquals("在首页报名", row.AnswerContent)
    }
}
