/*
 * Checks HomeViewModel requests against TestBackend. Each test sets the backend's answer, resolves
 * the view model from Koin's global context and calls one request method. It then reads the result
 * from the holder that method fills, and checks the request the backend recorded. The second test
 * also checks how the app handles a -1001 status: the toast it shows and the login screen it
 * starts.
 */
package com.torvatix.appname.ui.home

import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.login.LoginActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * Stopping Koin after each test keeps the next test from reusing this test's Koin context and
     * the HomeViewModel resolved from it.
     */
    @After
    fun tearDown() = stopKoin()

    /** The self-test list sends its three ids under their own names and fills mIntelligentExamList. */
    @Test
    fun selfTestListLandsInIntelligentExamList() {
        TestBackend.answer("""{"response":[{"id":7,"name":"自测一"}],"success":true,"status":200,"message":""}""")
        val vm = GlobalContext.get().get<HomeViewModel>()
        vm.getExamSelfTestList("12", "3", "45")

        val result = TestBackend.awaitFinal(vm.mIntelligentExamList)
        val request = TestBackend.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/appExamSelfTest/getExamSelfTestList", request.path)
        // The three arguments map by position: 12 becomes lessonId, 3 becomes orderId and 45
        // becomes memberId, and they must appear in exactly that query order.
        assertEquals("lessonId=12&orderId=3&memberId=45", request.query)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, result.responseState)
        assertEquals("自测一", result.response!!.single().name)
    }

    /** -1001 (log in again) ends failed, asks to log in and opens the login screen. */
    @Test
    fun loginAgainStatusAsksToLogIn() {
        ARouterInSandbox.useThisApp()
        TestBackend.answer("""{"response":null,"success":false,"status":-1001,"message":"请重新登录"}""")
        val vm = GlobalContext.get().get<HomeViewModel>()
        vm.getEnrollPlan("1", "0", "45", "12")

        val result = TestBackend.awaitFinal(vm.mEnrollPlan)
        assertEquals("/appStudent/getEnrollPlan", TestBackend.takeRequest().path)
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, result.responseState)
        assertEquals(-1001, result.status)
        // The server's message is 请重新登录 but the toast asserted is 请先登录, so the toast text comes
        // from the app, not from the response message.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
    }
}
