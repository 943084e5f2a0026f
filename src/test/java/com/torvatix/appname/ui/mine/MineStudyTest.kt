/*
 * Robolectric tests of the student's study pages reached from "Me", each run after logging in as
 * STUDENT. Screens are opened through shown, which builds and sets up the activity, waits for the
 * server and lays it out so that RecyclerView rows and pager pages exist. A tap's started intent
 * is read from the shadow activity and usually built into the next screen. In this way one test
 * walks from list to details, from lecture card to player, or from a row to a PDF page.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.easefun.polyvsdk.video.PolyvVideoView
import com.google.android.material.tabs.TabLayout
import com.torvatix.appname.R
import com.torvatix.appname.dialog.VideoQuizDialog
import com.torvatix.appname.ui.MineFragment
import com.torvatix.appname.ui.PolyWeiActivity
import com.torvatix.appname.ui.PromotionSalaryIncreaseTreasureActivity
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.PdfActivity
import com.torvatix.appname.ui.mine.MineScreens.STUDENT
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.layout
import com.torvatix.appname.ui.mine.MineScreens.login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The student's study pages under "Me": grades, orders, expert lectures, check-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineStudyTest {

    /**
     * Every test starts logged in as the student with password 123456.
     */
    @Before
    fun setUp() = login(STUDENT, "123456")

    @After
    fun tearDown() = stopKoin()

    /**
     * The server wait comes before the layout pass, so the lists are laid out with the rows the
     * server returned.
     */
    private fun <T : Activity> shown(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get().also { awaitServer(); layout(it) }

    /**
     * Text of the TextView with this id; the !! fails the test if the view is absent.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theAnswerReportShowsTheMockExamHandedInBefore() {
        // the extras the exam screens send for it
        val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, Intent()
            .putExtra("categoryId", "1024").putExtra("erId", 44011).putExtra("examPlanId", "4401").putExtra("examVisitorId", "0")
            .putExtra("seqNumber", "1").putExtra("mExamName", "模拟考试").putExtra("expaperId", 3001).putExtra("mode", 1)).setup().get()
        awaitServer()
        // With these extras the report shows the mock exam's title and its score of 75.
        assertEquals("2026年11月模拟考试", report.text(R.id.tv_score_title))
        assertEquals("75", report.text(R.id.tv_score))
    }

    @Test
    fun theAnswerReportOfAPaperWithNoResultOpensNoPaper() {
        // erId and expaperId 99999 have no result, so the screen toasts 暂无答题结果.
        val controller = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, Intent()
            .putExtra("erId", 99999).putExtra("expaperId", 99999).putExtra("mode", 1)).setup()
        awaitServer()
        assertEquals("暂无答题结果", ShadowToast.getTextOfLatestToast())
        val report = controller.get()
        report.findViewById<View>(R.id.rl_summary_incorrect_questions)!!.performClick()
        report.findViewById<View>(R.id.rl_view_the_test_paper)!!.performClick()
        // Neither review row starts an activity when there is no result.
        assertNull(shadowOf(report).nextStartedActivity)
        controller.pause().stop().destroy()
    }

    @Test
    fun anOrderOpensItsDetailsAndCanBeCancelled() {
        val orders = shown(MyCoursesActivity::class.java)
        // The first order's row; the same view is used later to reach its cancel button.
        val row = orders.findViewById<RecyclerView>(R.id.rv_courses)!!.getChildAt(0)
        row.performClick()
        // The details screen is built from the intent that the row tap started.
        val details = Robolectric.buildActivity(MyCoursesOrderDetailsActivity::class.java,
            shadowOf(orders).nextStartedActivity).setup().get()
        assertEquals("消防设施操作员（初级）学费", details.text(R.id.tv_my_courses_details_body))

        // Cancel and then the dialog's confirm; after the toast the list is laid out again, so row
        // 0 shows the refreshed order with its payment block GONE.
        row.findViewById<View>(R.id.tv_cancellation_order)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_cancel_order)!!.performClick()
        awaitServer()
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
        // the list comes back with the order cancelled: nothing left to pay or cancel
        layout(orders)
        assertEquals(View.GONE, orders.findViewById<RecyclerView>(R.id.rv_courses)!!.getChildAt(0)
            .findViewById<View>(R.id.ll_order_payment)!!.visibility)
    }

    @Test
    fun expertLecturesListTheLessonsAndOpenThePlayer() {
        val lectures = shown(ExpertExplainIncisivelyActivity::class.java,
            Intent().putExtra("titleName", "名师精讲").putExtra("leftName", "消防设施操作员").putExtra("isTourist", false))
        assertEquals("消防设施操作员（初级）", lectures.text(R.id.tv_train_title))
        val cards = lectures.findViewById<RecyclerView>(R.id.rv_expert_iectures)!!
        assertEquals("理论课程", cards.getChildAt(0).findViewById<TextView>(R.id.tv_explain_title)!!.text.toString())
        // Tapping the first card opens PolyWeiActivity, with lesson 201 passed as the string extra
        // lessonId.
        cards.getChildAt(0).performClick()
        val next = shadowOf(lectures).nextStartedActivity
        assertEquals(PolyWeiActivity::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra("lessonId"))
    }

    @Test
    fun expertLecturesShowTheShareOfTheirVideosWatched() {
        // 4:10 of the first 理论 video watched, of the course's 30 minutes
        val player = Robolectric.buildActivity(PolyWeiActivity::class.java, Intent().putExtra("lessonId", "201")).setup()
        awaitServer()
        player.get().findViewById<PolyvVideoView>(R.id.polyv_video_view)!!.seekTo(250_000)
        // Pausing and then waiting for the server come before the list opens, so any position the
        // player reports on pause has reached the server first.
        player.pause()
        awaitServer()
        val cards = shown(ExpertExplainIncisivelyActivity::class.java, Intent().putExtra("titleName", "名师精讲"))
            .findViewById<RecyclerView>(R.id.rv_expert_iectures)!!
        assertEquals(listOf("已学习13.89%", "已学习0%"),
            (0..1).map { cards.getChildAt(it).findViewById<TextView>(R.id.tv_percentime)!!.text.toString() })
    }

    @Test
    fun theVideoScreenOpensWithItsTabsAndResumesWhereTheStudentStopped() {
        val lesson = Intent().putExtra("lessonId", "201")
        val first = Robolectric.buildActivity(PolyWeiActivity::class.java, lesson).setup()
        awaitServer()
        val tabs = first.get().findViewById<TabLayout>(R.id.tab_layout_poly)!!
        assertEquals(listOf("理论讲解", "实操演示"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Seeks to 125,000 ms (2:05), pauses and waits; the screen opened again for the same
        // lesson starts at that same 125,000 ms.
        first.get().findViewById<PolyvVideoView>(R.id.polyv_video_view)!!.seekTo(125_000)
        first.pause()
        awaitServer()
        val again = shown(PolyWeiActivity::class.java, lesson)
        assertEquals(125_000, again.findViewById<PolyvVideoView>(R.id.polyv_video_view)!!.currentPosition)

        // each tab lists its own videos
        again.findViewById<TabLayout>(R.id.tab_layout_poly)!!.getTabAt(1)!!.select()
        awaitServer()
        layout(again)
        // Reads each page fragment's texts by its pager tag, f0 for the first tab and f1 for the
        // second; each must hold its own lesson title and not the other's.
        val shown = { page: String -> texts(again.supportFragmentManager.findFragmentByTag(page)!!.requireView()) }
        assertTrue(shown("f0").contains("燃烧的基本条件") && !shown("f0").contains("手提式灭火器的操作"))
        assertTrue(shown("f1").contains("手提式灭火器的操作") && !shown("f1").contains("燃烧的基本条件"))
    }

    @Test
    fun theElectriciansPromotionRowPlaysItsLessonsVideo() {
        val treasure = shown(PromotionSalaryIncreaseTreasureActivity::class.java)
        // Selects the second tab; after the server wait and layout, its page is found by tag f1.
        treasure.findViewById<TabLayout>(R.id.tab_layout_salary)!!.getTabAt(1)!!.select()
        awaitServer()
        layout(treasure)
        val rows = treasure.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_customer_fragment_promotion)!!
        // Exactly one row, 低压电工作业; tapping it opens the player with video id demo_vid_7302.
        assertEquals(listOf("低压电工作业"), texts(rows))
        rows.getChildAt(0).performClick()
        val player = shown(PolyWeiActivity::class.java, shadowOf(treasure).nextStartedActivity)
        assertEquals("demo_vid_7302", player.findViewById<PolyvVideoView>(R.id.polyv_video_view)!!.vid)
    }

    @Test
    fun aVideoPlayedToItsEndAsksItsQuestions() {
        val player = shown(PolyWeiActivity::class.java, Intent().putExtra("lessonId", "201"))
        // Calls the completion listener directly, as a finished video would; once the server
        // answers, the latest dialog must be a showing VideoQuizDialog with exam ids 1 and 2 in
        // that order.
        player.findViewById<PolyvVideoView>(R.id.polyv_video_view)!!.onCompletionListener.onCompletion()
        awaitServer()
        val quiz = ShadowDialog.getLatestDialog()
        assertTrue(quiz is VideoQuizDialog && quiz.isShowing)
        assertEquals(listOf(1, 2), (quiz as VideoQuizDialog).mRelVideoExamList.map { it.examId })
    }

    @Test
    fun aCaseOfTheLectureAndAnUnsignedAgreementOpenAsPdfPages() {
        // With isPDF set, the second tab lists cases; its first row opens PdfActivity, whose first
        // page starts with the case title.
        val player = shown(PolyWeiActivity::class.java, Intent().putExtra("lessonId", "201").putExtra("isPDF", true))
        player.findViewById<TabLayout>(R.id.tab_layout_poly)!!.getTabAt(1)!!.select()
        awaitServer()
        layout(player)
        // the pager's page fragments are tagged "f" + position
        val cases = player.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        val list = cases.findViewById<RecyclerView>(R.id.rv_customer_fragment)!!
        list.getChildAt(0).performClick()
        assertTrue(pageOf(shadowOf(player).nextStartedActivity).startsWith("火灾事故案例分析"))

        // MineFragment's agreement row, for this student, also opens a PDF, whose first page
        // starts with 培训协议.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        awaitServer()
        host.findViewById<View>(R.id.rl_sign_an_agreement)!!.performClick()
        assertTrue(pageOf(shadowOf(host).nextStartedActivity).startsWith("培训协议"))
    }

    /** The text of the first page that the PDF screen shows for the intent. */
    private fun pageOf(intent: Intent): String {
        // Checks that the intent targets PdfActivity, opens it, and takes the first child of
        // pdfView's first child as the page's TextView.
        assertEquals(PdfActivity::class.java.name, intent.component!!.className)
        val pdf = shown(PdfActivity::class.java, intent)
        val view = pdf.findViewById<ViewGroup>(R.id.pdfView)!!
        return ((view.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun checkInsListTheStudentsSignInRecords() {
        val checkIns = shown(MyCheckInActivity::class.java)
        val rows = checkIns.findViewById<RecyclerView>(R.id.rv_my_check_in)!!
        assertTrue(rows.childCount > 0)
        // The first check-in row's date text must contain the 08:55 sign-in time.
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tv_signed_in_data)!!.text.contains("08:55"))
    }
}
