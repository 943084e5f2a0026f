/*
 * Drives two account screens end to end against the backend, each with a user registered for that
 * test. Rebinding moves a logged-in account from one phone number to another. Deletion removes a
 * freshly registered user. Both tests tap the real views and wait with awaitServer for requests to
 * be answered. They then check the outcome on screen and again by logging in, through the login
 * screen or straight against the backend.
 */
package com.torvatix.appname.ui.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.LoginScreenTest.Companion.logIn
import com.torvatix.appname.login.LoginScreenTest.Companion.openLogin
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.newUser
import com.torvatix.appname.ui.mine.MineScreens.post
import com.torvatix.appname.ui.mine.MineScreens.smsCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Security management: rebinding the phone and deleting the account, on users of their own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineAccountTest {

    @After
    fun tearDown() = stopKoin()

    /** The phone shown is the one the login screen stored; the new number then logs in. */
    @Test
    fun rebindPhoneTakesACodeForEachNumberAndMovesTheAccount() {
        ARouterInSandbox.useThisApp()
        newUser(OLD)
        logIn(openLogin(), OLD, "123456")
        // The rebind screen is built only after user_phone is saved; building it earlier would
        // leave et_phone_change without the number checked below.
        idleUntil { KVUtil.getString("user_phone") != null }
        val activity = Robolectric.buildActivity(RebindPhoneNumberActivity::class.java).setup().get()
        val phone = activity.findViewById<TextView>(R.id.et_phone_change)!!
        val code = activity.findViewById<TextView>(R.id.et_sms_code_change)!!
        val button = activity.findViewById<TextView>(R.id.tv_binding_change)!!
        val send = activity.findViewById<View>(R.id.tv_sms_code_change)!!
        assertEquals(OLD, phone.text.toString())

        // smsCode captures what is printed while the send tap and awaitServer run and extracts the
        // code logged for OLD; the button tap after it checks that code against the current
        // number.
        code.text = smsCode(OLD) { send.performClick(); awaitServer() }
        button.performClick()
        // Once the old number passes, the same button reads 绑定, and the same two fields are reused
        // for the new number and its own code.
        assertEquals("绑定", button.text.toString())
        phone.text = NEW
        code.text = smsCode(NEW) { send.performClick(); awaitServer() }
        button.performClick()
        awaitServer()

        assertTrue(activity.isFinishing)
        // Logging in with NEW and reaching MainActivity shows the account now answers to the new
        // number.
        assertEquals(MainActivity::class.java.name, logIn(openLogin(), NEW, "123456").component?.className)
        idleUntil { KVUtil.getString("user_phone") == NEW }
    }

    @Test
    fun deletingTheAccountWaitsForTheCountdownThenRemovesTheUser() {
        newUser(GONE)
        val activity = Robolectric.buildActivity(SecurityManagementActivity::class.java).setup().get()
        val bar = activity.findViewById<ViewGroup>(R.id.stb_security_title)!!
        (0 until bar.childCount).map { bar.getChildAt(it) }
            .first { it is TextView && it.text == "注销账号" }.performClick()
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val confirm = window.contentView.findViewById<View>(R.id.tv_window_cancel_dismiss_prompt)

        confirm.performClick()
        awaitServer()
        // The first confirmation is answered by the server but does not close the screen.
        assertFalse(activity.isFinishing)

        // Advancing the main looper by 31 seconds is what lets the second tap on the same confirm
        // view finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        confirm.performClick()
        awaitServer()
        assertTrue(activity.isFinishing)
        assertNull(KVUtil.getString("user_token"))
        // Posting a login straight to the backend, with no token, checks that the user is gone on
        // the server and not just logged out on the device.
        val login = post("appLogin/loginByApp", """{"phoneNumber":"$GONE","scode":"123456","stype":"0","vcode":""}""", null)
        assertEquals("该手机号未注册，请先注册", login.get("message").asString)
    }

    private companion object {
        const val OLD = "13900000021"
        const val NEW = "13900000022"
        const val GONE = "13900000031"
    }
}
