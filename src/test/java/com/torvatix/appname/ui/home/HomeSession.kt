package com.torvatix.appname.ui.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.widget.GlobalLoadingDialog
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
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

    /**
     * Answers the pages of an opened paper in turn (a set of answer ids each), hands it in, confirms the result
     * window and gives the screen that it opens.
     */
    fun sit(exam: ExamInterfaceActivity, answers: List<Set<Int>>): Intent {
        val pager = exam.findViewById<ViewPager2>(R.id.view_pager)
        idleUntil { (pager.adapter?.itemCount ?: 0) > 0 && !GlobalLoadingDialog.isShowing() }
        answers.forEachIndexed { page, ids ->
            idleUntil { exam.mPosition == page }
            if (ids.size == 1) exam.onSingleChoice(ids.first()) else exam.onMultipleChoice(HashSet(ids), HashSet())
            exam.findViewById<View>(R.id.tv_next_question).performClick()
        }
        exam.findViewById<View>(R.id.tv_submit_test_paper).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val sure = R.id.tv_window_sure_submit_answering_interface_advance_exam
        idleUntil { app.latestPopupWindow?.run { isShowing && contentView.findViewById<View>(sure) != null } == true }
        app.latestPopupWindow!!.contentView.findViewById<View>(sure).performClick()
        app.latestPopupWindow!!.dismiss()
        return shadowOf(exam).nextStartedActivity
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Hands a decoded text to the scan screen's barcode callback, as the scanner view does. */
    fun scan(activity: ScanCodeActivity, text: String) {
        val field = ScanCodeActivity::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (field.get(activity) as BarcodeCallback).barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    }

    /** The text of the QR code an image shows, read as a scanner would. */
    fun decodeQr(image: Drawable): String {
        val bitmap = Bitmap.createBitmap(image.intrinsicWidth, image.intrinsicHeight, Bitmap.Config.ARGB_8888)
        image.setBounds(0, 0, bitmap.width, bitmap.height)
        image.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The texts a user sees under a view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
