/*
 * Shows a full-screen popup with a wheel picker over a caller-supplied list of strings, and
 * reports the selected position through a listener. The constructor inflates the layout, sizes the
 * window to the display, and binds its views. setData then installs the adapter and the button
 * handlers, so the buttons do nothing until it has been called. Confirm sends the wheel's current
 * index to the listener, which must already be set because it is dereferenced with !!, and then
 * dismisses the window.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.torvatix.appname.R

class CurrencyPopUpWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null

    private var ll_popup_sport_type: RelativeLayout? = null

    private var mListener: OnSelectItemPopUpListener? = null


    init {
        this.contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_duration, null, false)
        // Full display width and height make the translucent background cover the entire screen.
        val dm: DisplayMetrics = context.resources.displayMetrics
        //设置宽度
        width = dm.widthPixels
        height = dm.heightPixels
        //设置背景颜色
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        //设置添加屏幕弹出的速度
        setAnimationStyle(R.style.alpha_window_anim)
        isFocusable = true
        isOutsideTouchable = false
        //设置响应屏幕的触屏事件
        isTouchable = true
        bindView(contentView)
    }


    private fun bindView(popupWindow: View) {
        ll_popup_sport_type = popupWindow.findViewById(R.id.ll_popup_distance)
        wv_duration = popupWindow.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = popupWindow.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = popupWindow.findViewById(R.id.tv_sure_pop)


    }


    /**
     * The wheel shows the strings in their given order, so the index sent on confirm is a position
     * in item. Picking "b" from ["a","b","c"] yields 1.
     */
    fun setData(item: MutableList<String>?) {
        val adapter1 = ArrayWheelAdapter(item)
        wv_duration!!.adapter = adapter1

        wv_duration!!.cancelFuture()
        // The selection resets to the first entry on every call, and cyclic scrolling is off, so
        // the wheel stops at both ends.
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)

        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }

        tv_sure_pop!!.setOnClickListener {
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }



    }

    interface OnSelectItemPopUpListener {
        fun onSelectItem(index: Int)
    }

    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
        mListener = listener
    }


    /**
     * The window always anchors to the bottom of parent at offset 0,0, whether or not v is null.
     */
    fun show(v: View?) {
        if (v != null) {
            showAtLocation(parent,Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent,Gravity.BOTTOM, 0, 0)
        }
    }



}
