/*
 * Shows a full-screen permission prompt at the bottom of parent that blocks outside taps and the
 * back key on its content view. The prompt starts with a single confirm button that calls
 * OnSelectItemListener. setShow(true) swaps in the home/edit row, where the edit button dismisses
 * the window. setData and setContent fill the title and the permission text with plain or spanned
 * text. A listener must be passed to setOnSelectItemKtListener before the confirm button is
 * tapped, since it is read with !!.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.torvatix.appname.R

class PermissionPopUpKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow(context) {

    private var tv_go_home: TextView? = null
    private var tv_go_edit: TextView? = null
    private var tv_prompt_sure: TextView? = null
    private var ll_home_edit: LinearLayout? = null
    private var tv_mine_promp_title: TextView? = null
    private var tv_mine_promp_title_permission: TextView? = null
    private var mListener: OnSelectItemListener? = null

    interface OnSelectItemListener {
        fun onSelectItem()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_permission, null)
        contentView = view
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // Focus on the content view lets it receive key events for the key listener below.
        contentView.isFocusableInTouchMode = true //设置触摸
        contentView.isFocusable = true //设置聚焦
        contentView.requestFocus()
        // Returning true on ACTION_DOWN consumes touches that no child view handled, so they go no
        // further; other actions return false.
        contentView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener true
            }
            false
        }
        //设置按钮监听
        contentView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

                return@setOnKeyListener true
            }
            false
        }
        // This listener replaces the one set just above and consumes only the back key's down
        // event.
        contentView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

                true
            } else {
                false
            }
        }

        bindView(contentView)
    }
    fun setShow(isExam:Boolean?){
        // Only true changes anything. False or null leaves the current visibility as it is, so it
        // does not undo an earlier true.
        if (isExam==true){
            ll_home_edit!!.visibility = View.VISIBLE
            tv_prompt_sure!!.visibility = View.GONE
        }
    }

    private fun bindView(view: View) {
        tv_prompt_sure = view.findViewById(R.id.tv_prompt_sure_permission)
        tv_go_home = view.findViewById(R.id.tv_go_home_permission)
        tv_go_edit = view.findViewById(R.id.tv_go_edit_permission)
        ll_home_edit = view.findViewById(R.id.ll_home_edit_permission)
        tv_mine_promp_title =  view.findViewById(R.id.tv_mine_permission_title)
        tv_mine_promp_title_permission =view.findViewById(R.id.tv_mine_promp_title_permission)
        tv_prompt_sure!!.setOnClickListener {
            mListener!!.onSelectItem()
        }
        tv_go_edit!!.setOnClickListener {

            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * spannedContent is a nullable String and is set as plain text.
     */
    fun setData(content: String,spannedContent: String?) {

        tv_mine_promp_title!!.text = content
        tv_mine_promp_title_permission!!.text = spannedContent
    }
    fun setContent(spannedContent: Spanned?) {
        tv_mine_promp_title_permission!!.text = spannedContent
    }

    fun setData(spanned: Spanned?) {
        tv_mine_promp_title!!.text = spanned
    }

    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun setOnSelectItemKtListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

}
