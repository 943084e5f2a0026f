/*
 * Shows a full-screen notice popup centered over a fragment's activity, with a title, a body text
 * and one confirm button that closes it. The constructor inflates the layout and binds the views.
 * show fills both texts and then displays the popup in the activity's content view.
 */
package com.torvatix.appname.window

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R
import com.torvatix.appname.ui.ScreenSlidePageFragment

/**
 * 提示框
 *
 */
class ReminderTipWindow(val mScreenSlidePageFragment: ScreenSlidePageFragment) : PopupWindow() {

    /**
     * Read once at construction, so the fragment must already be attached; otherwise this is null
     * and the !! in show throws.
     */
    private val activity = mScreenSlidePageFragment.activity

    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null


    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.window_reminder_tip, null)
        width = mScreenSlidePageFragment.resources.displayMetrics.widthPixels
        height = mScreenSlidePageFragment.resources.displayMetrics.heightPixels
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTvWindowSureSubmit = contentView.findViewById(R.id.tv_window_sure_submit_tip)
        mTitleTv = contentView.findViewById(R.id.tv_window_title_tip)
        mTvWindowContent = contentView.findViewById(R.id.tv_window_content_tip)

        mTvWindowSureSubmit!!.setOnClickListener {
            dismiss()
        }
    }


    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    // 以 Activity 的 android.R.id.content 作为父布局居中显示
    fun show(title:String,context:String) {
        // The context parameter is the body text, not an Android Context.
        mTitleTv?.text = title
        mTvWindowContent?.text = context

        showAtLocation(activity!!.window.decorView.findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)

    }

    interface OnfitListener {
        fun onChange()
    }
}
