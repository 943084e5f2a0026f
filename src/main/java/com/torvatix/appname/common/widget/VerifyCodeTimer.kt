package com.torvatix.appname.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The countdown on the "get SMS code" button: sendVerification disables the button and shows the
 * seconds left ("60s", "59s" ...); when the time is up, or onFinish() is called early, the button
 * is enabled again with the text it had before. releaseTimer() stops it when the screen goes.
 */
class VerifyCodeTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    private var button: TextView? = null
    private var idleText: CharSequence? = null

    fun sendVerification(context: Context, view: TextView) {
        if (button !== view) {
            button = view
            idleText = view.text
        }
        view.isEnabled = false
        cancel()
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so the first tick of a 60000 ms countdown reads 60s, not 59s.
        button?.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        cancel()
        button?.let {
            it.text = idleText
            it.isEnabled = true
        }
    }

    fun releaseTimer() {
        cancel()
        button = null
    }
}
