/*
 * Checks the ID card capture path from login to result. A phone-and-code login through
 * LoginViewModel against StandInBackend returns a token, which is stored under user_token.
 * TextureCameraCopyActivity's CameraBackHelper is then given a small JPEG as if the camera had
 * just saved it. uploadPhoto sends the file for recognition. The activity must finish with result
 * code 10001, the recognised number and name as extras, and both photo files deleted. until drives
 * the main looper between checks so that posted results and the finish are delivered.
 */
package com.torvatix.appname.ui.camera

import android.graphics.Bitmap
import android.os.Looper
import com.google.gson.JsonObject
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.login.viewmodel.LoginViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A captured ID card photo (as CameraX saved it and Tiny shrank it) is sent for recognition, and the card goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardCaptureTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun recognisedCardIsReturned() {
        // Reading server only forces StandInBackend to initialise; the value itself is discarded.
        StandInBackend.server
        val login = GlobalContext.get().get<LoginViewModel>()
        login.getLoginByApp(JsonObject().apply {
            addProperty("phoneNumber", "13800000001"); addProperty("scode", "123456")
        }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        // The login reply arrives asynchronously, so the test polls until loginByPwd holds a
        // response.
        until { login.loginByPwd.value?.response != null }
        // The token from the login is stored before the camera screen is built and the upload
        // starts.
        KVUtil.put("user_token", login.loginByPwd.value!!.response!!.token)

        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(TextureCameraCopyActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "card.jpg")
        photo.outputStream().use {
            // A 64 by 40 bitmap compressed as JPEG at quality 90 produces a real, decodable image
            // file.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // the photo CameraX would have saved: the helper compresses and uploads it as after a capture
        val helper = TextureCameraCopyActivity::class.java.getDeclaredField("cameraHelper")
            .apply { isAccessible = true }.get(null) as CameraBackHelper
        // mfile is set to the original capture, which the final assertion expects to be gone.
        helper.mfile = photo
        // The copy plays the role of the shrunk file that uploadPhoto receives. copyTo throws if
        // card-small.jpg already exists.
        val compressed = photo.copyTo(File(activity.cacheDir, "card-small.jpg"))
        helper.uploadPhoto(compressed)

        until { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(10001, result.resultCode)
        assertEquals("110101199001011234", result.resultIntent.getStringExtra("id_card_number"))
        assertEquals("张三", result.resultIntent.getStringExtra("name"))
        // After a successful recognition, both the original capture and the compressed copy must
        // have been deleted.
        assertTrue(!photo.exists() && !compressed.exists())
    }

    /**
     * Polls the condition and runs pending main-looper tasks between checks. It sleeps 10 ms each
     * round so background network threads can progress, and fails with "timed out" once 10 seconds
     * of wall time pass.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
