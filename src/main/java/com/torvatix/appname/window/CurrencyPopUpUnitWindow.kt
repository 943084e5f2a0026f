/*
 * Shows a full-screen popup with a single wheel picker filled from the UnitName of each response
 * item, and reports the chosen position through a listener. The constructor inflates the layout,
 * sizes and styles the window, then looks up its views. setData fills the wheel and wires the
 * cancel and confirm buttons, so it must run before either button responds. Confirm passes the
 * wheel's current index to the listener stored by setOnSelectItemPopUpListener, which must be set
 * by then because it is dereferenced with !!.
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
import com.torvatix.appname.ui.mine.bean.SocialUnitByPhoneNumberResponse

class CurrencyPopUpUnitWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null

    private var ll_popup_sport_type: RelativeLayout? = null

    private var mListener: OnSelectItemPopUpListener? = null


    init {
        this.contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_duration, null, false)
        // The window takes the full display size in pixels, so the half-transparent black
        // background dims the whole screen behind the picker.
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
     * item must be non-null. Names are added in list order, so the reported index points straight
     * back into item. For example, with three units and the wheel on the second, the listener gets
     * 1.
     */
    fun setData(item: MutableList<SocialUnitByPhoneNumberResponse>?) {
        val mDate: MutableList<String?> = ArrayList()
        item!!.forEach {
            mDate.add(it.UnitName)
        }


        val adapter1 = ArrayWheelAdapter(mDate)
        wv_duration!!.adapter = adapter1

        wv_duration!!.cancelFuture()
        // Each call restarts the selection at the first entry, with no wrap-around past either
        // end.
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)

        // Listeners are attached here rather than in bindView, so each call replaces the previous
        // ones.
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
     * Both branches place the window at the bottom of parent with no offset, so v does not change
     * where it appears.
     */
    fun show(v: View?) {
        if (v != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }



}
