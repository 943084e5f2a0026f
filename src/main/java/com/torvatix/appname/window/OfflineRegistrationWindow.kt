/*
 * Shows a full-screen, bottom-anchored dialog with a title and three controls. A confirm button
 * calls OnfitListener.onChange without closing, while a cancel text and a close icon both dismiss.
 * Either show overload sets the title, optionally hides the cancel text, then displays the window.
 * The first overload renders the title as HTML; the second sets it as plain text and also replaces
 * the confirm button's label.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

class OfflineRegistrationWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

  private var mTitleTv: AppCompatTextView? = null
  private var mWindowSure: AppCompatTextView? = null
  /**
   * Holds the cancel text view; show toggles its visibility.
   */
  private var mCoverIv: AppCompatTextView? = null
  private var mListener: OnfitListener? = null

  interface OnfitListener {
    fun onChange();
  }

  init {
    val contentView = LayoutInflater.from(context).inflate(R.layout.window_offline_registration, null, false)
    contentView?.let {
      setContentView(it)
    }
    val dm = context.resources.displayMetrics
    width = dm.widthPixels
    height = dm.heightPixels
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
    mTitleTv = view.findViewById<AppCompatTextView>(R.id.tv_mine_exam_title_offline)
    mCoverIv = view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_offline_dismiss)
    mWindowSure = view.findViewById<AppCompatTextView>(R.id.tv_window_sure_offline)
    // With no listener set, the tap does nothing and the window stays open.
    view.findViewById<AppCompatTextView>(R.id.tv_window_sure_offline).setOnClickListener {
      mListener?.onChange()
    }
    view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_offline_dismiss).setOnClickListener {
      dismiss()
    }
    view.findViewById<ImageView>(R.id.iv_cancel_right_offline).setOnClickListener {
      dismiss()
    }
  }

  fun setOnfitListener(listener: OnfitListener) {
    this.mListener = listener
  }

  fun show(view: View?, title: String, isShow: Boolean) {
    title.let {
      mTitleTv?.text = Html.fromHtml(it)
    }
    // When isShow is true the cancel text is hidden, leaving the close icon as the only dismiss
    // control inside the dialog; when false the cancel text is shown.
    if (isShow) {
      mCoverIv!!.visibility = View.GONE
    } else {
      mCoverIv!!.visibility = View.VISIBLE
    }
    if (view != null) {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    } else {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
  }

  /**
   * Both branches on view place the window the same way, anchored to parent at the bottom with no
   * offset.
   */
  fun show(view: View?, title: String, isShow: Boolean, contentBtn: String) {
    contentBtn.let {
      mWindowSure?.text = it
    }
    title.let {
      mTitleTv?.text = it
    }
    if (isShow) {
      mCoverIv!!.visibility = View.GONE
    } else {
      mCoverIv!!.visibility = View.VISIBLE
    }
    if (view != null) {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    } else {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
  }

}
