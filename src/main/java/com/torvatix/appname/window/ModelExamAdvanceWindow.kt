/*
 * Shows a full-screen pop-up from the bottom of parent with a title, a body and one confirm button
 * supplied by the caller. Tapping that button closes the window and then calls the registered
 * OnfitListener. The layout is inflated and its views bound once in init, so show only swaps text
 * before displaying. setOnfitListener must be called before the confirm button can be tapped,
 * because the listener is read with !!.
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

/**
 *
 * 模拟考试确定提交弹窗
 */

class ModelExamAdvanceWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

  private  var mTitleTv: AppCompatTextView? = null
  private  var mTvWindowSureSubmit: AppCompatTextView? = null
  private  var mTvWindowContent: AppCompatTextView? = null
  private var mListener: OnfitListener? = null

  interface OnfitListener {
    fun onChange()
  }
  init {
    val contentView = LayoutInflater.from(context).inflate(R.layout.window_model_exam_with_advance_exam, null,false)
    contentView?.let {
      setContentView(it)
    }
    val dm = context.resources.displayMetrics
    width = dm.widthPixels
    height = dm.heightPixels
    // An empty ColorDrawable gives the window a background, which together with isOutsideTouchable
    // lets a touch outside the content dismiss it.
    setBackgroundDrawable(ColorDrawable())
    animationStyle = R.style.alpha_window_anim
    isFocusable = true
    isOutsideTouchable = true
    isTouchable = true
    contentView?.let {
      bindView(it)
    }
  }

  private fun bindView(view: View) {
    mTvWindowSureSubmit = view.findViewById<AppCompatTextView>(R.id.tv_window_sure_submit_answering_interface_advance_exam)
    mTitleTv =view.findViewById<AppCompatTextView>(R.id.tv_window_title_answering_interface_advance_exam)
    mTvWindowContent =view.findViewById<AppCompatTextView>(R.id.tv_window_content_answering_interface_advance_exam)
    // Dismisses before notifying, so the listener runs with the window already closed.
    mTvWindowSureSubmit!!.setOnClickListener {
      dismiss()
      mListener!!.onChange()
    }
  }

  fun setOnfitListener(listener: OnfitListener) {
    this.mListener = listener
  }

  /**
   * The context parameter here is a String holding the body text and shadows the class's context
   * property. Both branches on view place the window the same way, anchored to parent at the
   * bottom with no offset.
   */
  fun show(view: View?,title:String,context:String) {
    title.let {
      mTitleTv?.text = it
    }
    context.let {
      mTvWindowContent?.text = it
    }
    if (view != null) {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    } else {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
  }

}
