/*
 * Builds WebActivity from an intent whose link is HTML markup rather than a URL, then checks the
 * shown title and the first child of the web container. The title is found by walking every view
 * under the decor view and collecting TextView texts, so the test passes whichever view shows it.
 * The WebView's shadow records the last loadDataWithBaseURL call and the JavaScript interfaces
 * added under each name.
 */
package com.torvatix.appname.ui.top

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.torvatix.appname.ui.AboutFragment
import com.torvatix.appname.ui.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web screen: its title bar shows web_title, a link that is not http/file is loaded as HTML
 * text, and the page gets the "AndroidApp" bridge.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @After
    fun tearDown() {
        // Koin is stopped so the next test's application can start it again.
        stopKoin()
    }

    @Test
    fun showsTitleAndLoadsHtmlLinkAsContent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("web_title", "签署协议")
            .putExtra("web_link", "<p>协议正文</p>")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        val texts = mutableListOf<String>()
        // Depth-first walk: each TextView adds its text, and each ViewGroup recurses into all of
        // its children in order.
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        // The failure message is the whole collected list, so a failed run shows which texts were
        // found.
        assertTrue(texts.toString(), "签署协议" in texts)

        // The WebView is expected as the container's first child; if it is anything else, the cast
        // throws before the checks.
        val web = activity.mBind.webContainer.getChildAt(0) as WebView
        val shadow = shadowOf(web)
        // The HTML must reach loadDataWithBaseURL unchanged as the data argument.
        assertEquals("<p>协议正文</p>", shadow.lastLoadDataWithBaseURL.data)
        assertTrue(shadow.getJavascriptInterface("AndroidApp") is AboutFragment.WebAppInterface)
    }
}
