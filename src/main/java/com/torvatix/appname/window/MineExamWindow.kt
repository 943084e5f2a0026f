/*
 * Shows a full-screen popup with one title text and two buttons, displayed at the bottom of the
 * given parent. The views are bound once in the constructor. The confirm view calls the listener's
 * onChange and leaves the window open, while the cancel view only dismisses it. Both show
 * overloads set the title and the cancel button's visibility. The second also relabels the confirm
 * button, and that label persists into later calls of the first overload.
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

class MineExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: OnfitListener? = null

    private var mTitleTv: AppCompatTextView? = null

    private var mCoverIv: AppCompatTextView? = null

    private var mWindowSure: AppCompatTextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_mine_exam, null, false)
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
        mTitleTv = view.findViewById(R.id.tv_mine_exam_title)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_dismiss)
        mWindowSure = view.findViewById(R.id.tv_window_sure)
        view.findViewById<View>(R.id.tv_window_sure).setOnClickListener {
            mListener?.onChange()
        }
        view.findViewById<View>(R.id.tv_window_cancel_dismiss).setOnClickListener {
            dismiss()
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    /**
     * Parses the title as HTML, whereas the four-argument overload shows it as plain text, so
     * markup only renders through this one.
     */
    fun show(view: View?, title: String,hideCancel:Boolean) {
        mTitleTv?.text = Html.fromHtml(title)
        if (hideCancel){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }

        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }


    /**
     * hideCancel=true removes the cancel view from layout with GONE, so it takes no space; false
     * restores it.
     */
    fun show(view: View?, title: String,hideCancel:Boolean,contentBtn: String) {

        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
        if (hideCancel){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }

        if (view != null) {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }
    interface OnfitListener {
        fun onChange()
    }
}
