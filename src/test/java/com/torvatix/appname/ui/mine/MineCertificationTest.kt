package com.torvatix.appname.ui.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.RegistrationPayActivity
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.StudentInfo
import com.torvatix.appname.ui.mine.MineScreens.STUDENT
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.login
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

/** Enrolment's certification step: the form filled from the user's details, then payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineCertificationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theFormIsFilledFromTheUsersDetailsAndSubmittingOpensPayment() {
        login(STUDENT, "123456")
        // the plan the home tab keeps for the enrolled user
        val plan = OkHttpClient().newCall(Request.Builder().url(StandInBackend.server.url() + "appStudent/getEnrollPlan")
            .header("Authorization", "Bearer " + KVUtil.getString("user_token")).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("response") }
        KVUtil.saveEnrollPlan(Gson().fromJson(plan, EnrollPlan::class.java))
        // what the enrolment choices hand over
        val choice = StudentInfo("", "", "", 0, 0, 1024, 0, 161, 0, 0, "", 1, 0, STUDENT, "", 301, 1, 1, 1,
            440000, 0, 401, 0, 0, "")
        val form = Robolectric.buildActivity(CertificationInformationActivity::class.java,
            Intent().putExtra("studentInfo", choice)).setup().get()
        awaitServer()
        assertEquals("张三", form.findViewById<TextView>(R.id.et_certification_name)!!.text.toString())
        assertEquals("男", form.findViewById<TextView>(R.id.tv_certification_select_gender)!!.text.toString())

        form.findViewById<View>(R.id.tv_submit_save_information)!!.performClick()
        awaitServer()
        val next = shadowOf(form).nextStartedActivity
        assertEquals(RegistrationPayActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("enrollId")!!.isNotEmpty())
        assertTrue(form.isFinishing)
    }
}
