/*
 * Presents a full-screen confirmation popup with a title, a content text and two buttons, shown
 * from the bottom of the parent view group. The constructor inflates the layout and binds the
 * views once. The right-hand button forwards to the listener's onChange without dismissing, while
 * the left-hand button only dismisses. Each show overload writes a different subset of texts and
 * visibilities before displaying, and nothing is reset between calls, so whatever one overload set
 * stays in place when another is used later.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

class MineExamFallbackWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: OnfitListener? = null

    private var mCoverIv: AppCompatTextView? = null

    private var mWindowSure: AppCompatTextView? = null

    private var mtv_answer_content_fallback: AppCompatTextView? = null

    private var tv_mine_exam_fallback_title: AppCompatTextView? = null

    private var tv_show_commit: AppCompatTextView? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_mine_exam_fallback, null, false)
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
        mtv_answer_content_fallback = view.findViewById(R.id.tv_answer_content_fallback)
        tv_mine_exam_fallback_title = view.findViewById(R.id.tv_mine_exam_fallback_title)
        tv_show_commit = view.findViewById(R.id.tv_show_commit)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_dismiss_fallback)
        mWindowSure = view.findViewById(R.id.tv_window_sure_fallback)
        // Calls onChange only and leaves the window open, so the listener has to dismiss it if
        // needed. With no listener set, the tap does nothing.
        view.findViewById<View>(R.id.tv_window_sure_fallback).setOnClickListener {
            mListener?.onChange()
        }
        view.findViewById<View>(R.id.tv_window_cancel_dismiss_fallback).setOnClickListener {
            dismiss()
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }


    /**
     * Puts the title as plain text into the content view, not the title view, and toggles the left
     * button. mCoverIv is dereferenced with !!, so the layout must contain that view.
     */
    fun show(view: View?, title: String, hideCancel: Boolean) {
        mtv_answer_content_fallback?.text = title
        if (hideCancel) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }

        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Renders the content as HTML and relabels the confirm button, but leaves the left button's
     * visibility as the previous call left it.
     */
    fun show(view: View?, title: String, mShowCommit: String, contentBtn: String) {

        mWindowSure?.text = contentBtn
        mtv_answer_content_fallback?.text = Html.fromHtml(title)

        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Fills both the title and the content from HTML and relabels both buttons. It also hides
     * tv_show_commit, and the other overloads do not undo that.
     */
    fun show(view: View?, title: String, content: String, mShowCommit: String, contentBtn: String, contentBtnLeft: String) {

        mWindowSure?.text = contentBtn
        mCoverIv?.text = contentBtnLeft
        tv_mine_exam_fallback_title?.text = Html.fromHtml(title)
        mtv_answer_content_fallback?.text = Html.fromHtml(content)
        tv_show_commit?.visibility = View.GONE

        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        //点击按钮操作
        fun onChange()
        //马上交卷
        fun onSubmitThePaperNow()
    }
}
