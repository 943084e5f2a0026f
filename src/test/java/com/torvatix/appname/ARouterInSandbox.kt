package com.torvatix.appname

import org.robolectric.RuntimeEnvironment

/**
 * ARouter starts once per process and keeps the Application it started with, while Robolectric
 * makes a new Application for each test of a sandbox: a test that checks where an ARouter
 * navigation led points ARouter at the test's Application first.
 */
object ARouterInSandbox {
    fun useThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }
            .set(null, RuntimeEnvironment.getApplication())
    }
}
