/*
 * Shows a full-screen prompt whose confirm button can be locked behind a 30-second countdown
 * before it forwards to the listener. A CountDownTimer created with the instance updates the
 * button label every second. When it ends, it restyles the button and sets isNoticeSure, which the
 * click handler checks whenever isStart is true. The three-argument show stores isStart and starts
 * the timer, while the other show overloads leave both unchanged. A second button dismisses the
 * window and calls onCancel.
 */
package com.torvatix.appname.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

class MineSecurityManagementWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: OnfitListener? = null

    private var mTitleTv: AppCompatTextView? = null

    private var mCoverIv: AppCompatImageView? = null

    private var mTvWindowCancelDismissPrompt: AppCompatTextView? = null

    /**
     * Must stay declared above countDownTimer, because property initializers run in order and the
     * timer reads this value with !! when it is built.
     */
    private var duration:Long? = 30000

    private var isNoticeSure:Boolean? = false

    private var isStart:Boolean? = false

    /**
     * Built once per window, so calling start() again restarts this same timer from the full
     * duration.
     */
    private var countDownTimer = object : CountDownTimer(duration!!,1000){
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Resetting on every tick matters when the timer is restarted after finishing, because
            // the first tick locks the button again.
            isNoticeSure = false
            // Integer division truncates, e.g. 29,400 ms left gives 29, so the label reads 29s.
            val toal = millisUntilFinished / 1000
            mTvWindowCancelDismissPrompt?.setTextColor(Color.parseColor("#333333"))
            mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.shape_d6d6d6_10)
            mTvWindowCancelDismissPrompt?.text = "确定(" + toal + "s)"
        }

        override fun onFinish() {
            mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.sign_up_now)
            mTvWindowCancelDismissPrompt?.setTextColor(Color.WHITE)
            mTvWindowCancelDismissPrompt?.text = "确定"
            isNoticeSure = true
            cancel()
        }

    }
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.window_mine_security_management, null, false)
        val dm = context.resources.displayMetrics
        this.contentView = view
        this.width = dm.widthPixels
        this.height = dm.heightPixels
        this.setBackgroundDrawable(ColorDrawable())
        this.animationStyle = R.style.alpha_window_anim
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_prompt_content)
        mTvWindowCancelDismissPrompt = view.findViewById(R.id.tv_window_cancel_dismiss_prompt)
        view.findViewById<View>(R.id.tv_window_sure_prompt).setOnClickListener {
            this.dismiss()
            if (mListener != null){
                mListener!!.onCancel()
            }
        }
        // When isStart is false, the tap forwards to onChange at once. The window is not dismissed
        // here in either branch.
        view.findViewById<View>(R.id.tv_window_cancel_dismiss_prompt).setOnClickListener {
            if (isStart!!){
                // While the countdown runs, the button only reacts once it has finished
                if (isNoticeSure == true){
                    mListener?.onChange()
                    countDownTimer.cancel()
                }
            }else{
                mListener?.onChange()
            }
        }
    }

    /**
     * Both setters write the same field, so whichever is called last decides the listener for both
     * buttons.
     */
    fun setOnCancel(listener: OnfitListener) {
        this.mListener = listener
    }
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    fun show(view: View?) {
        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(view: View?, title: String) {
        mTitleTv?.text = title
        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(view: View?, title: String,isStart:Boolean) {
        this.isStart = isStart
        mTitleTv?.text = title
        if (isStart) countDownTimer.start()
        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        fun onChange()
        fun onCancel()
    }
}
