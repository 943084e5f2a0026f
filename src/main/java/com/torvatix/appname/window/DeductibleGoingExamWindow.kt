/*
 * Shows a centered full-screen notice about an exam, with a 30-second countdown shown on one of
 * its buttons. The constructor inflates and styles the window, binds the views and their click
 * handlers, and builds the timer. Each show call starts the timer before displaying the window.
 * The optional listener receives onGoForExam from the sure button, which leaves the window open,
 * and onChange from the countdown button, which then dismisses it. The close icon dismisses
 * without any callback.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.torvatix.appname.R

class DeductibleGoingExamWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var mNoticeExamContent: AppCompatTextView? = null
    private var mCancelRight: AppCompatImageView? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null
    private lateinit var countDownTimer: CountDownTimer


    private var mListener: OnfitListener? = null


    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.window_deductible_going_exam, null, false)
        val dm: DisplayMetrics = context.resources.displayMetrics
        //设置宽度
        width = dm.widthPixels
        height = dm.heightPixels
        //设置背景颜色
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        //设置添加屏幕弹出的速度
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        //设置响应屏幕的触屏事件
        isTouchable = true
        bindView(contentView)

        // Runs for 30,000 ms and ticks about every 1,000 ms. The countdown only changes the
        // button's look, since its click handler is active from the start.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 12,400 ms left shows as "12 s".
                val secondsLeft = millisUntilFinished / 1000
                mNoticeCancelDismiss?.text = "去考试($secondsLeft s)"

            }

            override fun onFinish() {
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
                // -0x1 is 0xFFFFFFFF as an ARGB int, which is opaque white. The final text drops
                // the seconds.
                mNoticeCancelDismiss?.setTextColor(-0x1)
                mNoticeCancelDismiss?.text = "去考试"
            }
        }
    }


    private fun bindView(popupWindow: View) {
        mNoticeExamContent = popupWindow.findViewById(R.id.tv_deductible_exam_content)
        mCancelRight = popupWindow.findViewById(R.id.iv_cancel_right_deductible)
        mNoticeCancelDismiss = popupWindow.findViewById(R.id.tv_deductible_cancel_dismiss)
        mNoticeSure = popupWindow.findViewById(R.id.tv_deductible_sure)

        // Safe calls on mListener mean that without a listener these buttons still work, and only
        // the callbacks are skipped.
        popupWindow.findViewById<AppCompatTextView>(R.id.tv_deductible_sure)
            .setOnClickListener {
                mListener?.onGoForExam()
            }
        popupWindow.findViewById<AppCompatImageView>(R.id.iv_cancel_right_deductible)
            .setOnClickListener {
                dismiss()
            }
        // onChange runs before dismiss, so the listener sees the window still showing.
        popupWindow.findViewById<AppCompatTextView>(R.id.tv_deductible_cancel_dismiss)
            .setOnClickListener {
                mListener?.onChange()
                dismiss()
            }

    }


    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }


    /**
     * The window is centered on parent in both branches, so v only matters as a parameter.
     */
    fun show(v: View?) {
        countDownTimer.start()
        if (v != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }


    /**
     * Sets the notice text before the timer starts and the window appears, so the content is in
     * place when it shows.
     */
    fun show(v: View?, contentBtn: Spanned) {
        mNoticeExamContent?.text = contentBtn
        countDownTimer.start()
        if (v != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }


    interface OnfitListener {
        fun onGoForExam()
        fun onChange()
    }
}
