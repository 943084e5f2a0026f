package com.torvatix.appname.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.utils.AESUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** What the "Me" screen tests share: a session on the backend stand-in and a laid-out screen. */
object MineScreens {
    const val STUDENT = "13800000001"
    const val TEACHER = "13800000002"

    private val http = OkHttpClient()

    /** Lets the request reach the stand-in and its answer come back to the main thread. */
    fun awaitServer() {
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lays the screen out on a phone-sized window, as a frame would. */
    fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    fun post(path: String, json: String, token: String? = KVUtil.getString("user_token")): JsonObject {
        val request = Request.Builder().url(StandInBackend.server.url() + path)
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** What the login screen keeps: the token and the user. */
    fun login(phone: String, password: String) {
        val answer = post("appLogin/loginByApp",
            """{"phoneNumber":"$phone","scode":"$password","stype":"0","vcode":""}""", null)
        val token = answer.getAsJsonObject("response").get("token").asString
        KVUtil.put("user_token", token)
        val me = http.newCall(Request.Builder().url(StandInBackend.server.url() + "appStudent/getUser")
            .header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("response") }
        KVUtil.saveUser(Gson().fromJson(me, PersonalCenterResponseData::class.java))
    }

    /** A user of its own, registered with an SMS code, logged in. */
    fun newUser(phone: String) {
        val code = smsCode(phone) {
            val secret = JSONObject().put("resultKey", "ab12").put("sT", System.currentTimeMillis() / 1000)
            post("appLogin/getLoginCode", """{"phoneNumber":"$phone","sendType":1,"secretData":"${AESUtils.encrypt(secret.toString())}"}""", null)
        }
        post("appStudent/registerWebUser", """{"phoneNumber":"$phone","password":"123456","code":"$code","trueName":"李四"}""", null)
        login(phone, "123456")
    }

    /** The SMS code the stand-in writes to its log for the phone while the action runs. */
    fun smsCode(phone: String, action: () -> Unit): String {
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            action()
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $phone .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }
}
