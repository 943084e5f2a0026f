/*
 * Walks the enrolment screens in order: the choice pickers, the certification form, payment, then
 * the course list. Each next activity is built from the intent the previous one started. The data
 * comes from the backend after login(STUDENT), and the enrolment plan is fetched directly and
 * stored before the first screen opens. The pick helper opens a popup wheel, turns it to an index
 * and confirms. Two shorter tests use it to check what confirming a wheel on its index-0 row
 * leaves in the field.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.google.gson.JsonParser
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.RegistrationPayActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.HomeSession.idleUntil
import com.torvatix.appname.ui.mine.MineScreens.STUDENT
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.layout
import com.torvatix.appname.ui.mine.MineScreens.login
import com.torvatix.appname.wxapi.WXPayEntryActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Enrolment: the pickers, the certification form filled from the user's details, payment, my courses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineCertificationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun enrolmentThroughThePickersIsPaidUnpaidAndShowsInMyCourses() {
        login(STUDENT, "123456")
        // the plan the home tab keeps for the enrolled user
        val plan = OkHttpClient().newCall(Request.Builder().url(StandInBackend.server.url() + "appStudent/getEnrollPlan")
            .header("Authorization", "Bearer " + KVUtil.getString("user_token")).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("response") }
        // The plan is stored in KVUtil before the selection screen is built, so it is there when
        // that screen starts.
        KVUtil.saveEnrollPlan(Gson().fromJson(plan, EnrollPlan::class.java))

        // 立即报名 for the fire operator programme: level, direction and class type come preselected
        val select = Robolectric.buildActivity(RegistrationSelectActivity::class.java,
            Intent().putExtra("mCategoryId", 1024)).setup().get()
        // awaitServer lets the screen's start-up requests finish before its preselected fields are
        // read.
        awaitServer()
        assertEquals("维护保养", select.text(R.id.tv_career_path))
        // Both picks confirm index 1 on the training-programme wheel, first for the province and
        // then for the school; the school that results is asserted next.
        select.pick(R.id.ll_choose_province, R.id.wv_duration_training_program, 1, R.id.tv_sure_pop_training_program)
        select.pick(R.id.ll_choose_school, R.id.wv_duration_training_program, 1, R.id.tv_sure_pop_training_program)
        assertEquals("广州消防职业培训学校", select.text(R.id.tv_choose_school))
        select.findViewById<View>(R.id.cb_direct_operated_school_teachers).performClick()
        select.pick(R.id.tv_school_teachers_name, R.id.wv_duration_universal, 1, R.id.tv_sure_pop_universal)
        // Level and class type share the level wheel: index 0 gives 初级（五级） and index 1 gives 精品班,
        // as the list assertion shows.
        select.pick(R.id.tv_job_level, R.id.wv_duration_level, 0, R.id.tv_sure_pop_level)
        select.pick(R.id.tv_class_type_selection, R.id.wv_duration_level, 1, R.id.tv_sure_pop_level)
        assertEquals(listOf("李老师", "初级（五级）", "精品班"),
            listOf(R.id.tv_school_teachers_name, R.id.tv_job_level, R.id.tv_class_type_selection).map { select.text(it) })
        select.findViewById<View>(R.id.tv_next_step).performClick()
        awaitServer()

        // the certification form, filled from the user's details, enrols
        val form = Robolectric.buildActivity(CertificationInformationActivity::class.java,
            shadowOf(select).nextStartedActivity).setup().get()
        awaitServer()
        // 张三 and 男 come from the logged-in STUDENT's details; nothing is typed into the form.
        assertEquals("张三", form.text(R.id.et_certification_name))
        assertEquals("男", form.text(R.id.tv_certification_select_gender))
        form.findViewById<View>(R.id.tv_submit_save_information)!!.performClick()
        awaitServer()
        assertTrue(form.isFinishing)

        // payment shows the choices; WeChat's pay answer is checked with the backend: unpaid
        val pay = Robolectric.buildActivity(RegistrationPayActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        awaitServer()
        // The pay screen repeats the class type and teacher picked earlier and shows 1580 as the
        // fee; the course list later shows the same amount as ￥1580.00.
        assertEquals(listOf("精品班", "李老师", "1580"),
            listOf(R.id.tv_pay_classTypeName, R.id.tv_pay_staffTeacherName, R.id.tv_pay_name_fee).map { pay.text(it) })
        pay.findViewById<View>(R.id.tv_registration_pay).performClick()
        awaitServer()
        val answer = Bundle()
        PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(pay, MMessageActV2.Args().apply {
            targetPkgName = pay.packageName; targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"; bundle = answer
        })
        // MMessageActV2.send starts its target from pay, so the entry activity is built from pay's
        // next started intent.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(pay).nextStartedActivity).setup()
        awaitServer()
        // Even though the SDK answer carries ERR_OK, the toast shown after awaitServer is 订单未支付.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())

        // 我的课程 lists the new order, still to pay or cancel
        val courses = Robolectric.buildActivity(MyCoursesActivity::class.java).setup().get()
        awaitServer()
        // RecyclerView creates its row views only during layout, so the list is laid out before
        // its children are read.
        layout(courses)
        val rows = courses.findViewById<RecyclerView>(R.id.rv_courses)
        val order = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_courses_totalReceipt).text == "￥1580.00" }
        assertEquals("消防设施操作员（初级）学费", order.findViewById<TextView>(R.id.tv_body_title).text.toString())
        // A visible ll_order_payment marks the order as still open to pay or cancel.
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.ll_order_payment).visibility)
    }

    @Test
    fun theEducationPickerConfirmedOnItsPromptRowKeepsTheLevel() {
        login(STUDENT, "123456")
        val controller = Robolectric.buildActivity(CertificationInformationActivity::class.java).setup()
        val form = controller.get()
        awaitServer()
        val before = form.text(R.id.tv_education_address)
        // the wheel opens on its 请选择 row
        form.pick(R.id.ll_education_name, R.id.wv_duration_universal, 0, R.id.tv_sure_pop_universal)
        // Confirming index 0 leaves tv_education_address exactly as it was, while index 9 sets 博士.
        assertEquals(before, form.text(R.id.tv_education_address))
        form.pick(R.id.ll_education_name, R.id.wv_duration_universal, 9, R.id.tv_sure_pop_universal)
        assertEquals("博士", form.text(R.id.tv_education_address))
        // The activity is torn down and KVUtil's store is cleared, so neither the form nor the
        // token and user saved by login outlive this test.
        controller.pause().stop().destroy()
        KVUtil.kv.clear()
    }

    @Test
    fun theTeacherPickerConfirmedOnItsPromptRowKeepsTheTeacher() {
        login(STUDENT, "123456")
        val controller = Robolectric.buildActivity(RegistrationSelectActivity::class.java,
            Intent().putExtra("mCategoryId", 1024)).setup()
        val select = controller.get()
        awaitServer()
        select.pick(R.id.ll_choose_province, R.id.wv_duration_training_program, 1, R.id.tv_sure_pop_training_program)
        select.pick(R.id.ll_choose_school, R.id.wv_duration_training_program, 1, R.id.tv_sure_pop_training_program)
        select.findViewById<View>(R.id.cb_direct_operated_school_teachers).performClick()
        // the wheel opens on its 学校 row
        select.pick(R.id.tv_school_teachers_name, R.id.wv_duration_universal, 0, R.id.tv_sure_pop_universal)
        // Confirming index 0 here leaves 李老师, the same text that index 1 gives in the enrolment
        // test.
        assertEquals("李老师", select.text(R.id.tv_school_teachers_name))
        controller.pause().stop().destroy()
        KVUtil.kv.clear()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Opens a picker by its row and confirms the wheel's entry at index. */
    private fun Activity.pick(row: Int, wheel: Int, index: Int, sure: Int) {
        findViewById<View>(row).performClick()
        // Polls until the latest popup window's wheel is shown, so the index is set on the window
        // this tap opened and not on an earlier one.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(wheel)?.isShown == true }
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        window.findViewById<WheelView>(wheel).currentItem = index
        window.findViewById<View>(sure).performClick()
        // awaitServer after confirming lets any request the choice starts be answered before the
        // next pick or assertion.
        awaitServer()
    }
}
