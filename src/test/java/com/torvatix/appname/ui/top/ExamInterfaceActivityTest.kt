package com.torvatix.appname.ui.top

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.easefun.polyvsdk.video.PolyvVideoView
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.ScreenSlidePageFragment
import com.torvatix.appname.ui.bottomsheetdialog.VideoPlayerSheetDialog
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.PracticeFragment
import com.torvatix.appname.ui.mine.MyGradesActivity
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.widget.GlobalLoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The exam screen on a 万人万卷 paper of the backend stand-in (its four questions: two single
 * choice, a judgement, a multiple choice): the questions are paged, and handing the paper in shows
 * the result window whose confirm opens the graded paper (万人万卷 is graded as mode 12), scored from
 * the answers chosen; the reviews of a result open the sitting it grades.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamInterfaceActivityTest {

    @Before
    fun setUp() {
        StandInBackend.server
        HomeSession.logIn()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPaperAnsweredHalfRightScoresFiftyOnTheResultAndInTheGrades() {
        val result = handIn(listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42)))
        assertEquals(12, result.getIntExtra("mode", 0))
        val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, result).setup().get()
        idleUntil { report.findViewById<TextView>(R.id.tv_score).text.toString() == "50" }
        assertEquals("不及格,总分100分，60.0分及格 ", report.findViewById<TextView>(R.id.tv_adopt_not).text.toString())
        assertEquals("50%", report.findViewById<TextView>(R.id.tv_Accuracy_singe).text.toString())
        assertEquals("1/1", report.findViewById<TextView>(R.id.tv_true_fasle_Judge).text.toString())

        val grades = Robolectric.buildActivity(MyGradesActivity::class.java).setup().get()
        idleUntil { grades.findViewById<TextView>(R.id.tv_mygrades_totalscore).text.toString() == "50" }
        HomeSession.layOut(grades.window.decorView)
        assertEquals("不合格", grades.findViewById<TextView>(R.id.tv_mygrades_is_qualified).text.toString())
        assertFalse(texts(grades.window.decorView).contains("暂无考试成绩"))
    }

    @Test
    fun unansweredAndWrongQuestionsScoreNothing() {
        for (answers in listOf(emptyList(), listOf(setOf(11), setOf(22), setOf(30), setOf(41, 43)))) {
            val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, handIn(answers)).setup().get()
            idleUntil { report.findViewById<TextView>(R.id.tv_score).text.toString() == "0" }
            assertEquals("0/2", report.findViewById<TextView>(R.id.tv_true_fasle).text.toString())
        }
    }

    /** The result screen of each hand-in shows its own paper's score, not the newest one's. */
    @Test
    fun twoPapersHandedInShowEachItsOwnScore() {
        val first = handIn(listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42)), library = 2)
        val second = handIn(emptyList(), library = 3)
        for ((result, score) in listOf(first to "50", second to "0")) {
            val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, result).setup().get()
            val shown = report.findViewById<TextView>(R.id.tv_score)
            idleUntil { !GlobalLoadingDialog.isShowing() && shown.text.isNotEmpty() }
            assertEquals(score, shown.text.toString())
        }
    }

    /** 错题汇总 of an intelligent test shows the questions answered wrongly in it; 查看试卷 all of them with the answers chosen. */
    @Test
    fun theReviewsOfAnIntelligentTestOpenItsOwnSitting() {
        val paper = Intent(RuntimeEnvironment.getApplication(), ExamInterfaceActivity::class.java)
            .putExtra("LearningCase", 6).putExtra("mode", "exam").putExtra("examLibraryId", "4101").putExtra("examRelationId", 0)
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, paper).setup().get()
        val report = report(HomeSession.sit(exam, listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42))))
        report.findViewById<View>(R.id.rl_summary_incorrect_questions).performClick()
        assertEquals(listOf("干粉灭火器压力表指针在哪个区域表示压力正常？", "火灾自动报警系统包括哪些部分？"),
            opened(shadowOf(report).nextStartedActivity).map { it.question })
        report.findViewById<View>(R.id.rl_view_the_test_paper).performClick()
        assertEquals(listOf("10", "20", "31", "40,42"), opened(shadowOf(report).nextStartedActivity).map { it.userAnswer })
    }

    /** 错题汇总 of a chapter exercise (its two single-choice questions, the second answered wrongly) shows the wrong one. */
    @Test
    fun theReviewOfAChapterExerciseShowsItsWrongQuestion() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PracticeFragment.newInstance("0", "0", false)).commitNow()
        host.findViewById<View>(R.id.ll_cb_multiple_wrong).performClick()
        host.findViewById<View>(R.id.ll_cb_determine_wrong).performClick()
        host.findViewById<View>(R.id.tv_practice_start_answering_questions).performClick()
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val report = report(HomeSession.sit(exam, listOf(setOf(10), setOf(20))))
        report.findViewById<View>(R.id.rl_summary_incorrect_questions).performClick()
        assertEquals(listOf("干粉灭火器压力表指针在哪个区域表示压力正常？"), opened(shadowOf(report).nextStartedActivity).map { it.question })
    }

    /** Handed in three seconds into its 60 minutes, the paper's 交卷成功 window shows the three seconds used. */
    @Test
    fun theHandInWindowShowsTheTimeUsed() {
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, paper(4)).setup().get()
        idleUntil { exam.mStudentExamineeQuestionsList != null && !GlobalLoadingDialog.isShowing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        exam.findViewById<View>(R.id.tv_submit_test_paper).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val content = R.id.tv_window_content_answering_interface_advance_exam
        idleUntil { app.latestPopupWindow?.run { isShowing && contentView.findViewById<View>(content) != null } == true }
        assertEquals("本次用时: 0:3", app.latestPopupWindow!!.contentView.findViewById<TextView>(content).text.toString())
        app.latestPopupWindow!!.dismiss()
    }

    /** A question's analysis video, opened, is the same video in the sheet the system rebuilds when the screen is recreated. */
    @Test
    fun theAnalysisVideoStaysTheSameWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(ExamInterfaceActivity::class.java, paper(4)).setup()
        idleUntil { controller.get().mStudentExamineeQuestionsList != null && !GlobalLoadingDialog.isShowing() }
        val vid = controller.get().mStudentExamineeQuestionsList!!.first().polyvVid
        fun page() = controller.get().supportFragmentManager.fragments.first { it is ScreenSlidePageFragment }
        idleUntil { page().view != null }
        page().requireView().findViewById<View>(R.id.polyv_player_first_start_view).performClick()
        controller.recreate()
        idleUntil { page().childFragmentManager.fragments.any { it is VideoPlayerSheetDialog } }
        val sheet = page().childFragmentManager.fragments.single { it is VideoPlayerSheetDialog } as VideoPlayerSheetDialog
        assertEquals(vid, sheet.requireDialog().findViewById<PolyvVideoView>(R.id.polyv_video_view).vid)
        controller.pause().stop().destroy()
    }

    /** The result screen that a hand-in opens, once it shows the score of half the questions right. */
    private fun report(result: Intent): MyGradesDetailsActivity {
        val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, result).setup().get()
        idleUntil { report.findViewById<TextView>(R.id.tv_score).text.toString() == "50" }
        return report
    }

    /** The questions of the paper that the exam screen opens with the intent. */
    private fun opened(intent: Intent): List<Exam> {
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, intent).setup().get()
        idleUntil { exam.mStudentExamineeQuestionsList != null }
        return exam.mStudentExamineeQuestionsList!!
    }

    /** Answers the pages in turn (a set of answer ids each), hands the paper in and gives the screen it opens. */
    private fun handIn(answers: List<Set<Int>>, library: Int = 1): Intent {
        val activity = Robolectric.buildActivity(ExamInterfaceActivity::class.java, paper(library)).setup().get()
        val next = HomeSession.sit(activity, answers)
        assertEquals(4, activity.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertEquals(MyGradesDetailsActivity::class.java.name, next.component!!.className)
        return next
    }

    /** The 万人万卷 paper of the library, as its list opens it. */
    private fun paper(library: Int) = Intent(RuntimeEnvironment.getApplication(), ExamInterfaceActivity::class.java)
        .putExtra("LearningCase", 2)
        .putExtra("mode", "exam")
        .putExtra("mExamName", "万人万卷")
        .putExtra("examRelationId", "1")
        .putExtra("examLibraryId", "$library")
        .putExtra("lessonId", "201")
}
