/*
 * Runs the exam countdown. Each tick writes the remaining time and a tick counter back into the
 * activity and shows the time as minutes and seconds. When the timer finishes, it records the
 * hand-in type and submits the paper.
 */
package com.torvatix.appname.ui

import android.os.CountDownTimer
import com.torvatix.appname.databinding.ActivityExaminterfaceBinding
import com.torvatix.appname.widget.GlobalLoadingDialog

class ExamCountDownTimer(millisInFuture: Long, countDownInterval: Long,private val activity: ExamInterfaceActivity) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        GlobalLoadingDialog.hide()
        activity.isFirstTime = true
        activity.mResidualTimestamp = millisUntilFinished
        // Throws if mIndex was never set, since the value is forced non-null.
        activity.mIndex = activity.mIndex!!+1
        //计算天数并减去
        val days = (millisUntilFinished - millisUntilFinished / (24 * 3600 * 1000) * (24 * 3600 * 1000))
        //计算小时并减去
        val hours = days / (60 * 60 * 1000)
        //计算分钟并减去
        val minute = (millisUntilFinished / (60 * 1000))
        //计算秒并减去
        val second = (millisUntilFinished - minute * (60 * 1000)) / 1000
        // Minutes are not capped at 60: 3,725,000 ms gives minute 62 and second 5, shown as
        // "62:05".
        activity.mRemainingDuration = "" + String.format("%02d:%02d", minute, second)
        (activity.mBind as ActivityExaminterfaceBinding).tvExamCountdown?.text = String.format("%02d:%02d", minute, second)
    }

    override fun onFinish() {
        (activity.mBind as ActivityExaminterfaceBinding).tvExamCountdown?.text = "0:0"
        // Set before mSubmitTestPaper is called, so hand type 8 is already in place when the
        // submission runs.
        activity.mHandType = 8
        activity.mSubmitTestPaper()
    }
}
