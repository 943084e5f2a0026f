package com.torvatix.appname.common.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.torvatix.appname.App

/**
 * Short toasts through the application context, so any screen, view model or repository can show
 * one. A call off the main thread is posted to it, because a Toast needs a Looper.
 */
object ToastUtil {

    fun showMsg(msg: String?) {
        val context = App.instance?.applicationContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
