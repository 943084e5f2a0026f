/*
 * Sends real LoginViewModel requests to the canned TestBackend and checks the headers that reached
 * the server. Only the call chosen and the stored user_token vary between requests.
 */
package com.torvatix.appname.common.network

import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.viewmodel.LoginViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The headers RetrofitManager's interceptor sends: login path, no token, token. */
@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Clears earlier requests, then waits for the holder's final state, so takeRequest returns
     * this call's request and not a stale one; getLoginByApp stands for the login path,
     * getSendSMSCode for the rest.
     */
    private fun send(login: Boolean): TestBackend.Request {
        TestBackend.answer("""{"response":null,"success":true,"status":200,"message":""}""")
        val vm = GlobalContext.get().get<LoginViewModel>()
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        if (login) vm.getLoginByApp(body) else vm.getSendSMSCode(body)
        TestBackend.awaitFinal(if (login) vm.loginByPwd else vm.loginGraphCode)
        return TestBackend.takeRequest()
    }

    @Test
    fun headersFollowTheBranches() {
        // The token is stored before the login request, so a missing Authorization there comes
        // from the login branch and not from an empty store.
        KVUtil.put("user_token", "t-1")
        val login = send(login = true).headers
        assertNull(login["Authorization"])
        assertNotNull(login["Code"])
        assertEquals("2.2.3", login["Appversion"])

        val withToken = send(login = false).headers
        assertEquals("Bearer t-1", withToken["Authorization"])
        assertNull(withToken["Code"])

        KVUtil.remove("user_token")
        val withoutToken = send(login = false).headers
        assertNull(withoutToken["Authorization"])
        assertEquals("Android", withoutToken["User-agent"])
    }
}
