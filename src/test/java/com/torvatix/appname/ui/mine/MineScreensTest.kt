/*
 * Robolectric tests that drive the "Me" screens one at a time. Each test logs in or creates a
 * member and starts an activity, or hosts MineFragment or PracticeFragment in a bare
 * AppCompatActivity. It then taps the screen's main control and checks the toast, the started
 * intent or the shown text. Server answers are waited for with awaitServer or
 * HomeSession.idleUntil, and timed work with idle, which moves the main looper's clock. Tests that
 * leave a screen alive tear it down at the end. Tests that change the stored member also clear
 * KVUtil.kv.
 */
package com.torvatix.appname.ui.mine

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvatix.appname.ARouterInSandbox
import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.HomeFragment
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.MineFragment
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.WebActivity
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.PracticeFragment
import com.torvatix.appname.ui.mine.MineScreens.STUDENT
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.layout
import com.torvatix.appname.ui.mine.MineScreens.login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The "Me" screens against the backend stand-in, each through its own main action. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineScreensTest {

    /**
     * Stops the global Koin application after each test, so the next test's application can set
     * Koin up afresh.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedbackNeedsACategoryAndTextThenClosesWithThanks() {
        val activity = start(FeedBackActivity::class.java).get()
        // chips is the category list; its rows exist as child views only after the RecyclerView
        // has been laid out, which is why layout runs before getChildAt(2).
        val chips = activity.findViewById<RecyclerView>(R.id.rv_feedback)!!
        val commit = activity.findViewById<View>(R.id.tv_feedback_commit)!!

        commit.performClick()
        // The first tap, with neither a category nor a description, is refused with this toast.
        assertEquals("请先填写反馈问题", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.et_describe_problem)!!.text = "视频卡顿"
        commit.performClick()
        // Four seconds of looper time cover any delayed close; the screen is still open because no
        // category chip has been chosen yet.
        idle(Duration.ofSeconds(4))
        assertFalse(activity.isFinishing)

        layout(activity)
        // Picks the third chip (index 2); with both a category and a description the submit goes
        // through, toasts 提交成功 and finishes the activity.
        chips.getChildAt(2).performClick()
        commit.performClick()
        idle(Duration.ofSeconds(4))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changePasswordChecksTheOldOneAndClosesOnSuccess() {
        // newUser with its own number gives this test a member whose password it may change
        // without touching the STUDENT account; the second fill expects 123456 to be its current
        // password.
        MineScreens.newUser("13900000011")
        val activity = start(ChangePasswordActivity::class.java).get()
        // Types old, new and the new one again as confirmation so the two match, taps commit and
        // waits for the server before the caller reads the toast.
        fun fill(old: String, new: String) {
            activity.findViewById<TextView>(R.id.et_pwd_change_old)!!.text = old
            activity.findViewById<TextView>(R.id.et_pwd_change)!!.text = new
            activity.findViewById<TextView>(R.id.et_pwd_change_confirm)!!.text = new
            activity.findViewById<View>(R.id.tv_change_commit)!!.performClick()
            awaitServer()
        }

        // A wrong old password gets 原密码错误 and leaves the screen open.
        fill("wrong", "654321")
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        fill("123456", "654321")
        assertTrue(activity.isFinishing)
        // Logs in with the new password once the activity has closed on success.
        login("13900000011", "654321")
    }

    @Test
    fun learningProgressShowsTheMembersFiguresAndAChapterExerciseMovesThem() {
        login(STUDENT, "123456")
        // Each call starts a fresh LearningProgressActivity, so the rows it returns reflect the
        // server's state at that moment; the texts are read after the server wait and a layout
        // pass.
        fun figures(): List<String> {
            val activity = start(LearningProgressActivity::class.java).get()
            awaitServer()
            layout(activity)
            return texts(activity.findViewById<View>(R.id.rv_learning_progress)!!)
        }
        // two of the four chapter questions answered before
        assertTrue(figures().containsAll(listOf("理论学习", "章节练习", "已完成2/4", "视频学习")))

        // a chapter exercise of all four handed in
        val host = start(AppCompatActivity::class.java).get()
        // Hosts a PracticeFragment for "0"/"0" in a bare activity; its start button sends an
        // intent for ExamInterfaceActivity, which is waited for and then built from that intent.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PracticeFragment.newInstance("0", "0", false)).commitNow()
        host.findViewById<View>(R.id.tv_practice_start_answering_questions)!!.performClick()
        HomeSession.idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Answers the four questions in order with these answer-id sets and hands the paper in; a
        // new progress screen then shows 已完成4/4 where it showed 2/4.
        HomeSession.sit(exam, listOf(setOf(10), setOf(21), setOf(31), setOf(40, 41)))
        assertTrue(figures().contains("已完成4/4"))
    }

    @Test
    fun theAgreementRowAnswersAMemberWithNoAgreement() {
        // A freshly created member has no agreement to sign, so tapping the agreement row only
        // toasts.
        MineScreens.newUser("13900000012")
        val host = start(AppCompatActivity::class.java).get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        awaitServer()
        host.findViewById<View>(R.id.rl_sign_an_agreement)!!.performClick()
        assertEquals("暂无需要签署的协议", ShadowToast.getTextOfLatestToast())
    }

    /** 添加客服's 添加老师 explains the storage access before asking for it; once it is granted, it saves the code at once. */
    @Test
    fun addingTheTeacherExplainsStorageAccessUnlessGranted() {
        login("13800000003", "123456")
        val screen = start(AppCompatActivity::class.java)
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        awaitServer()
        KVUtil.updateUser { isAddWeiXin = false }
        val app = RuntimeEnvironment.getApplication()
        // a phone has its external storage; all-files access (MANAGE_EXTERNAL_STORAGE) is set on the settings page
        ShadowEnvironment.addExternalDir("external")
        // Sets the all-files app op to the given mode for this app's uid and package, then taps
        // 添加客服 and, in the dialog that opens, 添加老师.
        fun addTeacher(allFilesAccess: Int) {
            shadowOf(app.getSystemService(AppOpsManager::class.java))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, allFilesAccess)
            screen.get().findViewById<View>(R.id.rl_add_customer_service)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_add_customer_service_teacher).performClick()
        }
        // With the op ignored, a popup holding tv_prompt_sure_permission is showing.
        addTeacher(AppOpsManager.MODE_IGNORED)
        val explanation = shadowOf(app).latestPopupWindow
        assertTrue(explanation?.contentView?.findViewById<View>(R.id.tv_prompt_sure_permission) != null && explanation.isShowing)
        // Dismissed so the next check can tell whether a new popup appears: with the op allowed,
        // none is shown and the latest window stays this dismissed one.
        explanation.dismiss()

        addTeacher(AppOpsManager.MODE_ALLOWED)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        // The screen is torn down and the key-value store wiped, so neither the screen nor this
        // member's stored data reaches the next test.
        screen.pause().stop().destroy()
        KVUtil.kv.clear()
    }

    @Test
    fun theAgreementRowOfAMemberToSignOpensTheSignPage() {
        ARouterInSandbox.useThisApp()
        login("13800000003", "123456")
        val host = start(AppCompatActivity::class.java).get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // a tap before the agreement's answer (or soon after another tap) does nothing
        HomeSession.idleUntil { host.findViewById<View>(R.id.rl_sign_an_agreement)!!.performClick(); app.peekNextStartedActivity() != null }
        // nextStartedActivity takes off the queue the intent that peekNextStartedActivity only
        // looked at.
        val page = app.nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("签署协议", page.getStringExtra("web_title"))
        // The expected link carries memberid 1003 and whatever token the login stored under
        // user_token.
        assertEquals("https://newedu.example/#/signProtocol?memberid=1003&token=${KVUtil.getString("user_token")}",
            page.getStringExtra("web_link"))
    }

    @Test
    fun marketingStaffAreOfferedTheOneClickResetOnMe() {
        HomeSession.logIn("13800000004")
        val screen = start(MainActivity::class.java)
        val main = screen.get()
        // Waits for the HomeFragment to be attached and visible, then for its type field to read
        // 安全管理员, before the project is switched.
        HomeSession.idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        HomeSession.idleUntil { home.mBind.etType.text.toString() == "安全管理员" }
        // his fire-operator project, as the project switcher hands it back; its study buttons show once it is current
        home.onDataSelected(Gson().fromJson("""{"categoryId": 1024, "enrollId": 5004, "lessonId": 201, "memberId": 1004,
            "name": "消防设施操作员（初级）", "planId": 301, "schoolId": "401"}""", CategoryDropDownList::class.java), 0)
        HomeSession.idleUntil { KVUtil.getUser()?.categoryId == 1024 && home.mBind.includeIntelligentLearning.llIntelligentLearning.isShown }
        // Switches to the Me tab and waits until the one-click reset row is shown for this member.
        main.findViewById<View>(R.id.btn_mine).performClick()
        HomeSession.idleUntil { main.findViewById<View>(R.id.rl_one_click_reset)?.isShown == true }
        // back to his 社会培训 project, which the stand-in keeps as his current one for the tests after this one
        MineScreens.post("appStudent/getUser?planId=303", "{}")
        // the store outlives the test: closed, the screen's answers still on the way are dropped, and none of his
        // stored user, course and plan is left to the next
        screen.pause().stop().destroy()
        KVUtil.kv.clear()
    }

    @Test
    fun aboutUsShowsTheNoticeThePhoneAndTheVersionStateAndLeadsToFeedback() {
        login(STUDENT, "123456")
        val activity = start(AboutUsActivity::class.java).get()
        // The notice, phone and version texts are read only after the server's answers have been
        // handled.
        awaitServer()
        assertEquals("Copyright © 2026 培训考试平台 版权所有",
            activity.findViewById<TextView>(R.id.tv_copyrightnotice)!!.text.toString())
        assertEquals("400-800-1119", activity.findViewById<TextView>(R.id.tv_contact_us_phone)!!.text.toString())
        assertEquals("当前已是最新版本", activity.findViewById<TextView>(R.id.tv_check_version)!!.text.toString())
        activity.findViewById<View>(R.id.rl_feedback)!!.performClick()
        // Tapping the feedback row starts FeedBackActivity; its intent is read off the shadow's
        // queue.
        assertEquals(FeedBackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun certificatePreviewShowsTheScannedLinkAndSavesItOnceAllowed() {
        val link = "http://127.0.0.1/certificate/XF20260630001"
        // The link is handed to the WebView unchanged, as the shadow's lastLoadedUrl shows.
        val activity = Robolectric.buildActivity(CertificatePreviewActivity::class.java,
            Intent().putExtra("web_link", link).putExtra("web_title", "证书预览")).setup().get()
        assertEquals(link, shadowOf(activity.findViewById<WebView>(R.id.web_certificate_review)!!).lastLoadedUrl)
        val app = RuntimeEnvironment.getApplication()
        // Camera permission and all-files access are both granted; the download tap still shows
        // the prompt popup, and its confirm starts the save.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // all-files access (MANAGE_EXTERNAL_STORAGE) granted, as the settings page would
        ShadowEnvironment.addExternalDir("external")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)

        activity.findViewById<View>(R.id.tv_download)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_prompt_sure_permission).performClick()
        // 100 ms of looper time lets the save's posted work run before the toast is read.
        idle(Duration.ofMillis(100))
        // the save ran; Robolectric's WebView is never laid out, so its screenshot is empty here
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Builds the activity and drives it through create, start, resume and visible with setup().
     */
    private fun <T : Activity> start(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type).setup()

    /**
     * Advances the paused main looper's clock by the given time, running every task that falls due
     * within it.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
}
