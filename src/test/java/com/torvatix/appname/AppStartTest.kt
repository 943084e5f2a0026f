/*
 * Robolectric tests of app startup. The test Application becomes App.instance with Koin started, a
 * WeChat manager set, and a key-value store that round-trips a value. A second test checks that
 * every activity named in the sources is declared in the manifest. A third checks that resource
 * ids match lookups by name. Koin is stopped after each test so the next Application can start it
 * again.
 */
package com.torvatix.appname

import android.content.ComponentName
import com.torvatix.appname.common.util.KVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinKvStoreAndWeChat() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertNotNull(GlobalContext.getOrNull())
        assertNotNull(App.getWXManager())
        KVUtil.put("user_token", "abc")
        assertEquals("abc", KVUtil.getString("user_token"))
    }

    /** Every activity that the code starts (an Intent of its class or an ARouter path) is declared, so it can open. */
    @Test
    fun everyActivityTheCodeStartsIsInTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        // Scans the module's own sources, relative to the working directory, skipping the
        // com/easefun and com/pelrinex trees.
        val sources = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .filterNot { it.path.contains("/com/easefun/") || it.path.contains("/com/pelrinex/") }.toList()
        // Group 1 catches a class reference such as FooActivity::class.java or FooActivity.class.
        // Group 3 catches the last segment of an ARouter build path. Whichever group matched is
        // kept.
        val started = sources.flatMap { f ->
            Regex("""\b(\w+Activity)(::class\.java|\.class)|build\("/[\w/]*/(\w+Activity)"\)""").findAll(f.readText())
                .map { it.groupValues[1].ifEmpty { it.groupValues[3] } }.toList()
        }.toSet()
        val missing = started.filter { name ->
            val file = sources.first { it.nameWithoutExtension == name }
            val type = file.path.substringAfter("src/main/java/").substringBeforeLast('.').replace('/', '.')
            // getActivityInfo throws for a component the manifest does not declare, so a failure
            // marks that activity as missing.
            runCatching { app.packageManager.getActivityInfo(ComponentName(app, type), 0) }.isFailure
        }
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun resourceIdsAreTheCommittedOnes() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", "com.torvatix.appname"))
        assertEquals(R.color.theme_color, res.getIdentifier("theme_color", "color", "com.torvatix.appname"))
        assertEquals(R.style.AppTheme, res.getIdentifier("AppTheme", "style", "com.torvatix.appname"))
    }
}
