package com.torvatix.appname.ui.top

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.HomeFragment
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.TenThousandPeopleRollsActivity
import com.torvatix.appname.ui.home.ChapterExercisesActivity
import com.torvatix.appname.ui.home.GradesQueryActivity
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.home.HomeSession.layOut
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.IntelligenceTestActivity
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.ui.home.adapter.IntelligenceTestItemAdapter
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.widget.GlobalLoadingDialog
import com.torvatix.appname.wxapi.WXEntryActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The study buttons of the home tab: each asks the backend whether it may be used, shows its
 * prompt, and its confirm opens the button's screen. A student not yet bound to WeChat is asked
 * to bind first; WeChat's answer comes back through the app's entry activity. A member of a 社会培训
 * (1026) project has that project's home, and the staff switcher lists it on its 社会培训 tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeStudyTest {

    private lateinit var main: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        StandInBackend.server
    }

    @After
    fun tearDown() {
        stopKoin()
        // the store outlives the test: leave no logged-in user to the next
        KVUtil.kv.clear()
    }

    @Test
    fun aStudyButtonsPromptConfirmsIntoItsScreen() {
        open(BOUND)
        home.mBind.includeFireFacilities.llChapterExercises.performClick()
        // titled with the button's label, the text is the server's for button 14
        assertEquals(home.mBind.includeFireFacilities.tvChapterExercises.text.toString() to "按章节逐节练习，巩固理论知识。", prompt())
        confirm()
        assertEquals(ChapterExercisesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun intelligentTestTellsTheCountThenOpensTheTestsAndEachHandedInCounts() {
        open(BOUND)
        val done = intelligentTestsDone()
        confirm()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntelligenceTestActivity::class.java.name, next.component!!.className)
        val tests = Robolectric.buildActivity(IntelligenceTestActivity::class.java, next).setup().get()
        val list = tests.findViewById<RecyclerView>(R.id.rv_intelligent_learning)
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        list.getChildAt(0).findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        HomeSession.sit(Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(tests).nextStartedActivity).setup().get(), emptyList())

        assertEquals(done + 1, intelligentTestsDone())
    }

    /** The prompts of the intelligent test button: its text, then how many of the period's tests the student has done. */
    private fun intelligentTestsDone(): Int {
        home.mBind.includeIntelligentLearning.tvIntelligenceTest.performClick()
        assertEquals("按知识点智能组卷，测试你的掌握程度。", prompt().second)
        confirm()
        val (title, text) = prompt()
        assertEquals("智能测试", title)
        return Regex("本期智能测试共5次，你已完成(\\d+)次，点击确定进入智能测试。").matchEntire(text)!!.groupValues[1].toInt()
    }

    @Test
    fun aStudentSitsTheMockExamFromHomeAndHerScoreIsReported() {
        open(BOUND)
        home.mBind.includeFireFacilities.llSimulatedExamHome.performClick()
        prompt()
        confirm()
        val plans = Robolectric.buildActivity(ModelExamWthAdvanceExamActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val list = plans.get().findViewById<RecyclerView>(R.id.rv_model_exam_wth_advance_exam)
        val button = { list.getChildAt(0).findViewById<TextView>(R.id.tv_intelligent_learning_start_answering_questions) }
        idleUntil { layOut(list); list.childCount > 0 && !GlobalLoadingDialog.isShowing() }
        assertEquals("开始答题", button().text.toString())

        // the second and fourth questions answered wrongly: 50 points
        button().performClick()
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(plans.get()).nextStartedActivity).setup().get()
        assertEquals(50, score(HomeSession.sit(exam, listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42)))))

        // back on the plans, her sitting is listed and its report is hers
        plans.pause().resume()
        idleUntil { layOut(list); texts(list).containsAll(listOf("成绩报告", "50分")) }
        button().performClick()
        assertEquals(50, score(shadowOf(plans.get()).nextStartedActivity))
        val grades = Robolectric.buildActivity(GradesQueryActivity::class.java).setup().get()
        val rows = grades.findViewById<RecyclerView>(R.id.rv_grades_query)
        idleUntil { layOut(rows); texts(rows).contains("不及格，得50分") }
    }

    @Test
    fun herGuessExamAndTenThousandRollsSittingsAreListedWithTheirScoresInHerListsAlone() {
        open(BOUND)
        home.mBind.includeIntelligentLearning.tvModelExamWithAdvanceExam.performClick()
        prompt()
        confirm()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val guess = shadowOf(activity).nextStartedActivity
        sitTheFirstPaper(Robolectric.buildActivity(ModelExamWthAdvanceExamActivity::class.java, guess).setup())
        home.mBind.includeFireFacilities.llTenThousandPeopleRollsHome.performClick()
        prompt()
        confirm()
        val rolls = shadowOf(activity).nextStartedActivity
        sitTheFirstPaper(Robolectric.buildActivity(TenThousandPeopleRollsActivity::class.java, rolls).setup())

        // 张三's lists show his own sittings (75分), not hers
        main.pause().stop().destroy()
        HomeSession.logIn("13800000001")
        for (list in listOf(Robolectric.buildActivity(ModelExamWthAdvanceExamActivity::class.java, guess),
                Robolectric.buildActivity(TenThousandPeopleRollsActivity::class.java, rolls))) {
            val root = list.setup().get().window.decorView
            idleUntil { layOut(root); texts(root).contains("75分") && !GlobalLoadingDialog.isShowing() }
            assertFalse(texts(root).contains("50分"))
        }
    }

    @Test
    fun aTenThousandRollsSittingDeletedLeavesHerListButNotAnotherMembers() {
        open(BOUND)
        home.mBind.includeFireFacilities.llTenThousandPeopleRollsHome.performClick()
        prompt()
        confirm()
        val rolls = Robolectric.buildActivity(TenThousandPeopleRollsActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        sitTheFirstPaper(rolls)
        val root = rolls.get().window.decorView
        val sat = sittings(root)
        root.findViewById<RecyclerView>(R.id.rv_item_list).getChildAt(0).findViewById<View>(R.id.iv_delete_item_icon).performClick()
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("您确定要删除本次答题记录吗", window.contentView.findViewById<TextView>(R.id.tv_mine_prompt_content).text.toString())
        window.contentView.findViewById<View>(R.id.tv_window_cancel_dismiss_prompt).performClick()
        idleUntil { layOut(root); sittings(root) == sat.drop(1) && !GlobalLoadingDialog.isShowing() }

        // her delete naming 张三's sitting (43011) leaves it in his list
        val viewModel = TenThousandPeopleRollsActivity::class.java.getDeclaredField("homeViewModel\$delegate")
            .apply { isAccessible = true }.get(rolls.get()) as Lazy<*>
        (viewModel.value as HomeViewModel).deleteExamSelfTest("43011")
        idleUntil { !GlobalLoadingDialog.isShowing() }
        main.pause().stop().destroy()
        HomeSession.logIn("13800000001")
        val his = Robolectric.buildActivity(TenThousandPeopleRollsActivity::class.java, rolls.intent).setup().get().window.decorView
        idleUntil { layOut(his); texts(his).contains("75分") && !GlobalLoadingDialog.isShowing() }
    }

    /** 王经理's lesson has no 万人万卷 paper: none is listed, and 开始答题 opens the exam with paper "0". */
    @Test
    fun tenThousandRollsWithNoPaperForTheLessonStartsPaperZero() {
        HomeSession.logIn("13800000004")
        val rolls = Robolectric.buildActivity(TenThousandPeopleRollsActivity::class.java).setup()
        val root = rolls.get().window.decorView
        idleUntil { !GlobalLoadingDialog.isShowing() }
        assertEquals(emptyList<Int>(), sittings(root))
        root.findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        assertEquals("0", shadowOf(rolls.get()).nextStartedActivity.getStringExtra("expaperId"))
        rolls.pause().stop().destroy()
    }

    /** Sits the list's first paper (two of four right: 50 points); back on the list, the sitting shows that score and opens its report. */
    private fun sitTheFirstPaper(list: ActivityController<out Activity>) {
        val root = list.get().window.decorView
        val start = { root.findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions) }
        idleUntil { layOut(root); start() != null && !GlobalLoadingDialog.isShowing() }
        val before = sittings(root)
        start().performClick()
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        assertEquals(50, score(HomeSession.sit(exam, listOf(setOf(10), setOf(20), setOf(31), setOf(40, 42)))))
        list.pause().resume()
        // the newest sitting comes first
        idleUntil { layOut(root); sittings(root).size == before.size + 1 && !GlobalLoadingDialog.isShowing() }
        val row = root.findViewById<RecyclerView>(R.id.rv_item_list).getChildAt(0)
        assertEquals("50分", row.findViewById<TextView>(R.id.tv_item_totalPoint).text.toString())
        row.findViewById<View>(R.id.rl_item_totalPoint).performClick()
        assertEquals(50, score(shadowOf(list.get()).nextStartedActivity))
    }

    /** The ids of the sittings that the list's first paper shows. */
    private fun sittings(root: View) = (root.findViewById<RecyclerView>(R.id.rv_item_list).adapter as IntelligenceTestItemAdapter?)?.data.orEmpty().map { it.id }

    /** The score that the answer report opened by the intent shows. */
    private fun score(report: Intent): Int {
        val screen = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, report).setup().get()
        idleUntil { !GlobalLoadingDialog.isShowing() && screen.findViewById<TextView>(R.id.tv_score).text.isNotEmpty() }
        return screen.findViewById<TextView>(R.id.tv_score).text.toString().toInt()
    }

    @Test
    fun weChatsAuthorisationBindsTheStudentAndTheButtonsOpen() {
        open("13800000001")
        home.mBind.includeFireFacilities.llChapterExercises.performClick()
        assertEquals("温馨提示", prompt().first)
        confirm()
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast())

        // WeChat hands its answer to the app's entry activity, as the SDK builds it
        val answer = Bundle()
        SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1" }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(activity, MMessageActV2.Args().apply {
            targetPkgName = activity.packageName; content = "weixin://sendresp"; bundle = answer
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        idleUntil { KVUtil.getUser()!!.isBindUnionId }

        home.mBind.includeFireFacilities.llChapterExercises.performClick()
        assertEquals("按章节逐节练习，巩固理论知识。", prompt().second)
        confirm()
        assertEquals(ChapterExercisesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingProjectShowsTheOtherProject() {
        open("13800000001")
        // the electrician project (category 1025) has its own plan, buttons (the online exams) and upgrade
        switchTo("低压电工作业")
        idleUntil { home.mBind.includeOnlineExam.llOnlineExam.visibility == View.VISIBLE && !GlobalLoadingDialog.isShowing() }
        assertEquals("低压电工作业", home.mBind.etType.text.toString())
        assertEquals(View.GONE, home.mBind.includeIntelligentLearning.llIntelligentLearning.visibility)
        // its 升级班型 tab offers the project's upgrade, and 下一步 goes to pay for it
        activity.findViewById<View>(R.id.btn_examination).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tv_class_type_selection)?.text == "请选择要升级的班型" && !GlobalLoadingDialog.isShowing() }
        val classType = activity.findViewById<TextView>(R.id.tv_class_type_selection)
        classType.performClick()
        // the upgrade list comes after the label, without a loading dialog; it fills the open popup
        val classTypes = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        idleUntil { classTypes.findViewById<WheelView>(R.id.wv_duration_level).adapter != null }
        classTypes.findViewById<View>(R.id.tv_sure_pop_level).performClick()
        assertEquals("实操强化班", classType.text.toString())
        activity.findViewById<View>(R.id.tv_next_step_upgrade).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("164", shadowOf(activity).nextStartedActivity.getStringExtra("classTypeId"))
        activity.findViewById<View>(R.id.btn_home).performClick()

        // and back to the fire operator project (the backend keeps the user's current project)
        switchTo("消防设施操作员（初级）")
        idleUntil { home.mBind.includeIntelligentLearning.llIntelligentLearning.visibility == View.VISIBLE && !GlobalLoadingDialog.isShowing() }
    }

    @Test
    fun theSocialTrainingMembersHomeShowsTheirProjectAndTheSwitchersTabListsIt() {
        HomeSession.logIn(SOCIAL)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        // the 社会培训 (1026) home: the project's own buttons, none of the fire operator's sections (the study buttons'
        // answer, which comes after the project's name, hides them)
        idleUntil {
            home.mBind.etType.text.toString() == "安全管理员" && home.mBind.includeFireFacilities.llExpertLectures.isShown &&
                home.mBind.includeIntelligentLearning.llIntelligentLearning.visibility == View.GONE
        }
        // staff switch project in a popup, which opens on its 社会培训 tab with the project
        home.mBind.etType.performClick()
        val popup = HomeFragment::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }
        idleUntil {
            val shown = (popup.get(home) as android.app.Dialog?)?.takeIf { it.isShowing }?.window?.decorView ?: return@idleUntil false
            layOut(shown)
            shown.findViewById<RecyclerView>(R.id.switching_society_training_rv)?.let { texts(it) } == listOf("建筑施工")
        }
    }

    /** Home as the student sees it once the study buttons have loaded. */
    private fun open(phone: String) {
        HomeSession.logIn(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = main.get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        // the label of button 48 comes with the study buttons
        idleUntil { home.mBind.includeIntelligentLearning.tvSimulationPracticalLearningSystem.text == "模拟实操学习系统" && !GlobalLoadingDialog.isShowing() }
    }

    private fun switchTo(project: String) {
        home.mBind.etType.performClick()
        idleUntil { home.childFragmentManager.findFragmentByTag("SwitchingProjectsDialogFragment")?.view != null }
        val projects = home.childFragmentManager.findFragmentByTag("SwitchingProjectsDialogFragment")!!
            .requireView().findViewById<RecyclerView>(R.id.rv_bottom_sheet)
        layOut(projects)
        (0 until projects.childCount).map { projects.getChildAt(it) }.first { texts(it) == listOf(project) }.performClick()
        idleUntil { home.childFragmentManager.findFragmentByTag("SwitchingProjectsDialogFragment") == null }
    }

    /** Waits for the prompt window and gives its title and text. */
    private fun prompt(): Pair<String, String> {
        idleUntil { home.mButtonPromptBoxWindow.isShowing }
        val view = home.mButtonPromptBoxWindow.contentView
        return view.findViewById<TextView>(R.id.tv_window_title).text.toString() to
            view.findViewById<TextView>(R.id.tv_window_content).text.toString()
    }

    private fun confirm() {
        home.mButtonPromptBoxWindow.contentView.findViewById<TextView>(R.id.tv_window_sure_submit).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private companion object {
        /** The seed student already bound to WeChat. */
        const val BOUND = "13800000003"
        /** The seed member whose current project is a 社会培训 (1026) one. */
        const val SOCIAL = "13800000004"
    }
}
