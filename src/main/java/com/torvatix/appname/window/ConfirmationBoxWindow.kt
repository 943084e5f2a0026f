/*
 * Shows a full-screen confirmation box at the centre of parent, with a message text and title
 * visibility that can be chosen each time it is shown. The init block inflates the layout, sizes
 * the window to the display, sets a ColorDrawable background from the given color string and binds
 * the views. The sure button only dismisses the window. The three show overloads differ only in
 * what they set on the views before showing at the centre.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

/**
 * 确认框
 */
class ConfirmationBoxWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    private var mTvWarningSure: AppCompatTextView? = null
    private var tv_warning_title: AppCompatTextView? = null
    private var mListener: OnfitListener? = null

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.window_confirmation_box, null, false)
        contentView = rootView
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim  //动画效果
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTvWarningSure = contentView.findViewById(R.id.tv_warning_content_box)
        tv_warning_title = contentView.findViewById(R.id.tv_warning_title_box)
        // The sure button is not kept in a field; its click handler is attached here once, during
        // construction.
        contentView.findViewById<AppCompatTextView>(R.id.tv_warning_sure_box)
            .setOnClickListener { dismiss() }

    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    fun show(anchor: View?) {
        if (anchor != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(anchor: View?, contentBtn: String) {
        // With ?., a missing content view skips the text, but the window is still shown.
        mTvWarningSure?.text = contentBtn
        if (anchor != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(anchor: View?, contentBtn: String, isHide: Boolean) {
        // isHide true removes the title from the layout with GONE, and false shows it. Neither the
        // visibility nor the text is reset by the other overloads, so both carry over to later
        // show calls.
        tv_warning_title!!.visibility = if (isHide) View.GONE else View.VISIBLE
        mTvWarningSure?.text = contentBtn
        if (anchor != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    interface OnfitListener {
        /**
         * 去考试
         */
        fun onGoForExam()

        /**
         * 切换
         */
        fun onChange()

    }

}
