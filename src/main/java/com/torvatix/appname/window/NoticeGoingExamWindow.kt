/*
 * Shows a centred, full-screen notice with body text and a go-to-exam button that stays inactive
 * until a 30-second countdown ends. show(view, contentBtn) sets the text and starts the
 * CountDownTimer. Each tick rewrites the button with the remaining seconds and clears
 * isNoticeSure. onFinish restyles the button and sets isNoticeSure, which the button's click
 * handler checks before calling onGoForExam. The close icon dismisses the window and cancels the
 * timer, while the confirm text only calls onChange and leaves the window open.
 */
package com.torvatix.appname.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

class NoticeGoingExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

  private var mListener: OnfitListener? = null
  private  var mNoticeCancelDismiss: AppCompatTextView? = null
  private  var mNoticeExamContent: AppCompatTextView? = null
  private  var mCancelRight: AppCompatImageView? = null
  private  var mNoticeSure: AppCompatTextView? = null
  private var isNoticeSure :Boolean?=false//目前可以去考试
  private var duration : Long? = 30 * 1000L //持续时间，总计30秒
  private lateinit var countDownTimer: CountDownTimer
  interface OnfitListener {
    fun onChange();
    fun onGoForExam();
  }
  init {
    val contentView = LayoutInflater.from(context).inflate(R.layout.window_notice_going_exam, null,false)
    contentView?.let {
      setContentView(it)
    }
    val dm = context.resources.displayMetrics

    width = dm.widthPixels
    height = dm.heightPixels
    setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
    animationStyle = R.style.alpha_window_anim
    isFocusable = true
    // Outside touches do not dismiss this window.
    isOutsideTouchable = false
    isTouchable = true
    contentView?.let {
      bindView(it)
    }

    // Ticks every 1000 ms over duration. The timer is created once here and reused by each
    // show(view, contentBtn) call, which starts it again from 30 s.
    countDownTimer = object : CountDownTimer(duration!!, 1000) {
      @SuppressLint("SetTextI18n")
      override fun onTick(millisUntilFinished: Long) {
        isNoticeSure = false
        // 每秒更新按钮文字
        val countdown = millisUntilFinished / 1000
        // The seconds value comes from integer division, so 29400 ms left gives 29 and the label
        // reads 去考试(29s). The grey style is applied again on every tick.
        mNoticeCancelDismiss?.setTextColor(Color.parseColor("#333333"))
        mNoticeCancelDismiss?.setBackgroundResource(R.drawable.shape_979797_10)
        mNoticeCancelDismiss?.text = "去考试($countdown" + "s)"
      }
      override fun onFinish() {
        // 倒计时结束后执行的操作
        mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
        mNoticeCancelDismiss?.setTextColor(Color.WHITE)
        mNoticeCancelDismiss?.text = "去考试"
        isNoticeSure = true
        countDownTimer.cancel()
      }

    }

  }

  private fun bindView(view: View) {
    mNoticeExamContent = view.findViewById<AppCompatTextView>(R.id.tv_notice_exam_content)
    mCancelRight = view.findViewById<AppCompatImageView>(R.id.iv_cancel_right)
    mNoticeCancelDismiss = view.findViewById<AppCompatTextView>(R.id.tv_notice_cancel_dismiss)
    mNoticeSure = view.findViewById<AppCompatTextView>(R.id.tv_notice_sure)
    view.findViewById<AppCompatTextView>(R.id.tv_notice_sure).setOnClickListener {
      mListener?.onChange()
    }
    view.findViewById<AppCompatImageView>(R.id.iv_cancel_right).setOnClickListener {
      dismiss()
      countDownTimer.cancel()
    }

    view.findViewById<AppCompatTextView>(R.id.tv_notice_cancel_dismiss).setOnClickListener {

      // Taps during the countdown are ignored. show(view) never starts the timer, so after it
      // alone this button does nothing unless an earlier countdown already finished.
      if (isNoticeSure==true){
        mListener?.onGoForExam()
        countDownTimer.cancel()
      }
    }
  }

  fun setOnfitListener(listener: OnfitListener) {
    this.mListener = listener
  }

  fun show(view: View?) {
    if (view != null) {
      showAtLocation(parent, Gravity.CENTER, 0, 0)
    } else {
      showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

  }

  fun show(view: View?, contentBtn: Spanned) {

    mNoticeExamContent?.setText(contentBtn)
    countDownTimer.start()
    if (view != null) {
      showAtLocation(parent, Gravity.CENTER, 0, 0)
    } else {
      showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

  }

}
