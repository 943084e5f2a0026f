package com.torvatix.appname.ui.workbenches

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The teacher's workbench against the backend stand-in: sign-in management and supplementary sign-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkbenchScreensTest {

    @Before
    fun logInAsTeacher() {
        StandInBackend.server
        val vm = GlobalContext.get().get<LoginViewModel>()
        vm.getLoginByApp("""{"phoneNumber":"13800000002","scode":"123456","stype":"0","vcode":""}"""
            .toRequestBody("application/json".toMediaType()))
        until { vm.loginByPwd.value?.responseState == BaseResp.ResponseState.REQUEST_SUCCESS }
        KVUtil.put("user_token", vm.loginByPwd.value!!.response!!.token)
        KVUtil.saveUser(Gson().fromJson("""{"mobilePhone":"13800000002","isTeacher":true,"schoolId":401}""",
            PersonalCenterResponseData::class.java))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun signInManagementListsTheMonthAndPicksADate() {
        val activity = Robolectric.buildActivity(SignInManagementActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_sign_in_management)
        until { list.adapter!!.itemCount > 0 && list.findViewById<TextView>(R.id.tv_day) != null }
        assertEquals("16", list.findViewById<TextView>(R.id.tv_day).text.toString())
        assertEquals("十二月", list.findViewById<TextView>(R.id.tv_month).text.toString())

        // the start date picker opens on today; confirming puts today into the field
        activity.findViewById<TextView>(R.id.tv_start_time).performClick()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        clickText(picker.window!!.decorView, "确定")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertEquals(today, activity.findViewById<TextView>(R.id.tv_start_time).text.toString())

        // a morning "补签" opens the supplementary sign-in for that day and school
        list.findViewById<TextView>(R.id.tv_morning_supplementary_sign_in).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SupplementarySignInActivity::class.java.name, next.component!!.className)
        assertEquals("2026-12-16", next.getStringExtra("signInTime"))
        assertEquals("1", next.getStringExtra("signInTimeRange"))
        assertEquals("401", next.getStringExtra("teacherSchoolId"))
    }

    @Test
    fun supplementarySignInFindsTheStudentAndSignsIn() {
        val intent = Intent().putExtra("signInTime", "2026-12-16").putExtra("signInTimeRange", "1")
            .putExtra("teacherSchoolId", "401")
        val activity = Robolectric.buildActivity(SupplementarySignInActivity::class.java, intent).setup().get()
        val search = activity.findViewById<TextView>(R.id.et_phone_idcard)
        search.text = "13800000001"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.rv_supplementary_sign_in)
        val row = R.id.tv_name_planNumber_lessonName_mobilePhone
        until { list.findViewById<TextView>(row) != null }
        assertTrue(list.findViewById<TextView>(row).text.contains("张三"))

        (list.findViewById<TextView>(row).parent as android.view.View).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(R.id.tv_confirm_supplementarys).performClick()
        until { ShadowDialog.getLatestDialog() !== confirm }
        val result = ShadowDialog.getLatestDialog()
        until { result.findViewById<TextView>(R.id.tv_sign_in_successful).text.startsWith("签到时间") }
    }

    @Test
    fun sessionDetailsLeadToTheStudentAndTheProgrammes() {
        val intent = Intent().putExtra("signInTime", "2026-12-16").putExtra("signInTimeRange", "1")
            .putExtra("schoolId", "401").putExtra("peopleCountsAmPm", "1")
        val details = Robolectric.buildActivity(SignInManagementDetailsActivity::class.java, intent).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.rv_sign_in_management_details)
        until { list.findViewById<TextView>(R.id.tv_signmanagement_details_name) != null }
        assertEquals("1.张三", list.findViewById<TextView>(R.id.tv_signmanagement_details_name).text.toString())
        until { details.findViewById<TextView>(R.id.tv_lessonNames).text.toString() == "消防设施操作员（初级）" }

        details.findViewById<TextView>(R.id.tv_query_class_information).performClick()
        assertEquals(SearchStudentsActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        // a row opens the student's project details
        (list.findViewById<TextView>(R.id.tv_signmanagement_details_name).parent as android.view.View).performClick()
        val student = Robolectric.buildActivity(ViewProjectDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        until { student.findViewById<TextView>(R.id.tv_basic_name).text.toString() == "姓名： 张三" }

        // and the programmes of the session
        details.findViewById<android.view.View>(R.id.ll_view_training_programs).performClick()
        val programmes = Robolectric.buildActivity(ViewTrainingProgramsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val rows = programmes.findViewById<RecyclerView>(R.id.rv_view_training_programs)
        until { rows.findViewById<TextView>(R.id.tv_lessonNames_planNumbers) != null }
        assertEquals("1、消防设施操作员（初级）\nXF2026001", rows.findViewById<TextView>(R.id.tv_lessonNames_planNumbers).text.toString())
    }

    private fun clickText(root: android.view.View, text: String) {
        if (root is TextView && root.text.toString() == text) { root.performClick(); return }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) clickText(root.getChildAt(i), text)
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
