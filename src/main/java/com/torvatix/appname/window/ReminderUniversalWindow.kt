/*
 * Shows a full-screen prompt popup at the bottom of a given view, with a title and two buttons.
 * The confirm button only dismisses the popup. The cancel button only forwards to
 * OnfitListener.onChange and leaves any dismissing to the listener. show(parent, title) sets the
 * prompt text before showing, while show(parent) keeps whatever text the layout or an earlier call
 * left.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

/**
 * 通用提示框
 *
 */
class ReminderUniversalWindow(val context: Context) : PopupWindow() {

    private var mTitleTv: AppCompatTextView? = null

    private var mCoverIv: AppCompatImageView? = null

    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_mine_security_management, null, false)
        val mDisplayMetrics = context.resources.displayMetrics
        width = mDisplayMetrics.widthPixels
        height = mDisplayMetrics.heightPixels
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTitleTv = contentView.findViewById(R.id.tv_mine_prompt_content)
        // Kept as locals because only their click handlers are needed after binding.
        val promptSureTv :AppCompatTextView = contentView.findViewById(R.id.tv_window_sure_prompt)
        val mTvWindowCancelDismissPrompt :AppCompatTextView = contentView.findViewById(R.id.tv_window_cancel_dismiss_prompt)

        promptSureTv.setOnClickListener {
            dismiss()
        }
        // Does not dismiss; with no listener set, this tap does nothing.
        mTvWindowCancelDismissPrompt.setOnClickListener {
            mListener?.onChange()
        }
    }


    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    // 在父布局底部显示
    fun show(parent: View?) {
        if (parent != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent as View?, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Like show(parent), but first replaces the text in tv_mine_prompt_content with title.
     */
    fun show(parent: View?, title:String) {
        mTitleTv?.text = title
        if (parent != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent as View?, Gravity.BOTTOM, 0, 0)
        }


    }


    interface OnfitListener {
        fun onChange()
    }
}
