/*
 * Reports a caught throwable to Bugly, wrapped in an exception whose message is prefixed with
 * "[tag]" and whose cause is the original.
 */
package com.torvatix.appname.utils

import com.tencent.bugly.crashreport.CrashReport

object BuglyUtils {
    fun postException(e: Throwable, tag: String = "CustomException") {
        val msg = "[$tag] " + e.message
        val exception = Exception(msg, e)
        CrashReport.postCatchedException(exception)
    }
}
