package com.torvatix.appname.ui.top

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.LoginActivity
import com.torvatix.appname.overall.WebOverallActivity
import com.torvatix.appname.ui.HomeFragment
import com.torvatix.appname.ui.LearningExperienceActivity
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.MineFragment
import com.torvatix.appname.ui.TrainingProgramFragment
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.ui.GeneralListDisplayActivity
import com.torvatix.appname.ui.home.ui.MyMessageActivity
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start as a guest (no token): the training-programme tab is shown with the programmes of the
 * backend stand-in (a programme's 学习体验 opens its learning experience, its 学习体验 button lists its entries), the student tabs and the
 * workbench are hidden, and a first back press only warns.
 * As a logged-in student: the token is refreshed, the user reloaded and the home tab shows the student's
 * plan and opens the exam project explanation, its message badge counts the message that 我的消息 shows unread, and
 * another project of the student's brings its own plan;
 * 我的 shows the student's QR code. The teacher gets the workbench and none of the student's records, and no
 * QR code on 我的. A guest's 我的 stays without asking to log in.
 * An installed version older than the backend's latest is offered the update.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Before
    fun setUp() {
        StandInBackend.server
        // a fresh install: nothing stored by the tests before
        KVUtil.kv.clear()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun guestStartsOnTrainingProgrammesAndTheFirstBackOnlyWarns() {
        ARouterInSandbox.useThisApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val programmes = activity.findViewById<RecyclerView>(R.id.rv_training)
        idleUntil { (programmes.adapter?.itemCount ?: 0) > 0 }
        assertTrue(activity.supportFragmentManager.fragments.single { it.isVisible } is TrainingProgramFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_home).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_examination).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_workbenches).visibility)

        programmes.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        programmes.layout(0, 0, 1080, programmes.measuredHeight)
        programmes.getChildAt(0).findViewById<View>(R.id.tv_learning_experience_train).performClick()
        val experience = shadowOf(activity).nextStartedActivity
        assertEquals(LearningExperienceActivity::class.java.name, experience.component!!.className)
        assertTrue(experience.getStringExtra("titleName")!!.isNotEmpty())
        // the programme's 学习体验 button lists its entries
        programmes.getChildAt(0).findViewById<RecyclerView>(R.id.rv_training_sun).getChildAt(1).performClick()
        val button = Robolectric.buildActivity(GeneralListDisplayActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { button.findViewById<RecyclerView>(R.id.rv_job_industry).adapter!!.itemCount == 2 }

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // 我的 asks the staff check without a token, and stays
        activity.findViewById<View>(R.id.btn_mine).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun contentIsOnAPhoneScreenNotUnderAHeaderOrATabLine() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for ((screen, content) in listOf(start to R.id.rv_training, login to R.id.tv_login)) {
            val decor = screen.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            val seen = Rect()
            assertTrue(screen.findViewById<View>(content).getGlobalVisibleRect(seen))
            assertTrue(seen.height() > 0 && seen.bottom <= 1920)
        }
    }

    @Test
    fun olderInstalledVersionIsOfferedTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.2.2"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.update_button) != null } }
        val update = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.update_button) != null }
        assertTrue(update.isShowing)
    }

    @Test
    fun studentStartsOnHomeWithTheExamProjectExplanationAndSwitchesProject() {
        HomeSession.logIn()
        ARouterInSandbox.useThisApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        idleUntil { home.mBind.tvUsername.text.startsWith("欢迎您") }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_home).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_registration_payment).visibility)

        var explanation: Intent? = null
        idleUntil {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .forEach { if (it.component?.className == WebOverallActivity::class.java.name) explanation = it }
            explanation != null
        }
        val page = Robolectric.buildActivity(WebOverallActivity::class.java, explanation).setup().get()
        assertEquals("考试项目", page.mBind.tvWebLeftTitle.text.toString())
        assertTrue(shadowOf(page.mBind.webSelf).lastLoadDataWithBaseURL.data.contains("理论考试60分钟"))

        // the badge counts the unread message, which its row shows unread
        idleUntil { home.mBind.tvMessageRight.text == "1" }
        home.mBind.ivMessageRight.performClick()
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val icon = messages.findViewById<RecyclerView>(R.id.rv_message_list).run { idleUntil { HomeSession.layOut(this); childCount == 1 }; getChildAt(0) }
            .findViewById<ImageView>(R.id.iv_message_unread_read)
        assertEquals(messages.getDrawable(R.mipmap.message_unread)!!.constantState, icon.drawable.constantState)

        // the project the switcher hands back brings its own plan (and back, as the stand-in keeps the choice)
        for ((plan, lesson) in listOf(302 to "低压电工作业", 301 to "消防设施操作员（初级）")) {
            home.onDataSelected(Gson().fromJson("""{"planId": $plan, "memberId": 1001, "name": "$lesson", "schoolId": "401"}""",
                CategoryDropDownList::class.java), 0)
            idleUntil { KVUtil.getEnrollPlan()?.let { it.planId == plan && it.userRes.lessonName == lesson } == true }
            // the home reloads after a switch; its answers settle before the next switch
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(5001, KVUtil.getEnrollPlan()?.userRes?.enrollId)

        // on 我的 the student's QR code holds the ids of the current enrolment
        activity.findViewById<View>(R.id.btn_mine).performClick()
        idleUntil { activity.findViewById<ImageView>(R.id.iv_mine_qrcode)?.run { isShown && drawable != null } == true }
        activity.findViewById<View>(R.id.iv_mine_qrcode).performClick()
        val shown = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_sign_in_qr_code_mine)
        assertEquals("""{"memberId":1001,"enrollId":5001,"qrCode":"App"}""", HomeSession.decodeQr(shown.drawable))
    }

    /** The teacher is staff, so 工作台 shows; the teacher's home has the teacher's own plan, none of the student's records. */
    @Test
    fun teacherGetsTheWorkbenchAndNoneOfTheStudentsRecords() {
        HomeSession.logIn("13800000002")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        idleUntil { home.mBind.tvMessageRight.text == "0" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_workbenches).visibility)
        idleUntil { home.mBind.tvUsername.text == "欢迎您，李老师学员" }

        // staff switch project through the category popup, built on the teacher's own course
        home.mBind.etType.performClick()
        val popup = HomeFragment::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }
        idleUntil { (popup.get(home) as android.app.Dialog?)?.isShowing == true }

        // nor a QR code of the student's on 我的
        activity.findViewById<View>(R.id.btn_mine).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        idleUntil { activity.findViewById<View>(R.id.iv_mine_qrcode).visibility == View.GONE }
    }
}
