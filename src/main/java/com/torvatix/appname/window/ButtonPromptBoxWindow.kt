/*
 * Shows a full-screen confirmation popup, anchored at the bottom of the parent, with a "no more
 * prompts" checkbox. Tapping confirm calls mListener.onChange, records mButtonId through
 * KVUtil.addButtonId if the box is checked, and then dismisses. Each show overload first resets
 * the checkbox and stores buttonId, and it hides the checkbox when buttonId is "0". The
 * four-argument overload restores the layout's default button label, and the five-argument
 * overload sets a custom one. setOnfitListener must be called before confirm can be tapped,
 * because the click handler dereferences mListener with !!.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil

class ButtonPromptBoxWindow(context: Context, parent: ViewGroup) : PopupWindow() {
    val context: Context
    val parent: ViewGroup
    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var cbNoMorePrompts: CheckBox? = null
    private var mListener: OnfitListener? = null
    private var mButtonId: String? = null
    /**
     * Holds the button label from the layout, read in bindView. The four-argument show puts it
     * back after the five-argument show has renamed the button.
     */
    private var mDefaultButtonText: CharSequence? = null

    init {
        this.context = context
        this.parent= parent
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.window_button_prompt_box, null, false)
        setContentView(contentView)
        val density = context.getResources().getDisplayMetrics()
        setWidth(density.widthPixels)
        setHeight(density.heightPixels)
        setBackgroundDrawable(ColorDrawable())
        setAnimationStyle(R.style.alpha_window_anim) //设置动画
        setFocusable(true)
        setOutsideTouchable(true)
        setTouchable(true)

        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTvWindowSureSubmit = contentView.findViewById(R.id.tv_window_sure_submit)
        // The label is read before any show call changes it, so it is the layout's own text.
        mDefaultButtonText = mTvWindowSureSubmit!!.text
        mTitleTv = contentView.findViewById(R.id.tv_window_title)
        cbNoMorePrompts = contentView.findViewById(R.id.cb_no_more_prompts)
        mTvWindowContent = contentView.findViewById(R.id.tv_window_content)

        mTvWindowSureSubmit!!.run {
            setOnClickListener {
                // The listener runs first, then the id is saved, then the popup is dismissed.
                mListener!!.onChange()
                // 勾选“不再提示”时记住该按钮
                if (cbNoMorePrompts!!.isChecked) {
                    KVUtil.addButtonId(mButtonId!!)
                }
                dismiss()
            }
        }
        cbNoMorePrompts!!.run {
            isChecked = false
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }


    /**
     * Shows the popup with the default button label.
     */
    fun show(view: View?, title: String, context: String, buttonId : String) {
        mTvWindowSureSubmit!!.run {
            setText(mDefaultButtonText)
        }
        // 重置
        mButtonId = buttonId
        cbNoMorePrompts!!.run {
            isChecked = false
        }

        // "0" hides the checkbox. Since it was just unchecked, confirm then never saves an id: for
        // example, buttonId "0" only notifies the listener and dismisses.
        if ("0" != buttonId) {
            cbNoMorePrompts!!.run {
                visibility = View.VISIBLE
            }
        } else {
            cbNoMorePrompts!!.run {
                visibility = View.GONE
            }
        }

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

    /**
     * Works like the four-argument show, except that it sets buttonName as the confirm button's
     * label.
     */
    fun show(view: View?, title: String, context: String, buttonId: String, buttonName: String) {
        // 更改按钮名称
        mTvWindowSureSubmit!!.run {
            setText(buttonName)
        }
        // 重置
        mButtonId = buttonId
        cbNoMorePrompts!!.run {
            isChecked = false
        }

        if ("0" != buttonId) {
            cbNoMorePrompts!!.run {
                visibility = View.VISIBLE
            }
        } else {
            cbNoMorePrompts!!.run {
                visibility = View.GONE
            }
        }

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

    /**
     * Called when the confirm button is tapped, before the popup is dismissed.
     */
    interface OnfitListener {
        fun onChange()
    }
}
