/*
 * Runs the home practice and exam screens for a student logged in through HomeSession against
 * StandInBackend. It covers grades, wrong-question review, intelligence tests, practice papers,
 * the score report, chapter exercises and QR scanning. Most tests tap a control and read the
 * intent captured by Robolectric's nextStartedActivity. questionsOf builds ExamInterfaceActivity
 * from that intent and returns the question texts of the paper it loads, so the tests check what
 * each paper holds, not only which screen opens. shownList waits until a list's adapter has items,
 * then lays the list out so its children exist.
 */
package com.torvatix.appname.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.torvatix.appname.ui.AccuracyScoreActivity
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.home.HomeSession.layOut
import com.torvatix.appname.ui.home.HomeSession.scan
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.ui.workbenches.ui.ViewProjectDetailsActivity
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LearningCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The practice and exam lists of ui/home against the backend stand-in, for a logged-in student. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeExamScreensTest {

    @Before
    fun setUp() {
        // Reading server initialises StandInBackend before the login and the screens use it.
        StandInBackend.server
        HomeSession.logIn()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun gradesShowPassAndOpenTheScoreReport() {
        val activity = Robolectric.buildActivity(GradesQueryActivity::class.java).setup().get()
        val list = shownList(activity, R.id.rv_grades_query)
        // The grade row is expected to combine the pass result and the score in one text.
        assertTrue(texts(list).contains("及格，得75分"))

        // The first row's score report passes its exam plan id as a string extra.
        list.getChildAt(0).findViewById<View>(R.id.rl_change_score_report).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyGradesDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("4401", next.getStringExtra("examPlanId"))
    }

    @Test
    fun wrongQuestionsAreThoseAnsweredWronglyAndStartWithTheTickedTypes() {
        // a paper with its second question (single choice) and fourth (multiple choice) answered wrongly
        val paper = Intent(RuntimeEnvironment.getApplication(), ExamInterfaceActivity::class.java)
            .putExtra("LearningCase", 2).putExtra("mode", "exam").putExtra("examLibraryId", "1").putExtra("lessonId", "201")
        // Sitting this paper records the answers, so the wrong-question screen built next has
        // something to count.
        HomeSession.sit(Robolectric.buildActivity(ExamInterfaceActivity::class.java, paper).setup().get(),
            listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42)))

        val activity = Robolectric.buildActivity(MyWrongQuestionActivity::class.java).setup().get()
        val counts = listOf(R.id.tv_single_wrong, R.id.tv_multiple_wrong, R.id.tv_determine_wrong)
        // Wrong answers are counted by type: one single choice, one multiple choice, no judgement
        // questions.
        idleUntil { counts.map { activity.findViewById<TextView>(it).text.toString() } == listOf("1题", "1题", "0题") }

        // Tapping the multiple-choice row unticks it, so the paper that opens holds only the wrong
        // single-choice question.
        activity.findViewById<View>(R.id.rl_cb_multiple_wrong).performClick()
        activity.findViewById<View>(R.id.tv_wrong_question_start_exam).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LearningCase.WRONG.code, next.getIntExtra("LearningCase", 0))
        assertEquals(listOf("干粉灭火器压力表指针在哪个区域表示压力正常？"), questionsOf(next))
    }

    @Test
    fun intelligenceTestStartsTheExamOfTheRow() {
        val activity = Robolectric.buildActivity(IntelligenceTestActivity::class.java).setup().get()
        val list = shownList(activity, R.id.rv_intelligent_learning)
        assertTrue(texts(list).contains("智能测试一"))
        // single, multiple and judge questions counted as the paper it opens has them
        assertEquals(listOf("2题,每题1.0分", "1题,每题1.0分", "1题,每题1.0分"), listOf(R.id.tv_intelligent_learning_dxtcount,
            R.id.tv_intelligent_learning_fxtcount, R.id.tv_intelligent_learning_pdtcount).map { list.getChildAt(0).findViewById<TextView>(it).text.toString() })

        list.getChildAt(0).findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExamInterfaceActivity::class.java.name, next.component!!.className)
        // The exam opened carries the row's examLibraryId.
        assertEquals("4101", next.getStringExtra("examLibraryId"))
    }

    @Test
    fun intelligentLearningListsTheIntelligentExamsAndStartsTheOneOfTheRow() {
        val activity = Robolectric.buildActivity(IntelligentLearningActivity::class.java).setup().get()
        val list = shownList(activity, R.id.rv_intelligent_learning)
        assertTrue(texts(list).contains("智能测试一"))
        // a row's start opens that row's exam
        list.getChildAt(0).findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The exam type is passed as the LearningCase extra.
        assertEquals(ExamType.INTELLIGENCE_TEST.value, next.getIntExtra("LearningCase", 0))
        assertEquals("4101", next.getStringExtra("examLibraryId"))
    }

    @Test
    fun practiceOpensTheScoreOfARecordAndStartsPapersOfTheChosenTypesAndDifficulty() {
        // The fragment is hosted in a bare AppCompatActivity. commitNow adds it synchronously, so
        // its views can be found right away.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PracticeFragment.newInstance("0", "0", false)).commitNow()
        val records = shownList(host, R.id.rv_self_test_library)
        // Tapping a record's total score opens its score report, keyed by expaperId.
        records.getChildAt(0).findViewById<View>(R.id.tv_item_totalPoint).performClick()
        val score = shadowOf(host).nextStartedActivity
        assertEquals(AccuracyScoreActivity::class.java.name, score.component!!.className)
        assertEquals("4601", score.getStringExtra("expaperId"))

        // single choice only: the paper holds the two single-choice questions
        host.findViewById<View>(R.id.ll_cb_multiple_wrong).performClick()
        host.findViewById<View>(R.id.ll_cb_determine_wrong).performClick()
        host.findViewById<View>(R.id.tv_practice_start_answering_questions).performClick()
        // Starting a paper is asynchronous. peekNextStartedActivity checks for the intent without
        // consuming it, which leaves it for the next line.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val exam = shadowOf(host).nextStartedActivity
        assertEquals(ExamType.PRACTICE_CHAPTER.value, exam.getIntExtra("LearningCase", 0))
        assertEquals(listOf("火灾分类中，A类火灾是指哪种物质火灾？", "干粉灭火器压力表指针在哪个区域表示压力正常？"), questionsOf(exam))

        // single and multiple choice, 困难 alone: the paper holds the one hard question
        host.findViewById<View>(R.id.ll_cb_multiple_wrong).performClick()
        host.findViewById<View>(R.id.rb_difficulty).performClick()
        assertFalse(host.findViewById<RadioButton>(R.id.rb_random).isChecked)
        host.findViewById<View>(R.id.tv_practice_start_answering_questions).performClick()
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(listOf("火灾自动报警系统包括哪些部分？"), questionsOf(shadowOf(host).nextStartedActivity))
    }

    /** 错题解析 tapped before the record's result has come back does nothing; once it is there, it opens the paper. */
    @Test
    fun theScoreReportsWrongQuestionsWaitForTheResult() {
        val record = Intent(RuntimeEnvironment.getApplication(), AccuracyScoreActivity::class.java)
            .putExtra("expaperId", "4601").putExtra("seqNumber", "2026-12-01 09:00:00")
        // The screen is only created, not started, so its result has not loaded and the first tap
        // must start nothing.
        val screen = Robolectric.buildActivity(AccuracyScoreActivity::class.java, record).create()
        val wrong = screen.get().findViewById<View>(R.id.rl_chapter_exercises_incorrect_questions)
        wrong.performClick()
        assertEquals(null, shadowOf(screen.get()).nextStartedActivity)
        // Starting and resuming the screen loads the record. The rate text ending in "%" shows the
        // result has arrived.
        screen.start().resume()
        idleUntil { screen.get().mBind.tvRightRate.text.endsWith("%") }
        wrong.performClick()
        assertEquals(ExamInterfaceActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        screen.pause().stop().destroy()
    }

    @Test
    fun chapterExercisesShowTheChapterTreeAndOpenASection() {
        val activity = Robolectric.buildActivity(ChapterExercisesActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_chapter_exercises)
        assertEquals(listOf("看题", "练习"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The tree list may not be inflated or filled yet, so missing views count as zero items.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_see_the_question_fragment)?.adapter?.itemCount ?: 0 > 0 }
        val tree = activity.findViewById<RecyclerView>(R.id.rv_see_the_question_fragment)
        layOut(tree)
        // Before any tap, the tree shows the course title and its two chapters with their question
        // counts.
        assertEquals(listOf("消防设施操作员（初级）", "第一章 消防基础知识 2题", "第二章 消防设施 2题"), texts(tree))

        // Tapping the first chapter expands it. The list is laid out again so the section row
        // appears at position 2.
        tree.getChildAt(1).performClick()
        layOut(tree)
        tree.getChildAt(2).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExamType.THEORY_CHAPTER.value, next.getIntExtra("LearningCase", 0))
        // The section's paper holds its two theory questions.
        assertEquals(listOf("火灾分类中，A类火灾是指哪种物质火灾？", "消防车通道可以临时停放车辆。"), questionsOf(next))
    }

    @Test
    fun scannedProjectCodeOpensItsDetailsAndAnUnknownCodeIsRefused() {
        val project = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        // A JSON code with an enrollId opens the project details with that id as a string and
        // finishes the scan screen.
        scan(project, "{\"qrCode\":\"1\",\"enrollId\":5001,\"memberId\":1001}")
        val next = shadowOf(project).nextStartedActivity
        assertEquals(ViewProjectDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("enrollId"))
        assertTrue(project.isFinishing)

        val unknown = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        // Text that is not a recognised code shows the refusal toast and still finishes the
        // screen.
        scan(unknown, "hello")
        assertEquals("扫描二维码失败，请更换二维码后重试！", ShadowToast.getTextOfLatestToast())
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun aLinkNamingQrCodeIsRefusedLikeAnUnknownCode() {
        val controller = Robolectric.buildActivity(ScanCodeActivity::class.java).setup()
        // A link carrying a qrCode parameter is refused with the same toast as unknown text.
        scan(controller.get(), "https://www.example.com/share?qrCode=1")
        assertEquals("扫描二维码失败，请更换二维码后重试！", ShadowToast.getTextOfLatestToast())
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }

    /** The questions of the paper that the exam screen opens with the intent. */
    private fun questionsOf(intent: Intent): List<String> {
        assertEquals(ExamInterfaceActivity::class.java.name, intent.component!!.className)
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, intent).setup().get()
        // The question list is filled asynchronously and stays null until the paper arrives.
        idleUntil { exam.mStudentExamineeQuestionsList != null }
        return exam.mStudentExamineeQuestionsList!!.map { it.question }
    }

    private fun shownList(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // Waits for the list's data to arrive, then lays the list out so getChildAt returns bound
        // rows.
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        return list
    }

}
