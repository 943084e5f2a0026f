/*
 * Shows a full-screen dimmed prompt whose title and confirm text the caller sets, and forwards the
 * confirm and go-home taps to OnSelectItemListener. Back presses are blocked twice: the content
 * view's key listener consumes them, and the overridden dismiss inspects the call stack to ignore
 * the Back dismissal from the popup's frame view. Only the edit button and explicit dismiss calls
 * close the window. setShow swaps the single confirm button for the home/edit row.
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

class PromptPopUpKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow(context) {

    private var ll_home_edit: LinearLayout? = null
    private var mListener: OnSelectItemListener? = null
    private var tv_prompt_sure: TextView? = null
    private var tv_go_home: TextView? = null
    private var tv_go_edit: TextView? = null
    private var tv_mine_promp_title: TextView? = null

    init {

        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_prompt, null)
        setContentView(contentView)
        width = context.resources.displayMetrics.widthPixels
        height = context.resources.displayMetrics.heightPixels
        isFocusable = true
        isTouchable = true
        isOutsideTouchable=false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // The content view needs focus to receive key events; its key listener consumes Back, and
        // dismiss() ignores the Back dismissal made by the popup's frame view.
        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        contentView.requestFocus()
        // Returning true for ACTION_DOWN makes the content view own every gesture that lands on
        // it, so taps on the dimmed area go no further.
        contentView.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_DOWN }
        contentView.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_DOWN }
        bindView(contentView)
    }

    private fun bindView(view: View) {
        tv_prompt_sure = view.findViewById<TextView>(R.id.tv_prompt_sure)
        tv_go_home = view.findViewById<TextView>(R.id.tv_go_home)
        tv_go_edit = view.findViewById<TextView>(R.id.tv_go_edit)
        ll_home_edit = view.findViewById<LinearLayout>(R.id.ll_home_edit)
        tv_mine_promp_title = view.findViewById<TextView>(R.id.tv_mine_promp_title)
        // Confirm and go-home only notify the listener and leave the window open, so closing it is
        // left to the listener or another call to dismiss.
        tv_prompt_sure!!.setOnClickListener { mListener!!.onSelectItem() }
        tv_go_edit!!.setOnClickListener { this.dismiss() }
        tv_go_home!!.setOnClickListener { mListener!!.onSelectGoHome() }
    }

    fun setData(string: Spanned?, string2: String?) {
        tv_mine_promp_title!!.setText(string)
        tv_prompt_sure!!.setText(string2)
    }

    fun setData(string: Spanned?) {
        tv_mine_promp_title!!.setText(string)
    }

    //点击监听器
    interface OnSelectItemListener {
        fun onSelectItem()
        fun onSelectGoHome()
    }

    fun setOnSelectItemKtListener(listener: OnSelectItemListener?) {
        mListener = listener
    }

    override fun dismiss() {
        // A dismiss reached from a listener or from the edit button has a different caller frame
        // and still closes the window.
        if (isBackFromFrame()) return
        super.dismiss()
    }

    private fun isBackFromFrame(): Boolean {
        val trace = Thread.currentThread().stackTrace
        // For example, if this dismiss is not on the stack, i is -1 and getOrNull(0) returns the
        // top frame, so the i >= 0 test is what turns that case into false. Otherwise the frame
        // just below dismiss is its caller.
        val i = trace.indexOfFirst { it.className == PromptPopUpKtWindow::class.java.name && it.methodName == "dismiss" }
        val caller = trace.getOrNull(i + 1) ?: return false
        // endsWith: a host that instruments the framework, such as Robolectric, prefixes the frame's name.
        return i >= 0 && caller.methodName.endsWith("dispatchKeyEvent") && caller.className.startsWith(PopupWindow::class.java.name)
    }

    fun setShow(b: Boolean?) {
        // Only true changes anything; false or null leaves the current visibility as it is.
        if (b == true) { this.ll_home_edit!!.visibility=View.VISIBLE;tv_prompt_sure!!.visibility=View.GONE }
    }

    fun show(view: View?) {
        if (view != null) { showAtLocation(parent, Gravity.BOTTOM, 0, 0) } else { showAtLocation(parent, Gravity.BOTTOM, 0, 0) }
    }

}
