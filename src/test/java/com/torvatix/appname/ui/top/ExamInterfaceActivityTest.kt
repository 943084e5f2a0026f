package com.torvatix.appname.ui.top

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.widget.GlobalLoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The exam screen on a 万人万卷 paper of the backend stand-in: the paper's questions are paged, and
 * handing it in shows the result window whose confirm opens the graded paper (万人万卷 is graded as
 * mode 12).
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
    fun answersAndHandsInATenThousandPaper() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExamInterfaceActivity::class.java)
            .putExtra("LearningCase", 2)
            .putExtra("mode", "exam")
            .putExtra("mExamName", "万人万卷")
            .putExtra("examRelationId", "1")
            .putExtra("examLibraryId", "1")
        val activity = Robolectric.buildActivity(ExamInterfaceActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        idleUntil { (pager.adapter?.itemCount ?: 0) > 0 && !GlobalLoadingDialog.isShowing() }
        assertEquals(activity.mStudentExamineeQuestionsList!!.size, pager.adapter!!.itemCount)

        activity.findViewById<View>(R.id.tv_next_question).performClick()
        idleUntil { activity.mPosition == 1 }
        activity.onSingleChoice(7)
        activity.findViewById<TextView>(R.id.tv_submit_test_paper).performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow!!.contentView
            .findViewById<View>(R.id.tv_window_sure_submit_answering_interface_advance_exam).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyGradesDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(12, next.getIntExtra("mode", 0))
        assertEquals("万人万卷", next.getStringExtra("mExamName"))
    }
}
