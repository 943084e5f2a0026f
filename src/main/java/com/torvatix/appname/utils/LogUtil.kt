package com.torvatix.appname.utils

import android.util.Log

/**
 * The app's log lines, all under one tag.
 */
object LogUtil {
    private const val TAG = "appname"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
