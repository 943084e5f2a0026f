/*
 * Runs RegisterViewModel's forgot-password call against TestBackend, which returns one canned JSON
 * reply and records the request the view model sends. The test queues the reply, then fetches the
 * view model from Koin's GlobalContext and starts the call. It waits for the final value of
 * registerStudentForgetPassword, then checks the outgoing request and how the reply was mapped.
 * stopKoin after each test clears the global Koin context that GlobalContext.get() reads.
 */
package com.torvatix.appname.register

import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.register.viewmodel.RegisterViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /** A refused password change (status other than 200) ends failed with the server's message. */
    @Test
    fun refusedPasswordChangeEndsFailed() {
        // The reply has status 500 and success false, so the view model must map it to
        // REQUEST_FAILED and pass the message through unchanged.
        TestBackend.answer("""{"response":null,"success":false,"status":500,"message":"验证码错误"}""")
        val vm = GlobalContext.get().get<RegisterViewModel>()
        val json = """{"phoneNumber":"13800000000","password":"x","code":"1"}"""
        vm.getModifyWebUserForgetPassword(json.toRequestBody("application/json".toMediaTypeOrNull()))

        // The request is taken only after the final result has arrived, by which point the call
        // has run.
        val result = TestBackend.awaitFinal(vm.registerStudentForgetPassword)
        val request = TestBackend.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/appStudent/modifyWebUserForgetPassword", request.path)
        // The body must reach the server exactly as the JSON string passed to the view model.
        assertEquals(json, request.body)
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, result.responseState)
        assertEquals("验证码错误", result.message)
        // Only -1001 sends the user to the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
