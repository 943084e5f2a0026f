package com.torvatix.appname

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.torvatix.appname.common.network.LogoutReceiver
import com.torvatix.appname.register.ForgotPasswordActivity
import com.torvatix.appname.ui.WebActivity
import com.torvatix.appname.ui.service.PolyvPlayerService
import com.torvatix.appname.ui.service.dataBean.VideoProgressEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreScreensTest {

    @After
    fun tearDown() = stopKoin()

    /** The score query page opens in the web view, with its title and the "Android" bridge. */
    @Test
    fun scoreQueryPageOpens() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val web = shadowOf(activity.mBind.webViewContainer)
        assertEquals("https://xfhyjd.119.gov.cn/#/cjcx", web.lastLoadedUrl)
        assertNotNull(web.getJavascriptInterface("Android"))
        assertEquals("国考鉴定成绩查询", (activity.mBind.stbTestActivity.getChildAt(1) as TextView).text)
    }

    /**
     * Playing counts a second a tick and broadcasts the progress; pausing stops the count, and the
     * notification's button, which then sends play with no extras, resumes from where it stopped.
     * The notification keeps the bar position the player reports; a start asking to pause counts nothing.
     */
    @Test
    fun playerServiceCountsWhilePlaying() {
        val app = RuntimeEnvironment.getApplication()
        val play = Intent(app, PolyvPlayerService::class.java).setAction("ACTION_PLAY")
            .putExtra("VIDEO_TITLE", "第一章").putExtra("VIDEO_DURATION", 120_000).putExtra("VIDEO_PROGRESS", 5)
        val controller = Robolectric.buildService(PolyvPlayerService::class.java, play).create()
        val service = controller.get()
        service.onStartCommand(play, 0, 1)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val update = shadowOf(app).broadcastIntents.last { it.action == "ACTION_UPDATE_UI" }
        assertEquals(6, update.getIntExtra("VIDEO_PROGRESS", 0))

        // the bar position the player reports stays in the notification the next second rebuilds
        EventBus.getDefault().post(VideoProgressEvent(30, true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals(30, shown.contentView.apply(app, null).findViewById<ProgressBar>(R.id.sb_play_land_notifications).progress)

        service.onStartCommand(Intent(app, PolyvPlayerService::class.java).setAction("ACTION_PAUSE"), 0, 2)
        val sent = shadowOf(app).broadcastIntents.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(sent, shadowOf(app).broadcastIntents.size)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        notification.contentView.apply(app, null).findViewById<View>(R.id.iv_play_land_notification).performClick()
        val resumed = shadowOf(app).nextStartedService
        assertEquals("ACTION_PLAY", resumed.action)
        service.onStartCommand(resumed, 0, 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(8, shadowOf(app).broadcastIntents.last { it.action == "ACTION_UPDATE_UI" }.getIntExtra("VIDEO_PROGRESS", 0))

        // a start asking for the paused state counts nothing
        service.onStartCommand(Intent(play).putExtra("VIDEO_PLAY", false), 0, 4)
        val paused = shadowOf(app).broadcastIntents.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(paused, shadowOf(app).broadcastIntents.size)
        controller.destroy()
    }

    /** A screen closed leaves no logout receiver registered behind it. */
    @Test
    fun aClosedScreenUnregistersItsLogoutReceiver() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        assertEquals(1, app.registeredReceivers.count { it.broadcastReceiver is LogoutReceiver })
        controller.pause().stop().destroy()
        assertEquals(0, app.registeredReceivers.count { it.broadcastReceiver is LogoutReceiver })
    }

    /** The agreement links go through ARouter's route table to the web screen. */
    @Test
    fun privacyPolicyLinkOpensWebScreen() {
        ARouterInSandbox.useThisApp()
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.mBind.tvPrivacyPolicyForgot.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertEquals("隐私政策", started.getStringExtra("web_title"))
    }
}
