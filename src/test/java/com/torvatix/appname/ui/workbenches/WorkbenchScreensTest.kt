/*
 * Logs in as a teacher before each test and drives the workbench screens against the running
 * StandInBackend server, building each activity under Robolectric. Screens that start other
 * screens are followed by reading the started intent from the shadow and building the next
 * activity from it by hand. Several tests switch the login to a student or a marketing member
 * through HomeSession and back through logInAsTeacher. Every wait goes through until, which pumps
 * the main looper and sleeps so that responses from other threads arrive. KVUtil holds the token,
 * the user and the stored course across screens, so tests that store a course remove it
 * afterwards.
 */
package com.torvatix.appname.ui.workbenches

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.WorkBenchesFragment
import com.torvatix.appname.ui.home.HomeSession
import com.torvatix.appname.ui.home.HomeSession.texts
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.mine.LearningProgressActivity
import com.torvatix.appname.ui.mine.bean.CourseData
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.ui.SearchStudentsActivity
import com.torvatix.appname.ui.workbenches.ui.SignInManagementActivity
import com.torvatix.appname.ui.workbenches.ui.SignInManagementDetailsActivity
import com.torvatix.appname.ui.workbenches.ui.SupplementarySignInActivity
import com.torvatix.appname.ui.workbenches.ui.ViewProjectDetailsActivity
import com.torvatix.appname.ui.workbenches.ui.ViewTrainingProgramsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.Calendar
import java.util.zip.ZipFile

/**
 * The workbench against the backend stand-in: the teacher's sign-in management, supplementary sign-in and sign-in
 * QR code (scanned by a student), the session's sign-ins shared as a spreadsheet, and the marketing member's one-click reset.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkbenchScreensTest {

    /**
     * Logs in with a JSON body through the Koin LoginViewModel, waits for the LiveData to report
     * REQUEST_SUCCESS, then stores the token under user_token and a user marked as a teacher with
     * schoolId 401. Later tests expect 401 back in intent extras, so the two values must match. It
     * also runs mid-test to switch back from a student login.
     */
    @Before
    fun logInAsTeacher() {
        // The property is only read, so that the server object exists before the login request is
        // sent.
        StandInBackend.server
        val vm = GlobalContext.get().get<LoginViewModel>()
        vm.getLoginByApp("""{"phoneNumber":"13800000002","scode":"123456","stype":"0","vcode":""}"""
            .toRequestBody("application/json".toMediaType()))
        // A login that never succeeds leaves the state unchanged, and until fails the test after
        // ten seconds.
        until { vm.loginByPwd.value?.responseState == BaseResp.ResponseState.REQUEST_SUCCESS }
        // The token is read from the same LiveData value that was just seen as successful.
        KVUtil.put("user_token", vm.loginByPwd.value!!.response!!.token)
        KVUtil.saveUser(Gson().fromJson("""{"mobilePhone":"13800000002","isTeacher":true,"schoolId":401}""",
            PersonalCenterResponseData::class.java))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun signInManagementListsEachDayOfTheMonthAndPicksADate() {
        val activity = Robolectric.buildActivity(SignInManagementActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_sign_in_management)
        // Waits until at least one row is bound, since the list fills only after the backend
        // answers.
        until { list.findViewById<TextView>(R.id.tv_day) != null }
        val today = LocalDate.now()
        assertEquals(today.dayOfMonth, list.adapter!!.itemCount)
        assertEquals("1", list.findViewById<TextView>(R.id.tv_day).text.toString())

        // the start date picker opens on today; confirming puts today into the field and lists today alone
        activity.findViewById<TextView>(R.id.tv_start_time).performClick()
        // The latest dialog is the date picker opened by the click on the start-time field.
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        // Clicks the picker's button whose text is 确定, found by walking the dialog's view tree.
        clickText(picker.window!!.decorView, "确定")
        assertEquals(today.toString(), activity.findViewById<TextView>(R.id.tv_start_time).text.toString())
        // The list reloads after the date changes, so the check polls until it holds one row
        // showing today's day number.
        until { list.adapter!!.itemCount == 1 && list.findViewById<TextView>(R.id.tv_day)?.text == today.dayOfMonth.toString() }
    }

    @Test
    fun supplementarySignInByIdNumberRaisesTheMonthCount() {
        // the half of the day that a scan now does not take, so no other sign-in lands there on the 1st
        val (supplement, count) = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM)
            // Before noon the afternoon columns are used, otherwise the morning ones; supplement
            // is the button and count is the text showing that half-day's number of people.
            R.id.tv_afternoon_supplementary_sign_in to R.id.tv_afternoon_check_in
        else R.id.tv_morning_supplementary_sign_in to R.id.tv_morning_check_in
        val management = Robolectric.buildActivity(SignInManagementActivity::class.java).setup().get()
        val days = management.findViewById<RecyclerView>(R.id.rv_sign_in_management)
        until { days.findViewById<TextView>(count) != null }
        // The 1st's count must start at zero so that the final check, which expects one, can only
        // be met by this supplement.
        assertTrue(days.findViewById<TextView>(count).text.endsWith("人数:0"))
        days.findViewById<TextView>(supplement).performClick()
        // Robolectric records the intent the click would start but does not launch it, so the next
        // screen is built from it below.
        val intent = shadowOf(management).nextStartedActivity
        // The first row is the 1st of the month, so signInTime is the month's first date and
        // teacherSchoolId is the stored user's 401.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), intent.getStringExtra("signInTime"))
        assertEquals("401", intent.getStringExtra("teacherSchoolId"))

        val activity = Robolectric.buildActivity(SupplementarySignInActivity::class.java, intent).setup().get()
        val search = activity.findViewById<TextView>(R.id.et_phone_idcard)
        search.text = "110101199001011234"
        // Firing IME_ACTION_SEARCH on the field starts the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.rv_supplementary_sign_in)
        val row = R.id.tv_name_planNumber_lessonName_mobilePhone
        until { list.findViewById<TextView>(row) != null }
        // One TextView shows name, plan number, lesson name and phone joined by four spaces.
        assertEquals("张三    XF2026001    消防设施操作员（初级）    13800000001", list.findViewById<TextView>(row).text.toString())

        (list.findViewById<TextView>(row).parent as View).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(R.id.tv_confirm_supplementarys).performClick()
        // Waits until a new dialog replaces the confirm one; that result dialog then shows text
        // starting with 签到时间 once the sign-in is answered.
        until { ShadowDialog.getLatestDialog() !== confirm }
        val result = ShadowDialog.getLatestDialog()
        until { result.findViewById<TextView>(R.id.tv_sign_in_successful).text.startsWith("签到时间") }

        // opened again, the month list counts the student on that day
        val again = Robolectric.buildActivity(SignInManagementActivity::class.java).setup().get()
        val counted = again.findViewById<RecyclerView>(R.id.rv_sign_in_management)
        until { counted.findViewById<TextView>(count)?.text?.endsWith("人数:1") == true }
    }

    @Test
    fun theServedSignInQrCodeDecodesAndAStudentsScanOfItSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        // all-files access, which the QR dialog asks for, granted as the settings page would
        ShadowEnvironment.addExternalDir("external")
        // Marks MANAGE_EXTERNAL_STORAGE as allowed for this app's uid and package in the
        // AppOpsManager shadow.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val management = Robolectric.buildActivity(SignInManagementActivity::class.java).setup().get()
        val qr = management.findViewById<ImageView>(R.id.iv_sign_in_qr_code)
        // The QR image on the management screen is filled only after its request is answered.
        until { qr.drawable != null }
        // a tap soon after another one (of any screen) is ignored as a double tap
        until { qr.performClick(); ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.iv_sign_in_qr_code) != null }
        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_sign_in_qr_code)
        until { image.drawable != null }
        // HomeSession.decodeQr reads the text back from the dialog's drawable.
        val text = HomeSession.decodeQr(image.drawable)
        // The decoded text must carry the teacher's school id, 401, as its only query value.
        assertEquals("https://edu.example/omsappwebapi/appStudent/getSignQrcode?schoolId=401", text)

        // the student scans it: once location is allowed, the sign-in goes to the project picked
        HomeSession.logIn()
        // Both location permissions are granted up front, so no system prompt has to be answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        // The GPS provider is enabled and given a last known position, so a location read has a
        // value to return.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.13; longitude = 113.32
        })
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        until { scanner.isTeacher() } // the staff check answered: not staff, so the student may sign in
        HomeSession.scan(scanner, text)
        // The app's own prompt before asking for location is confirmed through its sure button.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_prompt_sure_permission).performClick()
        // Waits until the project picker dialog has at least one row bound.
        until { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_select_training_program)?.getChildAt(0) != null }
        val choose = ShadowDialog.getLatestDialog()
        // The first project is picked and confirmed, which sends the sign-in.
        choose.findViewById<RecyclerView>(R.id.rv_select_training_program).getChildAt(0).performClick()
        choose.findViewById<View>(R.id.tv_select_training_program_confirm).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_sign_in_successful)?.text?.startsWith("签到时间") == true }
    }

    @Test
    fun oneClickResetIsOfferedToMarketingAndZeroesTheMembersProgress() {
        // staff get sign-in management alone
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its list exists when entries starts
        // polling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WorkBenchesFragment()).commitNow()
        assertEquals(listOf("签到管理"), texts(entries(host)))

        // the marketing member, whose home has stored the current course, opens 工作台
        HomeSession.logIn("13800000004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until her home screen has stored her course, memberId 1004, and the workbench
        // button is shown.
        until { KVUtil.getCourseData()?.memberId == 1004 && main.findViewById<View>(R.id.btn_workbenches).isShown }
        main.findViewById<View>(R.id.btn_workbenches).performClick()
        val entries = entries(main)
        assertEquals(listOf("签到管理", "一键复位"), texts(entries))
        // Each round clicks the second entry again, since a tap too soon after another is ignored,
        // until the toast says 复位成功.
        until { entries.getChildAt(1).performClick(); ShadowToast.getTextOfLatestToast() == "复位成功" }

        val progress = Robolectric.buildActivity(LearningProgressActivity::class.java).setup().get()
        val rows = progress.findViewById<RecyclerView>(R.id.rv_learning_progress)
        // After the reset, the progress list must show zero finished items and zero minutes
        // studied.
        until { texts(rows).containsAll(listOf("已完成0/4", "已学0/30分钟")) }
    }

    /** Leaving the app in the three seconds before the reset returns to the home opens nothing afterwards. */
    @Test
    fun leavingRightAfterTheResetOpensNothingLater() {
        // the course stored by an earlier test is not hers: her home stores her own
        KVUtil.remove(Constants.USER_COURSE_DATA)
        HomeSession.logIn("13800000004")
        // The controller is kept so that the activity can be taken through pause, stop and destroy
        // below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        until { KVUtil.getCourseData()?.memberId == 1004 && main.findViewById<View>(R.id.btn_workbenches).isShown }
        main.findViewById<View>(R.id.btn_workbenches).performClick()
        val entries = entries(main)
        until { entries.getChildAt(1).performClick(); ShadowToast.getTextOfLatestToast() == "复位成功" }
        // The activity is destroyed right after the reset succeeds, inside the three-second
        // window.
        controller.pause().stop().destroy()
        // Advances the main looper four seconds, past the three-second delay, so anything posted
        // for then has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        // Nothing may have been started from the destroyed activity once the delay has passed.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** The workbench tab's entries, once listed. */
    private fun entries(screen: android.app.Activity): RecyclerView {
        // Assigned inside the polling lambda and read only after until returns, by which time it
        // is set.
        lateinit var entries: RecyclerView
        until {
            // A screen without the list yet makes the round return false, so polling continues.
            entries = screen.findViewById(R.id.rv_workbenches) ?: return@until false
            // Waits until every adapter item has a laid-out child, so the texts read from the list
            // cover all entries.
            entries.adapter != null && entries.childCount > 0 && entries.childCount == entries.adapter!!.itemCount
        }
        return entries
    }

    @Test
    fun sessionDetailsLeadToTheStudentAndTheProgrammes() {
        // Extras name the day, the morning half-day (range 1), the school and which half-day's
        // count is shown.
        val intent = Intent().putExtra("signInTime", "2026-12-16").putExtra("signInTimeRange", "1")
            .putExtra("schoolId", "401").putExtra("peopleCountsAmPm", "1")
        val details = Robolectric.buildActivity(SignInManagementDetailsActivity::class.java, intent).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.rv_sign_in_management_details)
        until { list.findViewById<TextView>(R.id.tv_signmanagement_details_name) != null }
        // The detail rows number each student, so the first reads "1." before the name.
        assertEquals("1.张三", list.findViewById<TextView>(R.id.tv_signmanagement_details_name).text.toString())
        until { details.findViewById<TextView>(R.id.tv_lessonNames).text.toString() == "消防设施操作员（初级）" }

        details.findViewById<TextView>(R.id.tv_query_class_information).performClick()
        // The class-information button must start SearchStudentsActivity.
        assertEquals(SearchStudentsActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        // a row opens the student's project details
        (list.findViewById<TextView>(R.id.tv_signmanagement_details_name).parent as android.view.View).performClick()
        // The row click's recorded intent is used to build the student's project details.
        val student = Robolectric.buildActivity(ViewProjectDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        until { student.findViewById<TextView>(R.id.tv_basic_name).text.toString() == "姓名： 张三" }

        // and the programmes of the session
        details.findViewById<android.view.View>(R.id.ll_view_training_programs).performClick()
        val programmes = Robolectric.buildActivity(ViewTrainingProgramsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val rows = programmes.findViewById<RecyclerView>(R.id.rv_view_training_programs)
        until { rows.findViewById<TextView>(R.id.tv_lessonNames_planNumbers) != null }
        // A programme row shows its index, the lesson name, a newline, then the plan number.
        assertEquals("1、消防设施操作员（初级）\nXF2026001", rows.findViewById<TextView>(R.id.tv_lessonNames_planNumbers).text.toString())
    }

    @Test
    fun aScannedStudentsDetailsAreHersAndCountTheQuestionsOfHerSittings() {
        // Scans a JSON code naming member 1003 and enrolment 5003, then builds the details screen
        // from the intent the scanner started and waits for the name 王芳.
        fun scanned(): ViewProjectDetailsActivity {
            val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
            HomeSession.scan(scanner, """{"memberId":1003,"enrollId":5003,"qrCode":"App"}""")
            val details = Robolectric.buildActivity(ViewProjectDetailsActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
            until { details.findViewById<TextView>(R.id.tv_basic_name).text.toString() == "姓名： 王芳" }
            return details
        }
        // Pulls the completed count out of the combined counts text, so "智能测试： 完成5题" gives 5; if
        // the pattern is missing, !! fails the test.
        fun tested(details: ViewProjectDetailsActivity) = Regex("智能测试： 完成(\\d+)题")
            .find(details.findViewById<TextView>(R.id.tv_learn_aiTestExamCounts_aiLearnExamCounts_modelTestExamCounts).text)!!.groupValues[1].toInt()
        val before = scanned()
        // The scanned enrolment's class must be XF2026001.
        assertEquals("所属班级： XF2026001", before.findViewById<TextView>(R.id.tv_basic_classCode).text.toString())

        // 王芳 sits an intelligent test, answering three of its four questions
        HomeSession.logIn("13800000003")
        // Extras select the exam mode, the intelligent test and its library and lesson ids.
        val exam = Robolectric.buildActivity(ExamInterfaceActivity::class.java, Intent().putExtra("LearningCase", 6)
            .putExtra("mode", "exam").putExtra("mExamName", "智能测试").putExtra("examRelationId", "1")
            .putExtra("examLibraryId", "4101").putExtra("lessonId", "201")).setup().get()
        // HomeSession.sit answers three questions, one set of chosen options each.
        HomeSession.sit(exam, listOf(setOf(10), setOf(21), setOf(31)))
        // Logs back in as the teacher, since scanning for details is done as staff.
        logInAsTeacher()
        // Details scanned afresh must count exactly three more questions; 5 before must become 8.
        assertEquals(tested(before) + 3, tested(scanned()))
    }

    @Test
    fun aScanOfAnEnrolmentNotTheStudentsSaysSo() {
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        // Enrolment 5001 does not belong to member 1003, so opening the details must answer with a
        // toast.
        HomeSession.scan(scanner, """{"memberId":1003,"enrollId":5001,"qrCode":"App"}""")
        Robolectric.buildActivity(ViewProjectDetailsActivity::class.java, shadowOf(scanner).nextStartedActivity).setup()
        until { ShadowToast.getTextOfLatestToast() == "该报名不属于此学员" }
    }

    @Test
    fun sessionDetailsNameTheProjectsAndClassesSignedInThatHalfDay() {
        // the teacher signs 张三 in, after the fact, on the 9th's morning for each of his two projects
        val supplement = Robolectric.buildActivity(SupplementarySignInActivity::class.java, Intent().putExtra("signInTime", "2026-12-09")
            .putExtra("signInTimeRange", "1").putExtra("teacherSchoolId", "401")).setup().get()
        val search = supplement.findViewById<TextView>(R.id.et_phone_idcard)
        search.text = "110101199001011234"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = supplement.findViewById<RecyclerView>(R.id.rv_supplementary_sign_in)
        // Each of the search's two rows is supplemented in turn on the same morning.
        for (i in 0..1) {
            // Waits until the second row is bound, so both rows exist before either is clicked.
            until { rows.getChildAt(1)?.findViewById<TextView>(R.id.tv_name_planNumber_lessonName_mobilePhone) != null }
            rows.getChildAt(i).performClick()
            // The confirm button is taken straight from the activity's own dialog field.
            supplement.mSupplementarySignInDialog.findViewById<View>(R.id.tv_confirm_supplementarys).performClick()
            // Waits until the result dialog's close button shows, then closes it before the next
            // row is clicked.
            until { ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_sign_in_close)?.isShown == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_sign_in_close).performClick()
        }
        // Opens the morning session details for the given day at school 401.
        fun details(day: String) = Robolectric.buildActivity(SignInManagementDetailsActivity::class.java, Intent()
            .putExtra("signInTime", day).putExtra("signInTimeRange", "1").putExtra("schoolId", "401").putExtra("peopleCountsAmPm", "1")).setup().get()
        val ninth = details("2026-12-09")
        until { ninth.findViewById<TextView>(R.id.tv_lessonNames).text.isNotEmpty() }
        // Both projects signed in that morning are named, joined by 、, and so are their classes
        // below.
        assertEquals("消防设施操作员（初级）、低压电工作业", ninth.findViewById<TextView>(R.id.tv_lessonNames).text.toString())
        assertEquals("XF2026001、DG2026001", ninth.findViewById<TextView>(R.id.tv_planNumbers_list).text.toString())

        // the 3rd, with no sign-in, names none once its answer is in
        val third = details("2026-12-03")
        // Reads the backing field that Kotlin creates for a by lazy property and forces it to get
        // the screen's WorkBenChesViewModel.
        val answer = (SignInManagementDetailsActivity::class.java.getDeclaredField("mWorkBenChesViewModel\$delegate")
            .apply { isAccessible = true }.get(third) as Lazy<*>).value as WorkBenChesViewModel
        // Empty fields alone would also show before the answer arrives, so the test waits until
        // the lesson-or-class request has succeeded.
        until { answer.mSignInLessonOrClassList.value?.responseState == BaseResp.ResponseState.REQUEST_SUCCESS }
        // Concatenating the two fields gives an empty string only if both are empty.
        assertEquals("", third.findViewById<TextView>(R.id.tv_lessonNames).text.toString() + third.findViewById<TextView>(R.id.tv_planNumbers_list).text)
    }

    @Test
    fun theSessionsSignInsAreSharedAsASpreadsheet() {
        // the course the teacher's home stored: the export asks for its project and class
        KVUtil.saveCourseData(CourseData(5005, 201, 1002, 301, "teacher", "", 401, ""))
        val intent = Intent().putExtra("signInTime", "2026-12-16").putExtra("signInTimeRange", "1")
            .putExtra("schoolId", "401").putExtra("peopleCountsAmPm", "1")
        val details = Robolectric.buildActivity(SignInManagementDetailsActivity::class.java, intent).setup().get()
        until { details.findViewById<TextView>(R.id.tv_lessonNames).text.isNotEmpty() }
        val bar = details.mBind.stbSignInManagementDetails
        // The share icon is the title bar's last child.
        bar.getChildAt(bar.childCount - 1).performClick() // the share icon
        // mDownload is set once the export has been answered, so sharing can proceed.
        until { details.mDownload != null }
        val app = RuntimeEnvironment.getApplication()
        // The prompt window is dismissed first; the latest popup is then the share window.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_window_cancel_dismiss_prompt).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_share_wechat_friends_work).performClick()
        // The saved file's path reaches the media scanner shadow once the spreadsheet is written.
        until { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        // The spreadsheet is a zip archive, so its first sheet's XML is read out of the file as
        // UTF-8 text.
        val sheet = ZipFile(ShadowMediaScannerConnection.getSavedPaths().single()).use {
            it.getInputStream(it.getEntry("xl/worksheets/sheet1.xml")).readBytes().toString(Charsets.UTF_8)
        }
        // Every value listed here must appear somewhere in the sheet's raw XML.
        assertTrue(listOf("张三", "13800000001", "XF2026001", "2026-12-16 08:55:00").all { it in sheet })
    }

    @Test
    fun savingBeforeTheExportIsInSaysThereIsNoData() {
        KVUtil.saveCourseData(CourseData(5005, 201, 1002, 301, "teacher", "", 401, ""))
        val intent = Intent().putExtra("signInTime", "2026-12-16").putExtra("signInTimeRange", "1")
            .putExtra("schoolId", "401").putExtra("peopleCountsAmPm", "1")
        val controller = Robolectric.buildActivity(SignInManagementDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        until { details.findViewById<TextView>(R.id.tv_lessonNames).text.isNotEmpty() }
        val bar = details.mBind.stbSignInManagementDetails
        // Unlike the sharing test, this one does not wait for mDownload before choosing where to
        // save.
        bar.getChildAt(bar.childCount - 1).performClick() // the share icon asks for the export
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_window_cancel_dismiss_prompt).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_save_album_work).performClick()
        // Saving with no export in hand must answer with the 暂无数据 toast.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
        // The screen is destroyed and the stored course removed, so later tests do not see this
        // course.
        controller.pause().stop().destroy()
        KVUtil.remove(Constants.USER_COURSE_DATA)
    }

    /**
     * Depth-first search that clicks each TextView whose text matches exactly; a match does not
     * stop the walk through its siblings.
     */
    private fun clickText(root: android.view.View, text: String) {
        if (root is TextView && root.text.toString() == text) { root.performClick(); return }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) clickText(root.getChildAt(i), text)
    }

    /**
     * Polls the condition up to ten seconds of real time. Each round advances the main looper's
     * clock by 20 ms, so posted and delayed work runs, then sleeps 10 ms so answers from other
     * threads can arrive. A condition that holds after three rounds has advanced the looper 60 ms.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
