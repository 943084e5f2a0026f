/*
 * Covers the customer-service screens against StandInBackend: help centre search and the answer
 * page, the online message form, law links in the consultation chat, downloading a law book as a
 * Word file, and the share card on an answer. Activities are built with Robolectric. until waits
 * on each condition, advancing the main looper's clock 50 ms per poll and sleeping 10 ms of real
 * time so network replies can arrive. ask logs in through HomeSession, gives the active network
 * internet capability, and opens WebMessageActivity. It sends the question only after the private
 * webSocketManager reports it is connected.
 */
package com.torvatix.appname.ui.customer

import android.app.AppOpsManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.network.WebSocketManager
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.ui.LegalRegulatoryActivity
import com.torvatix.appname.ui.LegalRegulatoryDetailsActivity
import com.torvatix.appname.ui.WebMessageActivity
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.widget.GlobalLoadingDialog
import java.io.File
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Customer service against the backend stand-in: help centre search, answer details, online message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerScreensTest {

    @Before
    fun setUp() {
        // Reading server only initialises StandInBackend before any screen is built.
        StandInBackend.server
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun helpCentreFindsAQuestionAndShowsItsAnswer() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val list = help.findViewById<RecyclerView>(R.id.rv_customer_help)
        // Reads only the rows currently attached to the RecyclerView, not the adapter's data, so
        // only rows that have been laid out count.
        fun questions() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_customer_name).text.toString() }
        // each search lists the questions that contain its text
        help.findViewById<TextView>(R.id.et_help_text).text = "补考"
        // The wait is for an exact list, not containment, so it also confirms that a search
        // replaces the previous results.
        until { questions() == listOf("考试不合格怎么补考？") }
        help.findViewById<TextView>(R.id.et_help_text).text = "缴费"
        until { questions() == listOf("报名后如何缴费？") }
        // After the second search exactly one row is attached, so the first match inside the list
        // is that row's title.
        val row = list.findViewById<TextView>(R.id.tv_customer_name)

        (row.parent as android.view.View).performClick()
        // nextStartedActivity consumes the captured intent, which is then used to build the
        // details screen.
        val details: Intent = shadowOf(help).nextStartedActivity
        assertEquals(CustomerDetailsActivity::class.java.name, details.component!!.className)
        val answer = Robolectric.buildActivity(CustomerDetailsActivity::class.java, details).setup().get()
        assertEquals("报名后如何缴费？", answer.findViewById<TextView>(R.id.tv_customer_title).text.toString())
        assertEquals("登录后在“我的-我的课程”中查看订单并完成支付。",
            answer.findViewById<TextView>(R.id.tv_details_content).text.toString())
    }

    @Test
    fun onlineMessageNeedsTenCharactersThenIsSent() {
        val activity = Robolectric.buildActivity(OnlineMessageActivity::class.java).setup().get()
        val box = activity.findViewById<TextView>(R.id.et_online_message_content)
        val commit = activity.findViewById<TextView>(R.id.tv_online_message_commit)
        // "太短了" has three characters, under the required ten, so commit only shows a toast and the
        // screen stays open.
        box.text = "太短了"
        commit.performClick()
        assertEquals("请先输入要提交的问题", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // This question has 12 characters, which is why the counter below reads "12/200".
        box.text = "请问补考需要重新缴费吗？"
        assertEquals("12/200", activity.findViewById<TextView>(R.id.tv_online_message_content_size).text.toString())
        commit.performClick()
        // The screen finishing after commit shows the message was accepted.
        until { activity.isFinishing }
    }

    @Test
    fun aQuestionNamingALawLinksToTheLawsReader() {
        val chat = ask("消防法对单位有哪些要求？")
        // The safe call and toString() turn a not-yet-inflated view into the string "null", so the
        // wait simply continues.
        until { chat.findViewById<TextView>(R.id.tv_bookname)?.text.toString() == "中华人民共和国消防法" }
        // The content-count view opens the law reader, and its intent is used to build a
        // LegalRegulatoryActivity.
        chat.findViewById<TextView>(R.id.tv_bookName_contentCount).performClick()
        val reader = Robolectric.buildActivity(LegalRegulatoryActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val list = reader.findViewById<RecyclerView>(R.id.rv_legal_regulatory)
        // The reader is expected to list exactly two items.
        until { list.adapter!!.itemCount == 2 }
    }

    /** The law book's 下载 writes its chapters to Downloads as 中华人民共和国消防法.docx and says 下载完成. */
    @Test
    fun theLawBookDownloadsAsAWordDocument() {
        val app = RuntimeEnvironment.getApplication()
        // all-files access (MANAGE_EXTERNAL_STORAGE) granted, as the settings page would; a phone has its Downloads folder
        ShadowEnvironment.addExternalDir("external")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // mkdirs makes the Downloads directory exist before the screen writes the file into it.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val book = Robolectric.buildActivity(LegalRegulatoryDetailsActivity::class.java,
            Intent().putExtra("contentId", 1).putExtra("bookId", 1).putExtra("searchContent", "")).setup().get()
        // The download is tapped only after the book title is on screen and GlobalLoadingDialog
        // reports it is no longer showing.
        until { texts(book.window.decorView).contains("中华人民共和国消防法") && !GlobalLoadingDialog.isShowing() }
        book.findViewById<View>(R.id.iv_laws_regulations_book_download).performClick()
        // run returns null when no alert dialog exists yet, so the comparison with true keeps the
        // wait going instead of failing.
        until { ShadowAlertDialog.getLatestAlertDialog()?.run { isShowing && texts(window!!.decorView).contains("下载完成") } == true }
        // A .docx file is a zip archive whose body text is in word/document.xml. The test reads
        // that entry as text and looks for both chapter headings.
        val document = ZipFile(File(downloads, "中华人民共和国消防法.docx")).use { it.getInputStream(it.getEntry("word/document.xml")).reader().readText() }
        assertTrue(document.contains("第一章 总则") && document.contains("第二章 火灾预防"))
    }

    /** 分享 on an answer opens its card with the question and the answer, to save or send to WeChat (not installed here). */
    @Test
    fun shareOnAnAnswerOpensItsCard() {
        val chat = ask("报名后如何缴费？")
        val list = chat.findViewById<RecyclerView>(R.id.rv_message_list)
        val answer = "登录后在“我的-我的课程”中查看订单并完成支付。"
        // the chat keeps the asker's earlier questions above: the newest answer is the list's last row
        until { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(answer) }
        // The last attached child is the newest answer row, and its share control opens the card.
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.ll_ai_share).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The card opens in a PopupWindow, which the shadow application exposes as
        // latestPopupWindow.
        until { app.latestPopupWindow?.isShowing == true }
        val card = app.latestPopupWindow!!.contentView
        assertTrue(texts(card).containsAll(listOf("报名后如何缴费？", answer, "保存到相册", "微信好友")))
        card.findViewById<View>(R.id.ll_share_wechat_friends).performClick()
        // The test environment has no WeChat installed, so sharing to friends can only show this
        // toast.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast())
    }

    /** The logged-in student's chat, with the network up, after sending the question. */
    private fun ask(question: String): WebMessageActivity {
        // Network capabilities with NET_CAPABILITY_INTERNET are attached to the active network
        // before the chat is built, so the network state is already set when the chat starts.
        HomeSession.logIn()
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val chat = Robolectric.buildActivity(WebMessageActivity::class.java, Intent().putExtra("titleHead", "在线咨询")).setup().get()
        // the system reports the default network to a callback registered while it is up
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        // The question is typed only after the chat's title has filled in.
        until { chat.findViewById<TextView>(R.id.tv_select_training_title).text.isNotBlank() }
        chat.findViewById<TextView>(R.id.et_message_content).text = question
        // a tap before the chat socket is open only asks it to connect (again, beside the first try): the question
        // is sent once it is open
        val socket = WebMessageActivity::class.java.getDeclaredField("webSocketManager").apply { isAccessible = true }
        until { (socket.get(chat) as WebSocketManager?)?.isConnected() == true }
        chat.findViewById<View>(R.id.tv_send_message).performClick()
        return chat
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Exceeding the 10-second deadline throws an AssertionError, so the test fails as
            // "timed out".
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            // an answer is typed out at 150 ms a character of the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
