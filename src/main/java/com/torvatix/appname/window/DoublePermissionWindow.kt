/*
 * Shows a full-screen, transparent popup at the top of parent with a title line and a content
 * line, and holds it open against stray input. The init block inflates the layout, sizes and
 * focuses it, then binds the two text views, so setData can run any time after construction to
 * fill them.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.torvatix.appname.R

class DoublePermissionWindow(val context: Context, val parent: ViewGroup) : PopupWindow(context) {
    /**
     * 绑定View
     * @param view
     */
    private fun bindView(view: View) {
        tv_double_title_permission = view.findViewById(R.id.tv_double_title_permission)
        tv_double_title_permission_content = view.findViewById(R.id.tv_double_title_permission_content)
    }

    private var tv_double_title_permission: TextView?=null
    private var tv_double_title_permission_content: TextView?=null
    override fun dismiss() {
        super.dismiss()
    }

    init {
        //初始化ContentView
        contentView = LayoutInflater.from(context).inflate(R.layout.double_popup_permission, null)
        //设置popupWindow宽高
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置popupWindow可获取焦点
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = false
        //popupWindow背景颜色
        this.setBackgroundDrawable(ColorDrawable(0));
        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        contentView.requestFocus()
        // Touch-down events that reach the content view are consumed here, so they go no further.
        contentView.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_DOWN }
        // Consumes back-key down events that reach the content view; the focus setup above is what
        // lets key events arrive at it.
        contentView.setOnKeyListener { v, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }
        bindView(contentView)
    }

    fun setData(
        title1:String?,
        title2:String?,
    ){
        // Both views come from bindView in init, so the !! holds as long as the layout contains
        // both ids; a null title leaves that line empty.
        tv_double_title_permission!!.text=title1
        tv_double_title_permission_content!!.text=title2
    }

    interface OnSelectItemListener {
        fun onSelectItem()
    }

    /**
     * This initializer runs after the init block above, so nothing stored in this field during
     * construction would survive.
     */
    private var mListener: OnSelectItemListener? = null
    fun setOnSelectItemKtListener(listener: OnSelectItemListener?) {
        mListener = listener
    }

    /**
     * 设置view显示在界面的位置
     * @param view
     */
    fun show(view: View?) {
        // Both branches place the popup at the top of parent with no offset, so the view argument
        // never changes where it appears.
        if (view != null) {
            showAtLocation(parent, Gravity.TOP, 0, 0)
        } else {
            showAtLocation(parent, Gravity.TOP, 0, 0)
        }
    }
}
