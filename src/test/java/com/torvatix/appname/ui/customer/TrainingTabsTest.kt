/*
 * Tests WebMessageActivity's consultation flow against StandInBackend. It covers the project
 * bottom sheet with its OperatorFragment and SocietyTrainingFragment tabs, questions sent over the
 * chat socket with their answers and time labels, the history shown on reopening, the sheet's tab
 * after recreation, and AppUtils.formatMessageTime. ask waits for the private webSocketManager to
 * connect before sending. rows forces a measure and layout so the list's children can be read
 * without a window. until advances the main looper 20 ms per poll and gives up after 10 seconds.
 */
package com.torvatix.appname.ui.customer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.contrarywind.view.WheelView
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.network.WebSocketManager
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.WebMessageActivity
import com.torvatix.appname.utils.AppUtils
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The consultation screen (WebMessageActivity): its project sheet's operator and 社会培训 tabs, and the chat itself. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrainingTabsTest {

    /** A guest with no choice stored (the key-value store outlives a test). */
    @Before
    fun setUp() {
        // Both stores are cleared, so every test starts as a guest with no saved project choice.
        AppUtils.mMmkvRemove()
        KVUtil.remove("user_message")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun operatorTabPicksATypeForTheChat() {
        // Reading server only initialises StandInBackend before the chat is built.
        StandInBackend.server
        val chat = Robolectric.buildActivity(WebMessageActivity::class.java,
            android.content.Intent().putExtra("titleHead", "在线咨询")).setup().get()
        // Tapping the project picker opens the bottom sheet.
        chat.findViewById<android.view.View>(R.id.iv_select_training_program).performClick()
        until { chat.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        // the sheet's pages belong to the activity (its pager adapter is built on it)
        until { chat.supportFragmentManager.fragments.any { it is OperatorFragment && it.view != null } }
        val operator = chat.supportFragmentManager.fragments.first { it is OperatorFragment }.requireView()
        val confirm = operator.findViewById<TextView>(R.id.btnConfirm)
        // Confirming before any type is picked must only show a toast.
        confirm.performClick()
        assertEquals("请先选择业务类型", ShadowToast.getTextOfLatestToast())

        val list = operator.findViewById<RecyclerView>(R.id.rv_operator_society_training)
        // The operator list loads asynchronously, so the test waits until its first row is bound.
        until { list.findViewById<TextView>(R.id.tv_targetname_content) != null }
        val row = list.findViewById<TextView>(R.id.tv_targetname_content)
        assertEquals("电工", row.text.toString())
        (row.parent as android.view.View).performClick()
        confirm.performClick()
        // Confirming puts the chosen type into the chat's title.
        until { chat.findViewById<TextView>(R.id.tv_select_training_title).text.toString() == "电工" }
    }

    @Test
    fun aStationsTradeIsPickedAndEachQuestionShowsWithItsAnswer() {
        StandInBackend.server
        val app = RuntimeEnvironment.getApplication()
        // Sets a fixed ANDROID_ID, so both chat screens opened in this test read the same device
        // id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val intent = android.content.Intent().putExtra("titleHead", "在线咨询")
        val chat = Robolectric.buildActivity(WebMessageActivity::class.java, intent).setup().get()
        // a guest with no choice stored gets the sheet at once; its 社会培训 tab lists the stations, then the first one's trades
        until { chat.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment && it.view != null } }
        val sheet = chat.supportFragmentManager.fragments.first { it is BottomSheetDialogFragment }.requireView()
        // The tab at index 1 is 社会培训, the station-and-trade picker.
        sheet.findViewById<TabLayout>(R.id.tab_layout_message).getTabAt(1)!!.select()
        until { chat.supportFragmentManager.fragments.any { it is SocietyTrainingFragment && it.view != null } }
        val society = chat.supportFragmentManager.fragments.first { it is SocietyTrainingFragment }.requireView()
        val trade = society.findViewById<TextView>(R.id.tv_society_industry_classification)
        until { trade.text.toString() == "消防设施操作员" }
        // The first station shown is the default station, and its first trade is the default
        // trade.
        assertEquals("广州市职业技能鉴定站", society.findViewById<TextView>(R.id.tv_society_job_classification).text.toString())
        society.findViewById<View>(R.id.btnConfirm).performClick()
        // The title joins station and trade as the station, a newline, then the trade in
        // parentheses.
        assertEquals("广州市职业技能鉴定站\n(消防设施操作员)", chat.findViewById<TextView>(R.id.tv_select_training_title).text.toString())

        // the network comes up (with internet), and with it the chat socket
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The minute is captured before sending. The assertions accept either this minute or the
        // current one, so a minute boundary crossed during the test does not fail it.
        val sentAt = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        ask(chat, "报名后如何缴费？")
        val list = chat.findViewById<RecyclerView>(R.id.rv_message_list)
        // Two rows are expected: the question, then an answer that is typed out and must have
        // reached its opening "登录后".
        until { rows(list).size == 2 && rows(list)[1].first.startsWith("登录后") }
        assertEquals("报名后如何缴费？", rows(list)[0].first)
        assertTrue(rows(list)[0].second in setOf(sentAt, SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())))
        ask(chat, "考试在哪里？")
        // Rows 2 and 3 are the second question and its answer. The answer only needs to have
        // started appearing.
        until { rows(list).size == 4 && rows(list)[3].first.isNotEmpty() }
        assertEquals("考试在哪里？", rows(list)[2].first)

        // opened again, the chat shows what the stand-in kept, with the time it was asked
        val again = Robolectric.buildActivity(WebMessageActivity::class.java, intent).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rv_message_list)
        until { rows(history).size == 4 }
        // The reopened chat must show the same texts, in the same order, as the live chat.
        assertEquals(rows(list).map { it.first }, rows(history).map { it.first })
        assertTrue(rows(history)[0].second in setOf(sentAt, SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())))
    }

    /** The station's second trade, once confirmed, is the one its 社会培训 tab shows when the sheet opens again. */
    @Test
    fun theTradePickedIsTheOneTheSheetShowsAgain() {
        StandInBackend.server
        val controller = Robolectric.buildActivity(WebMessageActivity::class.java,
            android.content.Intent().putExtra("titleHead", "在线咨询")).setup()
        val chat = controller.get()
        // Waits for a SocietyTrainingFragment with a view that is not the same object as other,
        // then returns the last such fragment in the manager's list.
        fun society(other: Fragment?): SocietyTrainingFragment {
            until { chat.supportFragmentManager.fragments.any { it is SocietyTrainingFragment && it !== other && it.view != null } }
            return chat.supportFragmentManager.fragments.last { it is SocietyTrainingFragment } as SocietyTrainingFragment
        }
        until { chat.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment && it.view != null } }
        chat.supportFragmentManager.fragments.first { it is BottomSheetDialogFragment }.requireView()
            .findViewById<TabLayout>(R.id.tab_layout_message).getTabAt(1)!!.select()
        val first = society(null)
        val trade = first.requireView().findViewById<TextView>(R.id.tv_society_industry_classification)
        until { trade.text.toString() == "消防设施操作员" }
        // Tapping the trade row opens a popup with a wheel of the station's trades.
        first.requireView().findViewById<View>(R.id.ll_society_industry_classification).performClick()
        val trades = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Index 1 on the wheel is the station's second trade, which the title below shows as 电工.
        trades.findViewById<WheelView>(R.id.wv_duration_level).currentItem = 1
        trades.findViewById<View>(R.id.tv_sure_pop_level).performClick()
        first.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("广州市职业技能鉴定站\n(电工)", chat.findViewById<TextView>(R.id.tv_select_training_title).text.toString())

        chat.findViewById<View>(R.id.iv_select_training_program).performClick()
        // Reopening the sheet creates a new fragment, so the helper waits for one that is not the
        // first.
        val again = society(first)
        // tradeId stays at -1 until the stored trade has been restored into the new fragment.
        until { again.tradeId != -1 }
        assertEquals("电工", again.requireView().findViewById<TextView>(R.id.tv_society_industry_classification).text.toString())
        // The controller is driven to destroy so the activity does not stay alive after the test.
        controller.pause().stop().destroy()
    }

    /** The sheet the system rebuilds when the screen is recreated opens on the tab of the one it replaces (a guest's 操作员). */
    @Test
    fun theSheetRebuiltWithTheScreenKeepsItsTab() {
        StandInBackend.server
        val controller = Robolectric.buildActivity(WebMessageActivity::class.java,
            android.content.Intent().putExtra("titleHead", "在线咨询")).setup()
        // Returns the selected tab index of every bottom sheet that currently has a view.
        fun tabs() = controller.get().supportFragmentManager.fragments.filter { it is BottomSheetDialogFragment && it.view != null }
            .map { it.requireView().findViewById<TabLayout>(R.id.tab_layout_message).selectedTabPosition }
        until { tabs().isNotEmpty() }
        assertEquals(0, tabs().first())
        controller.recreate()
        until { tabs().isNotEmpty() }
        // After recreation, every sheet present, whether one or several, must be on tab 0.
        assertEquals(listOf(0), tabs().distinct())
        controller.pause().stop().destroy()
    }

    /** A message's time label: shown unless within 30 minutes of the row before, by how long ago it was sent. */
    @Test
    fun messageTimesShowOncePerHalfHourAndOnlyInTheIsoForm() {
        val now = System.currentTimeMillis()
        val minute = 60_000L
        // The XXX pattern writes the offset, for example +08:00, which the parser requires.
        fun iso(time: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.CHINA).format(Date(time))
        fun label(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
        assertEquals(label("HH:mm", now), AppUtils.formatMessageTime(iso(now), null))
        // A message 10 minutes after the previous row is inside 30 minutes, so its label is empty.
        assertEquals("", AppUtils.formatMessageTime(iso(now), iso(now - 10 * minute)))
        // At 31 minutes after the previous row, the label is shown again as HH:mm.
        assertEquals(label("HH:mm", now), AppUtils.formatMessageTime(iso(now), iso(now - 31 * minute)))
        // Six hours back with no earlier row is expected to read "昨天" followed by its time.
        assertEquals("昨天 " + label("HH:mm", now - 6 * 60 * minute), AppUtils.formatMessageTime(iso(now - 6 * 60 * minute), null))
        // Seven days back with no earlier row is expected to show the full year, month, day and
        // time.
        assertEquals(label("yyyy年MM月dd日 HH:mm", now - 7 * 1440 * minute), AppUtils.formatMessageTime(iso(now - 7 * 1440 * minute), null))
        // a time without its offset does not parse, and reads as the epoch
        assertEquals(label("yyyy年MM月dd日 HH:mm", 0), AppUtils.formatMessageTime(label("yyyy-MM-dd HH:mm:ss", now), null))
    }

    /**
     * Types the question and sends it once the chat's socket is open: a send before that asks the
     * user to wait and starts another connection.
     */
    private fun ask(chat: WebMessageActivity, question: String) {
        // webSocketManager is private and may be null until created, so it is read by reflection
        // and cast as nullable.
        val socket = WebMessageActivity::class.java.getDeclaredField("webSocketManager").apply { isAccessible = true }
        until { (socket.get(chat) as WebSocketManager?)?.isConnected() == true }
        chat.findViewById<TextView>(R.id.et_message_content).text = question
        // Toasts are reset, so a count of zero afterwards shows the send was not refused with a
        // wait message.
        ShadowToast.reset()
        chat.findViewById<View>(R.id.tv_send_message).performClick()
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** The list's rows as laid out on screen: each message's text and its time label. */
    private fun rows(list: RecyclerView): List<Pair<String, String>> {
        // Measuring at 1080 by 4000 and laying the list out binds as many rows as fit, without
        // needing a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Question rows and answer rows both use aiTextView and timeTextView, so every row yields
        // a text and a time label.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.aiTextView).text.toString() to it.findViewById<TextView>(R.id.timeTextView).text.toString()
        }
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // A condition still false after 10 seconds of wall time throws an AssertionError.
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
