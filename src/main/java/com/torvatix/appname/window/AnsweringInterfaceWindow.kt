/*
 * Shows a full-screen popup with a title, a message and one button, and tapping that button
 * dismisses it. init inflates the layout, sizes the popup to the display, sets its animation and
 * touch behaviour, and then binds the views. show fills in the texts and then displays the popup
 * at the bottom of the parent given to the constructor.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.torvatix.appname.R

class AnsweringInterfaceWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mListener: OnfitListener? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.window_answering_interface_box, null, false)
        setContentView(contentView)
        val density = context.resources.displayMetrics
        // Width and height come from the display metrics, so the popup covers the whole screen.
        width = density.widthPixels
        height = density.heightPixels
        // Because a background is set and isOutsideTouchable is on, a touch outside the content
        // dismisses the popup.
        setBackgroundDrawable(ColorDrawable())
        setAnimationStyle(R.style.alpha_window_anim) //设置动画
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true

        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTvWindowSureSubmit = contentView.findViewById(R.id.tv_window_sure_submit_answering_interface)
        mTitleTv = contentView.findViewById(R.id.tv_window_title_answering_interface)
        mTvWindowContent = contentView.findViewById(R.id.tv_window_content_answering_interface)


        mTvWindowSureSubmit!!.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }


    /**
     * The texts are set before showAtLocation, so they are in place when the popup appears. It is
     * anchored to the constructor's parent at the bottom, with zero offset.
     */
    fun show(view: View?, title: String, context: String) {
        mTitleTv?.run {
            setText(title)
        }

        mTvWindowContent?.run {
            setText(context)
        }

        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }


    interface OnfitListener {
        fun onChange()
    }
}
