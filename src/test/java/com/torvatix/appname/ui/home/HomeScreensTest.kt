/*
 * Robolectric tests that drive the home screens against StandInBackend as a logged-in student,
 * from chapter picking, PDFs and project switching to favourites, trade lists and a sat visitor
 * exam. Each test builds an activity, or hosts a fragment in a bare AppCompatActivity, and waits
 * with HomeSession.idleUntil for answers that arrive off the main thread. It lays lists out with
 * layOut so their rows exist, reads what is shown through texts, then clicks. Outcomes are checked
 * from result intents, the next started activity, toasts and popup windows. Session setup in setUp
 * and Koin teardown in tearDown frame every test.
 */
package com.torvatix.appname.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.contrarywind.view.WheelView
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.home.HomeSession.layOut
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.LearningExperienceActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.customer.SwitchingSocietyTrainingFragment
import com.torvatix.appname.ui.home.ui.FirefighterActivity
import com.torvatix.appname.ui.home.ui.GeneralListDisplayActivity
import com.torvatix.appname.ui.home.ui.JobIndustryClassificationActivity
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.widget.GlobalLoadingDialog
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
import java.io.File

/** The screens of ui/home against the backend stand-in, as a logged-in student sees them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreensTest {

    /**
     * Runs before each test, so every screen starts from a session that already holds a token and
     * a user.
     */
    @Before
    fun setUp() {
        StandInBackend.server
        // logIn uses synchronous OkHttp calls, so the token and the user are stored before any
        // activity is built.
        HomeSession.logIn()
    }

    /**
     * stopKoin clears the global Koin context, so it does not carry into the next test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun chapterListReturnsTheTickedChapterWithItsSections() {
        val activity = Robolectric.buildActivity(ChapterListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_chapter_list)
        // idleUntil idles the main looper every 10 ms for up to ten seconds and throws
        // AssertionError otherwise; here it also waits for the loading dialog to close, not just
        // for rows.
        idleUntil { list.adapter!!.itemCount > 0 && !GlobalLoadingDialog.isShowing() }
        // Adapter items alone create no child views; getChildAt below needs rows measured at
        // 1080×1920.
        layOut(list)
        // startsWith is used because the row's text may carry more than the chapter title.
        assertTrue(texts(list).any { it.startsWith("第一章 消防基础知识") })

        // Ticks the whole first chapter, not a single section.
        list.getChildAt(0).findViewById<View>(R.id.cb_chapter_checked).performClick()
        activity.findViewById<View>(R.id.tv_confirm_selection).performClick()

        val shadow = shadowOf(activity)
        // The confirm button finishes with RESULT_OK and the picked directories as JSON.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val json = shadow.resultIntent.getStringExtra("lessonDirectoriesJson")!!
        // The JSON is passed as the message, so a failure prints what came back; the ticked
        // chapter brings its section 2101 along.
        assertTrue(json, json.contains("\"id\":2101") && json.contains("第一节 燃烧与火灾"))
        // 2102 is the first section of 第二章, which the next test ticks, so the unticked chapter
        // stays out.
        assertFalse(json, json.contains("2102"))
    }

    @Test
    fun chapterListReturnsASectionTickedWithoutTheRestOfItsChapter() {
        val controller = Robolectric.buildActivity(ChapterListActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_chapter_list)
        // Same wait as above: rows present and no loading dialog.
        idleUntil { list.adapter!!.itemCount > 0 && !GlobalLoadingDialog.isShowing() }
        layOut(list)
        // the first of 第二章's two sections
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("第一节 灭火器") }
            .findViewById<View>(R.id.cb_child_node_chapter).performClick()
        // Confirms with only that one section ticked.
        controller.get().findViewById<View>(R.id.tv_confirm_selection).performClick()

        val json = shadowOf(controller.get()).resultIntent.getStringExtra("lessonDirectoriesJson")!!
        assertTrue(json, json.contains("\"id\":2102") && json.contains("第一节 灭火器"))
        // The sibling section of the same chapter must not ride along with the ticked one.
        assertFalse(json, json.contains("第二节 火灾自动报警系统"))
        // Ends the activity's lifecycle so it is not left resumed.
        controller.pause().stop().destroy()
    }

    @Test
    fun pdfSaysAMissingFileIsBad() {
        // a document that opens is shown in MineStudyTest, reached from the lecture and the agreement
        val missing = open(File(System.getProperty("java.io.tmpdir"), "missing.pdf").toURI().toString())
        // The error layout turning visible marks the end of loading, whether it fails or not.
        idleUntil { missing.findViewById<View>(R.id.ll_customer_pdf).visibility == View.VISIBLE }
        assertEquals("文件错误，加载失败", missing.findViewById<TextView>(R.id.tv_pdf_content).text.toString())
        // The PDF view is hidden instead of left empty.
        assertEquals(View.GONE, missing.findViewById<View>(R.id.pdfView).visibility)
    }

    @Test
    fun pdfSaysAFileThatIsNoPdfIsBad() {
        // Text content under a .pdf name, removed when the JVM exits.
        val file = File.createTempFile("agreement", ".pdf").apply { writeText("no document"); deleteOnExit() }
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfActivity::class.java)
            .putExtra("fileName", file.toURI().toString()).putExtra("subject", "培训协议")
        val controller = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        val bad = controller.get()
        idleUntil { bad.findViewById<View>(R.id.ll_customer_pdf).visibility == View.VISIBLE }
        assertEquals("文件错误，加载失败", bad.findViewById<TextView>(R.id.tv_pdf_content).text.toString())
        // The loading dialog must be closed after the failure, not left over the error.
        assertFalse(GlobalLoadingDialog.isShowing())
        controller.pause().stop().destroy()
    }

    @Test
    fun jobIndustryListsTheStationTrades() {
        // type "0" and the name pick which trades the screen asks for.
        val intent = Intent(RuntimeEnvironment.getApplication(), JobIndustryClassificationActivity::class.java)
            .putExtra("type", "0").putExtra("name", "消防")
        val activity = Robolectric.buildActivity(JobIndustryClassificationActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_job_industry)
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        // The row holds the trade name and a second, empty TextView, in the depth-first order
        // texts walks.
        assertEquals(listOf("消防设施操作员", ""), texts(list))
        // The sign-up button shows for this list.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_sign_up_now_job).visibility)
    }

    @Test
    fun switchingProjectsConfirmsTheTappedOrTheCurrentProject() {
        val projects = listOf(project(1, "消防设施操作员（初级）"), project(2, "消防设施操作员（中级）"))
        // Records each confirmed project name with its position, in call order.
        val chosen = mutableListOf<Pair<String, Int>>()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller.get()
        // The third argument names the current project, so it is preselected.
        val fragment = SwitchingProjectsFragment.newInstance(201, 1001, "消防设施操作员（中级）", projects)
        fragment.setOnFragmentInteractionListener(object : SwitchingProjectsFragment.OnFragmentInteractionListener {
            override fun onFragmentInteractionClick(categoryDropDownList: CategoryDropDownList, pos: Int) {
                chosen += categoryDropDownList.name to pos
            }
        })
        // commitNow makes the fragment's views exist before findViewById runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_switching_projects)
        layOut(list)
        // One row per project passed in.
        assertEquals(2, list.childCount)

        // untouched, the project named on opening is confirmed; after a tap, the tapped one
        host.findViewById<View>(R.id.btnConfirm_switching).performClick()
        // Taps the first row, the 初级 project.
        list.getChildAt(0).performClick()
        host.findViewById<View>(R.id.btnConfirm_switching).performClick()
        // The first confirm gives the current 中级 project at index 1, the second the tapped 初级 at
        // 0.
        assertEquals(listOf("消防设施操作员（中级）" to 1, "消防设施操作员（初级）" to 0), chosen)

        // recreated by the system, the page lists the same projects
        controller.recreate()
        // recreate replaces the activity, so the list must be looked up again on the new one.
        val again = controller.get().findViewById<RecyclerView>(R.id.rv_switching_projects)
        layOut(again)
        // Still two rows after recreation.
        assertEquals(2, again.childCount)
        controller.pause().stop().destroy()
    }

    /** The 社会培训 page recreated by the system still lists the projects of the post picked on it. */
    @Test
    fun societyTrainingSwitchingKeepsItsProjectsWhenRecreated() {
        // copy sets the category, post and industry that the post picker and the list read.
        val projects = listOf(project(1, "安全管理员").copy(categoryId = 1026, postId = 171, industryName = "建筑施工"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SwitchingSocietyTrainingFragment.newInstance("", "", projects)).commitNow()
        // Recreated before any interaction, so the projects must come back on the new fragment.
        controller.recreate()
        val host = controller.get()
        host.findViewById<View>(R.id.ll_society_job_classification).performClick()
        // The tap opens a PopupWindow; the application shadow gives the latest one shown.
        val posts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Waits until the wheel holds exactly the one post built from the projects.
        idleUntil { posts.findViewById<WheelView>(R.id.wv_duration_level).adapter?.itemsCount == 1 }
        posts.findViewById<View>(R.id.tv_sure_pop_level).performClick()
        val list = host.findViewById<RecyclerView>(R.id.switching_society_training_rv)
        layOut(list)
        // The list shows the project's industryName after the post is confirmed.
        assertEquals(listOf("建筑施工"), texts(list))
        controller.pause().stop().destroy()
    }

    @Test
    fun collectionListsFavouritesAndDropsTheOneTakenOff() {
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_collection)
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        // The count label has three spaces between the words and the number.
        assertEquals("收藏总数   1", activity.findViewById<TextView>(R.id.tv_total_number_collections).text.toString())
        assertTrue(texts(list).contains("1、干粉灭火器压力表指针在哪个区域表示压力正常？"))

        list.getChildAt(0).performClick()
        // nextStartedActivity gives the intent the row started, and the details screen is built
        // from it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(CollectionDetailsActivity::class.java, next).setup()
        val star = details.get().findViewById<View>(R.id.ll_paper_collection_collection)
        // "1/1" marks the single favourite as loaded and shown.
        idleUntil { details.get().findViewById<TextView>(R.id.tv_position_number_pages_collection).text.toString() == "1/1" }
        // it opens as a favourite: off, on and off again; leaving tells the list to drop the row
        for (toast in listOf("已取消收藏", "收藏成功", "已取消收藏")) {
            // The toast count from before the click tells a new toast apart from an old one.
            val shown = ShadowToast.shownToastCount()
            star.performClick()
            // The collect call answers off the main thread, so the toast appears only after
            // idling.
            idleUntil { ShadowToast.shownToastCount() > shown }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        details.pause().stop().destroy()
        // Runs what destroying the details screen posted, so the list can react before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The row taken off the favourites is gone from the open list.
        assertEquals(0, list.adapter!!.itemCount)
        // and the favourites that the list loads again are without it
        val again = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        // A fresh screen reloads from the backend, whose count is now zero.
        idleUntil { again.findViewById<TextView>(R.id.tv_total_number_collections).text.toString() == "收藏总数   0" }
    }

    @Test
    fun firefighterListsModulesAndSignsUpInItsCategory() {
        // buttonName "1" makes button() pass nameType 消防.
        val activity = Robolectric.buildActivity(FirefighterActivity::class.java, button(FirefighterActivity::class.java, "1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_job_industry)
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        // The module rows include the 初级 level.
        assertTrue(texts(list).contains("初级"))

        activity.findViewById<View>(R.id.tv_sign_up_now_job).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RegistrationSelectActivity::class.java.name, next.component!!.className)
        // The 1024 passed in as categoryId reaches registration as mCategoryId.
        assertEquals(1024, next.getIntExtra("mCategoryId", 0))
    }

    @Test
    fun generalListOpensTheExperienceOfAnItem() {
        // Any id but "1" gives nameType 电工.
        val activity = Robolectric.buildActivity(GeneralListDisplayActivity::class.java, button(GeneralListDisplayActivity::class.java, "3")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_job_industry)
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        // This list has no sign-up button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_sign_up_now_job).visibility)

        // Each row has its own button that opens the experience.
        list.getChildAt(0).findViewById<View>(R.id.tv_job_now).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LearningExperienceActivity::class.java.name, next.component!!.className)
        // The item's name goes on as titleName.
        assertEquals("电工", next.getStringExtra("titleName"))
    }

    @Test
    fun theElectriciansExperienceListsItsOwnPaperToSitInItsTimeAndScoreOrSignUpFor() {
        // categoryId 1025 picks the 电工 visitor category.
        val experience = Robolectric.buildActivity(LearningExperienceActivity::class.java,
            Intent().putExtra("titleName", "电工").putExtra("categoryId", 1025)).setup().get()
        // mBind is the screen's view binding; the exam entries sit in its online-exam include.
        val online = experience.mBind.includeOnlineExam
        // the study buttons answered: 电工 shows the online exams, not the intelligent learning
        idleUntil { experience.mBind.includeIntelligentLearning.llIntelligentLearning.visibility == View.GONE && online.rlSimulatedExam.isShown }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // 万人万卷 and 模拟考试 each list the 电工 visitor paper; the 模拟考试 one is sat
        lateinit var list: Activity
        for (entry in listOf(online.rlTenThousandPeopleRolls, online.rlSimulatedExam)) {
            entry.performClick()
            // Each entry asks for confirmation in a popup before starting the paper list.
            app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_window_sure_submit).performClick()
            list = Robolectric.buildActivity(ModelExamWthAdvanceExamActivity::class.java, shadowOf(experience).nextStartedActivity).setup().get()
            val papers = list.findViewById<RecyclerView>(R.id.rv_model_exam_wth_advance_exam)
            // Exactly one paper, and no loading dialog, before the rows are read.
            idleUntil { papers.adapter!!.itemCount == 1 && !GlobalLoadingDialog.isShowing() }
            layOut(papers)
            assertTrue(texts(papers).contains("低压电工作业体验卷"))
        }
        // Starting the paper opens a visitor prompt.
        list.findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        // The prompt's confirm starts the exam screen.
        app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_tourist_sure_submit).performClick()
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // it counts down from the paper's own 30 minutes (its first tick may come a moment after the start)
        idleUntil { exam.findViewById<TextView>(R.id.tv_exam_countdown).text.toString() in setOf("30:00", "29:59") }
        // Each set has one id, so sit answers through onSingleChoice, then submits and confirms.
        val result = HomeSession.sit(exam, listOf(setOf(50), setOf(60), setOf(71)))
        // The paper has three pages, one per answer given.
        assertEquals(3, exam.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        val report = Robolectric.buildActivity(MyGradesDetailsActivity::class.java, result).setup().get()
        // 66.67 is two thirds of 100 rounded to two decimal places.
        idleUntil { report.findViewById<TextView>(R.id.tv_score).text.toString() == "66.67" }
        // the prompt's other button, 立即报名, opens registration on 电工
        list.findViewById<View>(R.id.tv_intelligent_learning_start_answering_questions).performClick()
        // Same prompt as before, this time its register button.
        app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_tourist_register_now).performClick()
        val registration = Robolectric.buildActivity(RegistrationSelectActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Registration preselects the training program named 电工.
        idleUntil { registration.findViewById<TextView>(R.id.tv_training_program).text.toString() == "电工" }
    }

    @Test
    fun theExperiencesButtonsTappedBeforeTheyLoadDoNotCrash() {
        val controller = Robolectric.buildActivity(LearningExperienceActivity::class.java,
            Intent().putExtra("titleName", "电工").putExtra("categoryId", 1025)).create()
        // mStudyButton is still null at this point.
        val experience = controller.get()
        // tapped at once: the study buttons come after the visitor categories, two answers later
        assertEquals(null, experience.mStudyButton)
        // These taps must not throw before the study buttons have loaded; the test has no other
        // assertion.
        experience.mBind.includeIntelligentLearning.tvIntelligenceTest.performClick()
        experience.mBind.includeQuestionCollectGrades.rlHazardInvestigation.performClick()
        // Destroys the activity, which was never started or resumed.
        controller.destroy()
    }

    /**
     * Builds the intent for the list screens: id "1" means 消防 and any other id 电工, categoryId is
     * always 1024, and the id goes on as buttonName.
     */
    private fun button(screen: Class<out Activity>, id: String) = Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra("nameType", if (id == "1") "消防" else "电工").putExtra("categoryId", 1024).putExtra("buttonName", id)

    /**
     * The id fills the second field and also sets the ninth to 300 plus id; 201 and 1001 match the
     * arguments the switching fragment gets.
     */
    private fun project(id: Int, name: String) =
        CategoryDropDownList(1024, id, "消防", 0, 201, 1001, name, "", 300 + id, "1", 0, "1")

    /**
     * Opens PdfActivity on the given URL under the 培训协议 subject.
     */
    private fun open(url: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfActivity::class.java)
            .putExtra("fileName", url).putExtra("subject", "培训协议")
        // setup runs create, start and resume before returning the activity.
        return Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()
    }
}
