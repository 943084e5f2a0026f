package com.torvatix.appname.login

import android.os.Looper
import com.google.gson.JsonObject
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.utils.AESUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Logging in through LoginViewModel against the backend stand-in. It runs in the launcher's sandbox
 * (native graphics), apart from the tests that use the canned TestBackend, so its RetrofitManager
 * takes the stand-in's URL.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginServerTest {

    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        // Touching the lazy server here, before any request, is what starts it and sets the URL
        // properties.
        StandInBackend.server
        // the view model from the app's Koin modules (App starts them)
        vm = GlobalContext.get().get()
    }

    /**
     * Stopping Koin after each test lets the next test's App start its modules anew.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun passwordLoginGivesTokenOrError() {
        vm.getLoginByApp(body("phoneNumber" to PHONE, "scode" to "123456", "stype" to "0", "vcode" to ""))
        val ok = await(vm.loginByPwd)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, ok.responseState)
        assertTrue(ok.response!!.token.isNotEmpty())

        // Same phone, wrong password, same holder: the earlier success was cleared by await, so
        // only a new final state ends the wait.
        vm.getLoginByApp(body("phoneNumber" to PHONE, "scode" to "wrong", "stype" to "0", "vcode" to ""))
        val bad = await(vm.loginByPwd)
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, bad.responseState)
        assertEquals("账号或密码错误", bad.message)
    }

    @Test
    fun smsCodeLogsInOnceOnly() {
        // the request VerificationPhoneFragment sends
        val secret = JSONObject().put("resultKey", "ab12").put("sT", System.currentTimeMillis() / 1000)
        // System.out is swapped for a buffer only while the code is requested, and restored in
        // finally even if await throws.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            vm.getSendSMSCode(body("phoneNumber" to PHONE, "sendType" to 0, "secretData" to AESUtils.encrypt(secret.toString())))
            assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, await(vm.loginGraphCode).responseState)
        } finally {
            System.setOut(out)
        }
        val code = Regex("SMS code for $PHONE .*: (\\d+)").find(log.toString())!!.groupValues[1]

        vm.getLoginByCode(body("phoneNumber" to PHONE, "scode" to "", "stype" to "0", "vcode" to code))
        assertTrue(await(vm.loginByCode).response!!.token.isNotEmpty())
        // Sending the same code again must end in REQUEST_FAILED.
        vm.getLoginByCode(body("phoneNumber" to PHONE, "scode" to "", "stype" to "0", "vcode" to code))
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, await(vm.loginByCode).responseState)
    }

    /**
     * Numbers stay JSON numbers (sendType 0 is written as 0, not "0"); every other value is
     * written as its string.
     */
    private fun body(vararg fields: Pair<String, Any>): RequestBody = JsonObject().apply {
        fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }.toString().toRequestBody("application/json".toMediaTypeOrNull())

    /** Runs the main looper until the request's final state arrives. */
    private fun <T> await(data: RespStateData<T>): BaseResp<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = data.value
            if (v != null && v.responseState != BaseResp.ResponseState.REQUEST_START) {
                data.value = null
                return v
            }
            Thread.sleep(10)
        }
        // Reached after 10 s of 10 ms polls with no final state.
        throw AssertionError("no answer from the backend stand-in")
    }

    private companion object {
        const val PHONE = "13800000001"
    }
}
