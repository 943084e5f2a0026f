/*
 * Shows a centered full-screen warning over a half-transparent black backdrop, with a title, a
 * content text and a confirm button that closes it. The three show overloads set up the window
 * differently. The first only displays it. The second sets the content text and starts a
 * three-second countdown that dismisses the window when it finishes. The third sets the text and
 * hides or shows the title. The confirm button cancels the countdown before it dismisses, so a
 * timer started by the second overload does not close the window again later.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

class WarningGoingExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    interface OnfitListener {
        fun onChange()
        fun onGoForExam()
    }

    private var mTvWarningSure: AppCompatTextView? = null


    private var tv_warning_title: AppCompatTextView?=null
    private var mListener: OnfitListener? = null

    /**
     * Property initializers run top to bottom, so duration must stay above countDownTimer, which
     * reads it once at construction. Changing duration later does not change the length of the
     * timer.
     */
    private var duration: Long? = 3000
    private val countDownTimer = object : CountDownTimer(duration!!, 1000) {
        override fun onTick(p0: Long) {
            var l = p0 / 1000
        }

        // Runs about three seconds after start, given 3000 ms in total and 1000 ms ticks.
        override fun onFinish() {
            dismiss()
            cancel()

        }
    }

    init {
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.window_warning_going_exam, null, false)
        )

        val dm: DisplayMetrics = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        // The field named for the sure button is bound to the content text view, so the contentBtn
        // arguments set the message body, not the button label.
        mTvWarningSure = contentView.findViewById(R.id.tv_warning_content)
        tv_warning_title = contentView.findViewById(R.id.tv_warning_title)

        // The confirm button is looked up here only to attach its listener; no field keeps a
        // reference to it.
        contentView.findViewById<AppCompatTextView>(R.id.tv_warning_sure).setOnClickListener {
            countDownTimer.cancel()
            dismiss()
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

    fun show(view: View?, contentBtn: String) {
        mTvWarningSure?.text = contentBtn
        countDownTimer.start()

        if (view != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)

        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)

        }

    }


    /**
     * @param isButton 为 true 时隐藏标题
     * */
    fun show(view: View?, contentBtn: String,isButton:Boolean) {
        // GONE removes the title's space as well as hiding it. The false branch restores the
        // title, because the same window may be shown again after an earlier call hid it.
        if (isButton){
            tv_warning_title!!.visibility = View.GONE
        }else{
            tv_warning_title!!.visibility = View.VISIBLE
        }
        mTvWarningSure?.text = contentBtn


        // This overload does not start the countdown, so the window stays open until the confirm
        // button is tapped.
        if (view != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)

        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)

        }

    }
}
