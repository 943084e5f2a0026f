/*
 * Shows a full-screen popup at the bottom of parent with a title, a message and two buttons, and
 * reports taps to a single OnfitListener. A countdown that ticks once a second can gate the
 * confirm button. While isStart is true, taps on that button reach onChange only after the timer
 * has finished and set isNoticeSure. The other button closes the popup and then calls onCancel.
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

class WorkBenchManagementWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var mListener: OnfitListener? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mContentTv: AppCompatTextView? = null
    private var mCoverIv: AppCompatImageView? = null
    private var mTvWindowCancelDismissPrompt: AppCompatTextView? = null
    /**
     * Countdown length in milliseconds. It is declared above init, so it already holds 30000 when
     * init reads it with !! to build the timer.
     */
    private var duration: Long? = 30000
    /**
     * When true, confirm taps wait for the countdown to end. When false, they go straight to
     * onChange.
     */
    private var isStart: Boolean? = false
    private var isNoticeSure: Boolean? = false
    private var countDownTimer: CountDownTimer
    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.window_work_bench_management, null, false)
        width = context.resources.displayMetrics.widthPixels
        height =  context.resources.displayMetrics.heightPixels
        // PopupWindow needs a background drawable on older Android versions for outside touches
        // and the back key to dismiss it.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
        // Ticks every 1000 ms. Each tick resets isNoticeSure and shows the whole seconds left
        // using integer division, so 29500 ms displays as 29s.
        countDownTimer = object : CountDownTimer(duration!!, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isNoticeSure = false
                val time = millisUntilFinished / 1000
                mTvWindowCancelDismissPrompt?.setTextColor(Color.parseColor("#333333"))
                mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.shape_d6d6d6_10)
                mTvWindowCancelDismissPrompt?.text = ("确定(${time}s)")
            }
            // When the timer ends, the button switches to its active background, white text and a
            // plain label. Setting isNoticeSure then lets the next tap through.
            override fun onFinish() {mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.sign_up_now)
                mTvWindowCancelDismissPrompt?.setTextColor(Color.WHITE)
                mTvWindowCancelDismissPrompt?.text = ("确定")
                isNoticeSure = true
                cancel()
            }
        }
    }

    private fun bindView(contentView: View) {
        contentView.apply {
            mTitleTv = findViewById(R.id.tv_mine_prompt_title)
            mContentTv = findViewById(R.id.tv_mine_prompt_content)
            mTvWindowCancelDismissPrompt = findViewById(R.id.tv_window_cancel_dismiss_prompt)
            // Dismisses first, so onCancel runs while the popup is already closing.
            findViewById<AppCompatTextView>(R.id.tv_window_sure_prompt).setOnClickListener {
                dismiss()
                mListener?.onCancel()
            }
            findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss_prompt).setOnClickListener {
                // With the gate on, a tap before the countdown ends does nothing. After it ends,
                // the tap fires onChange and cancels the timer. The popup is not dismissed on this
                // path.
                if (isStart!!){
                    if (isNoticeSure == true){
                        mListener?.onChange()
                        countDownTimer.cancel()
                    }
                }else{
                    mListener?.onChange()
                }

            }
        }
    }
    interface OnfitListener {
        fun onChange()
        fun onCancel()
    }

    /**
     * Both setters write the same mListener field, so whichever one is called last replaces the
     * other.
     */
    fun setOnCancel(onfitListener: OnfitListener){
        this.mListener = onfitListener
    }

    fun setOnfitListener(onfitListener: OnfitListener) {
        this.mListener = onfitListener
    }

    /**
     * Either branch anchors the popup at the bottom of parent with no offset, so view does not
     * affect where it appears.
     */
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }
    /**
     * Fills the title and content views found in bindView before the popup is shown.
     */
    fun show(view: View?,title:String,content:String) {
        mTitleTv?.text = title
        mContentTv?.text = content
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }
}
