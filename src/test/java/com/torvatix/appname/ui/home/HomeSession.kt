package com.torvatix.appname.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/**
 * A user of the backend stand-in (the student unless named) logged in the way the app keeps a session: the token under
 * "user_token" and the user from appStudent/getUser in KVUtil.
 */
object HomeSession {
    private val client = OkHttpClient()

    fun logIn(phone: String = "13800000001") {
        val base = StandInBackend.server.url()
        val login = JsonObject().apply {
            addProperty("phoneNumber", phone); addProperty("scode", "123456")
            addProperty("stype", "0"); addProperty("vcode", "")
        }
        val token = call(Request.Builder().url(base + "appLogin/loginByApp")
            .post(login.toString().toRequestBody("application/json".toMediaType())).build())
            .getAsJsonObject("response").get("token").asString
        KVUtil.put("user_token", token)
        val me = call(Request.Builder().url(base + "appStudent/getUser?planId=")
            .header("Authorization", "Bearer $token").build()).get("response")
        KVUtil.saveUser(Gson().fromJson(me, PersonalCenterResponseData::class.java))
    }

    private fun call(request: Request): JsonObject =
        client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there in time")
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The texts a user sees under a view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
