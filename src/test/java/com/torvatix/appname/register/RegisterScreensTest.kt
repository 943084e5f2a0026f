package com.torvatix.appname.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.LoginActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Registering and resetting a password on their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterScreensTest {

    @Before
    fun setUp() {
        StandInBackend.server
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun registerWithSmsCodeKeepsThePhoneForLogin() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterActivity::class.java)
            .putExtra("mPhone", NEW_PHONE)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val b = activity.mBind
        assertEquals(NEW_PHONE, b.etPhoneRegister.text.toString())

        val code = smsCode(NEW_PHONE) { b.tvSmsCodeRegister.performClick() }
        // The button text ending in "s" marks the countdown started once the code was sent.
        until { b.tvSmsCodeRegister.text.endsWith("s") }
        b.etRegisterCode.setText(code)
        b.etPwdRegister.setText("abc123")
        b.etPwdRegisterConfirm.setText("abc123")
        b.cbBoxRegister.isChecked = true
        b.tvRegisterNow.performClick()
        // The screen finishes once registration succeeds, with RESULT_OK, and keeps the phone
        // under the key phone.
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(NEW_PHONE, KVUtil.getString("phone"))
    }

    @Test
    fun forgotPasswordNeedsTheSentCode() {
        ARouterInSandbox.useThisApp()
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val b = activity.mBind
        b.etPhoneForgot.setText(PHONE)
        b.etPwdForgot.setText("123456")
        b.etPwdForgotConfirm.setText("123456")
        val code = smsCode(PHONE) { b.tvSmsCodeForgot.performClick() }
        b.cbBoxForgot.isChecked = true

        b.etSmsCodeForgot.setText("000000".takeIf { it != code } ?: "111111")
        b.tvPreserveForgot.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }

        b.etSmsCodeForgot.setText(code)
        b.tvPreserveForgot.performClick()
        until { ShadowToast.getTextOfLatestToast() == "操作成功" }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
    }

    /** Typing or clearing the codes leaves the confirmation's clear icon as that field's own text has it. */
    @Test
    fun theConfirmationsClearIconFollowsItsOwnText() {
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        val b = controller.get().mBind
        // The confirmation field keeps 123456 while the SMS code gets and loses text, so its icon
        // must stay visible; after it is emptied, text in the graphic code must not bring the icon
        // back.
        b.etPwdForgotConfirm.setText("123456")
        b.etSmsCodeForgot.setText("1")
        b.etSmsCodeForgot.setText("")
        assertEquals(View.VISIBLE, b.ivCleanForgotConfirm.visibility)
        b.etPwdForgotConfirm.setText("")
        b.etGraphicCodeForgot.setText("ab")
        assertEquals(View.GONE, b.ivCleanForgotConfirm.visibility)
        controller.pause().stop().destroy()
    }

    /** Runs click, which asks the stand-in for an SMS code, and reads the code from its log. */
    private fun smsCode(phone: String, click: () -> Unit): String {
        // Output is captured only around click and the wait, and restored in finally so a timeout
        // cannot leave System.out redirected.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            click()
            until { log.toString().contains("SMS code for $phone") }
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $phone .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    /**
     * The condition is checked before each pump; once 10 s pass with it still false, the assertion
     * fails.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * NEW_PHONE is registered by the first test; PHONE has its password reset by the second.
     */
    private companion object {
        const val PHONE = "13800000002"
        const val NEW_PHONE = "13900000009"
    }
}
