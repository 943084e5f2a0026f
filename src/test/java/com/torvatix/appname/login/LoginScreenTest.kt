package com.torvatix.appname.login

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.overall.WebOverallActivity
import com.torvatix.appname.register.RegisterActivity
import com.torvatix.appname.register.viewmodel.RegisterViewModel
import com.torvatix.appname.ui.HomeFragment
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.home.HomeSession.layOut
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The login screen's three ways in, against the backend stand-in; each ends on MainActivity, and the
 * password login goes on to a working home (the token refresh there leaves the requests still under
 * way with the old token valid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreenTest {

    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        StandInBackend.server
        ARouterInSandbox.useThisApp()
        KVUtil.kv.clear()
        activity = openLogin()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passwordLoginLandsOnTheStudentsHome() {
        val started = logIn(activity, PHONE, "123456")
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(PHONE, KVUtil.getUser()?.mobilePhone)
        // the login screen closes behind home, so Back does not return to it
        assertTrue(activity.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idleUntil { ViewModelProvider(main)[SharedViewModel::class.java].showButton.value == true }
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(home.isVisible)
        assertEquals("欢迎您，张三学员", home.mBind.tvUsername.text.toString())
        assertEquals(View.VISIBLE, home.mBind.includeFireFacilities.llChapterExercises.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_workbenches).visibility)
        // nothing sent the user back to log in (home opens at most the exam project explanation), and the
        // login stored the phone of its account
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = generateSequence { shadowOf(main).nextStartedActivity ?: app.nextStartedActivity }.map { it.component?.className }
        assertTrue(opened.all { it == WebOverallActivity::class.java.name })
        assertFalse(ShadowToast.showedToast("请先登录"))
        assertEquals(PHONE, KVUtil.getString("user_phone"))
    }

    /** On a phone's screen (1080x1920) the phone tab shows its fields and buttons whole, above the bottom edge. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun smsCodeLoginOpensMain() {
        val phone = phoneTab()
        layOut(activity.window.decorView)
        val seen = Rect()
        for (view in listOf(phone.mBind.etPhone, phone.mBind.etSmsCode, phone.mBind.tvSmsCode, phone.mBind.tvPsdCode, activity.mBind.tvLogin)) {
            assertTrue(view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height)
        }
        phone.mBind.etSmsCode.setText(smsCode(PHONE))
        activity.mBind.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component?.className)
    }

    /** A new user (no name yet) lands on home once: the user and the phone are stored before MainActivity reads them. */
    @Test
    fun newUserLandsOnHomeOnceWithTheUserStored() {
        val register = GlobalContext.get().get<RegisterViewModel>()
        register.registerWebUser("""{"phoneNumber":"$NEW_PHONE","code":"${smsCode(NEW_PHONE)}","password":"123456"}"""
            .toRequestBody("application/json".toMediaTypeOrNull()))
        idleUntil { register.registerStudentAccount.value?.responseState == BaseResp.ResponseState.REQUEST_SUCCESS }

        val started = logIn(activity, NEW_PHONE, "123456")
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(NEW_PHONE, KVUtil.getUser()?.mobilePhone)
        assertEquals(NEW_PHONE, KVUtil.getString("user_phone"))
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        assertTrue(activity.isFinishing)
        // home opens at most the exam project explanation, and nothing opens MainActivity again
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertFalse(opened.any { it.component?.className == MainActivity::class.java.name })
    }

    /** Sends an SMS code to the phone from the phone tab; the code, read from the stand-in's log. */
    private fun smsCode(number: String): String {
        val phone = phoneTab()
        phone.mBind.etPhone.setText(number)
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            phone.mBind.tvSmsCode.performClick()
            idleUntil { log.toString().contains("SMS code for $number") }
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $number .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    @Test
    fun idNumberLoginOpensMain() {
        activity.mBind.llIdnumberLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<LoginIdNumberFragment>().single()
        tab.mBind.etIdNumber.setText("110101199001011234")
        tab.mBind.etNumberPsd.setText("123456")
        activity.mBind.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component?.className)
    }

    /** A code typed on the phone tab is left out of a later password login on the ID-number tab. */
    @Test
    fun idNumberLoginAfterACodeOnThePhoneTabOpensMain() {
        phoneTab().mBind.etSmsCode.setText("123456")
        idNumberLoginOpensMain()
    }

    /** An unknown phone answers status 99, which sends the user to registration. */
    @Test
    fun unknownPhoneGoesToRegister() {
        // the login screen itself opens registration (a late answer of an earlier test may open another screen app-wide)
        val tab = phoneTab()
        tab.mBind.tvPsdCode.performClick()
        tab.mBind.etPhone.setText("13700000000")
        tab.mBind.etCodePsd.setText("123456")
        activity.mBind.tvLogin.performClick()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == RegisterActivity::class.java.name }
    }

    /** BaseRepository's -1001 answer and the other screens reach login through its ARouter path. */
    @Test
    fun routeOpensLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
        assertEquals(LoginActivity::class.java.name, nextStarted(activity).component?.className)
    }

    private fun phoneTab() =
        activity.supportFragmentManager.fragments.filterIsInstance<VerificationPhoneFragment>().single()

    companion object {
        private const val PHONE = "13800000001"
        private const val NEW_PHONE = "13900000016"

        /** The login screen with its agreement box ticked. */
        fun openLogin(): LoginActivity =
            Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { it.mBind.cbBox.isChecked = true }

        /** Logs in with a password on the phone tab; the intent of the screen that the login opens. */
        fun logIn(activity: LoginActivity, phone: String, password: String): Intent {
            val tab = activity.supportFragmentManager.fragments.filterIsInstance<VerificationPhoneFragment>().single()
            tab.mBind.tvPsdCode.performClick()
            tab.mBind.etPhone.setText(phone)
            tab.mBind.etCodePsd.setText(password)
            activity.mBind.tvLogin.performClick()
            return nextStarted(activity)
        }

        private fun nextStarted(activity: LoginActivity): Intent {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var started: Intent? = null
            idleUntil {
                started = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
                started != null
            }
            return started!!
        }
    }
}
