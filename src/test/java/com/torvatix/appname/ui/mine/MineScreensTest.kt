package com.torvatix.appname.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The "Me" screens against the backend stand-in, each through its own main action. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineScreensTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedbackNeedsACategoryAndTextThenClosesWithThanks() {
        val activity = start(FeedBackActivity::class.java).get()
        val chips = activity.findViewById<RecyclerView>(R.id.rv_feedback)!!
        val commit = activity.findViewById<View>(R.id.tv_feedback_commit)!!

        commit.performClick()
        assertEquals("请先填写反馈问题", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.et_describe_problem)!!.text = "视频卡顿"
        commit.performClick()
        idle(Duration.ofSeconds(4))
        assertFalse(activity.isFinishing)

        layout(activity)
        chips.getChildAt(2).performClick()
        commit.performClick()
        idle(Duration.ofSeconds(4))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changePasswordChecksTheOldOneAndClosesOnSuccess() {
        login(TEACHER, "123456")
        val activity = start(ChangePasswordActivity::class.java).get()
        fun fill(old: String, new: String) {
            activity.findViewById<TextView>(R.id.et_pwd_change_old)!!.text = old
            activity.findViewById<TextView>(R.id.et_pwd_change)!!.text = new
            activity.findViewById<TextView>(R.id.et_pwd_change_confirm)!!.text = new
            activity.findViewById<View>(R.id.tv_change_commit)!!.performClick()
            awaitServer()
        }

        fill("wrong", "654321")
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        fill("123456", "654321")
        assertTrue(activity.isFinishing)
        login(TEACHER, "654321")
        // the stand-in is shared by the sandbox's tests: give the password back
        post("appStudent/modifyWebUserPassword",
            """{"code":"","phoneNumber":"$TEACHER","oldPassWord":"654321","newPasswordOne":"123456","newPasswordTwo":"123456"}""")
    }

    @Test
    fun learningProgressListsTheMembersStudyRecords() {
        login(STUDENT, "123456")
        val activity = start(LearningProgressActivity::class.java).get()
        awaitServer()
        layout(activity)
        val list = activity.findViewById<RecyclerView>(R.id.rv_learning_progress)!!
        val names = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_name_textTemp)!!.text.toString()
        }
        assertEquals(listOf("章节练习", "视频学习"), names)
    }

    private fun <T : Activity> start(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type).setup()

    /** Lays the screen out on a phone-sized window, as a frame would. */
    private fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Lets the request reach the stand-in and its answer come back to the main thread. */
    private fun awaitServer() {
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val http = OkHttpClient()

    private fun post(path: String, json: String, token: String? = KVUtil.getString("user_token")): JsonObject {
        val request = Request.Builder().url(StandInBackend.server.url() + path)
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** What the login screen keeps: the token and the user. */
    private fun login(phone: String, password: String) {
        val answer = post("appLogin/loginByApp",
            """{"phoneNumber":"$phone","scode":"$password","stype":"0","vcode":""}""", null)
        val token = answer.getAsJsonObject("response").get("token").asString
        KVUtil.put("user_token", token)
        val me = http.newCall(Request.Builder().url(StandInBackend.server.url() + "appStudent/getUser")
            .header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("response") }
        KVUtil.saveUser(Gson().fromJson(me, PersonalCenterResponseData::class.java))
    }

    private companion object {
        const val STUDENT = "13800000001"
        const val TEACHER = "13800000002"
    }
}
