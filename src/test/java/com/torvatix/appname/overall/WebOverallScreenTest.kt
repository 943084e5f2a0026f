/*
 * Builds WebOverallActivity with the extras the home screen passes and checks two things: the HTML
 * in web_link is loaded as page data under web_title, and a link that no installed activity
 * handles is taken by the WebViewClient so the page stays. Robolectric shadows show what the
 * WebView loaded and which activity was started.
 */
package com.torvatix.appname.overall

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebOverallScreenTest {

    @After
    fun tearDown() = stopKoin()

    /** The exam item text shows in the page (extras as HomeFragment sends them); a guest's "sign up now" goes to login. */
    @Test
    fun examItemPageSendsGuestToLogin() {
        // ARouter is bound to this sandbox's app before anything navigates.
        ARouterInSandbox.useThisApp()
        KVUtil.remove("user_token") // a guest
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebOverallActivity::class.java)
            .putExtra("web_link", "<p>考试项目说明</p>").putExtra("web_title", "考试项目").putExtra("IsRelation", "false")
        val activity = Robolectric.buildActivity(WebOverallActivity::class.java, intent).setup().get()
        assertEquals("考试项目", activity.mBind.tvWebLeftTitle.text.toString())
        // lastLoadDataWithBaseURL shows the extra went to the WebView as data, not as a URL to
        // fetch.
        assertEquals("<p>考试项目说明</p>", shadowOf(activity.mBind.webSelf).lastLoadDataWithBaseURL.data)
        activity.mBind.tvSignUpNow.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** A link in the page that no installed app opens leaves the page showing. */
    @Test
    fun aLinkNoAppOpensKeepsThePage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebOverallActivity::class.java)
            .putExtra("web_link", "<a href=\"weixin://dl/business\">微信</a>").putExtra("web_title", "考试项目")
        val controller = Robolectric.buildActivity(WebOverallActivity::class.java, intent).setup()
        val web = controller.get().mBind.webSelf
        // With checkActivities on, starting an intent that no activity resolves throws, as on a
        // device, so the client must deal with the missing app itself.
        shadowOf(app).checkActivities(true)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("weixin://dl/business")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client took the URL over instead of letting the WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        // Moved through pause, stop and destroy so the activity's own teardown runs inside this
        // test.
        controller.pause().stop().destroy()
    }
}
