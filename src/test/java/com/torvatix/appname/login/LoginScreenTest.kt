package com.torvatix.appname.login

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.register.RegisterActivity
import com.torvatix.appname.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The login screen's three ways in, against the backend stand-in; each ends on MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreenTest {

    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        StandInBackend.server
        ARouterInSandbox.useThisApp()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBind.cbBox.isChecked = true
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passwordLoginOpensMain() {
        val phone = phoneTab()
        phone.mBind.tvPsdCode.performClick()
        phone.mBind.etPhone.setText(PHONE)
        phone.mBind.etCodePsd.setText("123456")
        activity.mBind.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(PHONE, KVUtil.getUser()?.mobilePhone)
    }

    @Test
    fun smsCodeLoginOpensMain() {
        val phone = phoneTab()
        phone.mBind.etPhone.setText(PHONE)
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            phone.mBind.tvSmsCode.performClick()
            until { log.toString().contains("SMS code for $PHONE") }
        } finally {
            System.setOut(out)
        }
        phone.mBind.etSmsCode.setText(Regex("SMS code for $PHONE .*: (\\d+)").find(log.toString())!!.groupValues[1])
        activity.mBind.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun idNumberLoginOpensMain() {
        activity.mBind.llIdnumberLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<LoginIdNumberFragment>().single()
        tab.mBind.etIdNumber.setText("110101199001011234")
        tab.mBind.etNumberPsd.setText("123456")
        activity.mBind.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    /** An unknown phone answers status 99, which sends the user to registration. */
    @Test
    fun unknownPhoneGoesToRegister() {
        val phone = phoneTab()
        phone.mBind.tvPsdCode.performClick()
        phone.mBind.etPhone.setText("13700000000")
        phone.mBind.etCodePsd.setText("123456")
        activity.mBind.tvLogin.performClick()
        assertEquals(RegisterActivity::class.java.name, nextStarted())
    }

    /** BaseRepository's -1001 answer and the other screens reach login through its ARouter path. */
    @Test
    fun routeOpensLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    private fun phoneTab() =
        activity.supportFragmentManager.fragments.filterIsInstance<VerificationPhoneFragment>().single()

    private fun nextStarted(): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: String? = null
        until {
            started = (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.component?.className
            started != null
        }
        return started!!
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        const val PHONE = "13800000001"
    }
}
