/*
 * Shows a full-screen popup with a wheel built directly from a list of strings, and reports the
 * confirmed index to a listener. The init block inflates the layout and sizes the window to the
 * display. It also sets a ColorDrawable background from the color string and the animation, then
 * binds the views. setData installs the adapter, resets the selection to the first item and
 * attaches the button handlers, so it must be called before the buttons are used. Confirm passes
 * the wheel's current index, which is the position in the given list, and then dismisses.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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

/**
 * 滚轮选择弹窗
 */
class CurrencyPopUpIdentityWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var mListener: OnSelectItemListener? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.popup_duration, null, false)
        contentView = rootView

        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim  //动画效果
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        ll_popup_sport_type = contentView.findViewById(R.id.ll_popup_distance)
        wv_duration = contentView.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = contentView.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = contentView.findViewById(R.id.tv_sure_pop)
    }

    fun setData(data: List<String>?) {

        //设置适配器
        val arrayWheelAdapter = ArrayWheelAdapter(data)

        wv_duration!!.setAdapter(arrayWheelAdapter) //适配器

        wv_duration!!.cancelFuture()

        //设置选中
        wv_duration!!.setCurrentItem(0)

        //设置是否能够循环滚动
        wv_duration!!.setCyclic(false)

        //初始化控件事件
        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // mListener must be set through setOnSelectItemListener before confirm is tapped, or
            // the !! throws.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    interface OnSelectItemListener {
        fun onSelectItem(item: Int)
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener?) {
        this.mListener = listener
    }

    fun show(anchor: View?) {
        if (anchor != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
