package com.torvatix.appname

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

    @Test
    fun resourceIdsAreTheCommittedOnes() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", "com.torvatix.appname"))
        assertEquals(R.color.theme_color, res.getIdentifier("theme_color", "color", "com.torvatix.appname"))
        assertEquals(R.style.AppTheme, res.getIdentifier("AppTheme", "style", "com.torvatix.appname"))
    }
}
