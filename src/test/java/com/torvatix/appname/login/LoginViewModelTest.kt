/*
 * Checks one password login against the canned TestBackend: the answer is set first, the view
 * model posts the body, and the test then compares what the server recorded with what the view
 * model delivered.
 */
package com.torvatix.appname.login

import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.login.viewmodel.LoginViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /** The password login posts its body to appLogin/loginByApp and lands in loginByPwd. */
    @Test
    fun passwordLoginLandsInLoginByPwd() {
        // Set before the call because TestBackend answers every path with the current reply;
        // answer also drops requests left by earlier tests.
        TestBackend.answer(
            """{"response":{"expiresIn":7200,"success":true,"token":"tok-1","tokenType":"Bearer"},
               "success":true,"status":200,"message":""}"""
        )
        val vm = GlobalContext.get().get<LoginViewModel>()
        val json = """{"phoneNumber":"13800000000","scode":"pw","stype":"0","vcode":""}"""
        vm.getLoginByApp(json.toRequestBody("application/json".toMediaTypeOrNull()))

        val result = TestBackend.awaitFinal(vm.loginByPwd)
        val request = TestBackend.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/appLogin/loginByApp", request.path)
        // The body reaches the server exactly as given.
        assertEquals(json, request.body)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, result.responseState)
        assertEquals("tok-1", result.response!!.token)
        // The code-login holder stays untouched, so the answer went only to loginByPwd.
        assertNull(vm.loginByCode.value)
    }
}
