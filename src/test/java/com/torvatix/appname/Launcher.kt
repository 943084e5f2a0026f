package com.torvatix.appname

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the backend stand-in (stubs/server) and points the app at it,
 * creates App through the manifest, launches the manifest's launcher
 * activity (or, while that is not in the build, the first activity of the manifest that is), prints
 * the texts on the screen and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen, 1080x1920
class Launcher {

    @Test
    fun start() {
        println("backend stand-in: ${StandInBackend.server.url()}")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val declared = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.orEmpty().map { it.name }
        val candidates = listOf(launch.component!!.className) + declared
        for (name in candidates.distinct()) {
            val type = runCatching { Class.forName(name) }.getOrNull()
            if (type == null) {
                println("not in the build: $name")
                continue
            }
            if (name != launch.component!!.className) println("launcher activity not in the build; launching $name")
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<android.app.Activity>, Intent(launch).setClassName(app, name))
                .setup().get()
            // the screen's first requests (the programmes, the banner and its pictures) answer from other threads
            repeat(100) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            val root = activity.window.decorView
            println("launched: $name")
            texts(root).forEach { println("  text: $it") }
            println("screenshot: ${snapshot(root).path}")
            return
        }
        println("no activity of the manifest is in the build yet")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun snapshot(view: View): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
