/*
 * Shows a full-screen popup whose wheel holds a fixed placeholder entry followed by school names,
 * and reports the chosen school's position to a listener. The init block inflates the layout,
 * sizes the window to the display and binds the views. setData builds the wheel list and attaches
 * the button handlers, so it has to be called before either button is tapped. Confirm converts the
 * wheel index back into an index into the list given to setData and then dismisses, while cancel
 * only dismisses.
 */
package com.torvatix.appname.window

import android.content.Context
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
import com.torvatix.appname.ui.mine.bean.ChooseSchool

/**
 * 意向学校窗口选择
 */
class ChooseSchoolKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var mListener: OnSelectItemPopUpListener? = null

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.popup_training_program, null, false)
        contentView = rootView

        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        animationStyle = R.style.alpha_window_anim  //动画效果
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        ll_popup_sport_type =
            contentView.findViewById(R.id.ll_popup_distance_training_program)
        wv_duration = contentView.findViewById(R.id.wv_duration_training_program)
        tv_tv_cancel_pop =
            contentView.findViewById(R.id.tv_tv_cancel_pop_training_program)
        tv_sure_pop = contentView.findViewById(R.id.tv_sure_pop_training_program)
    }

    fun setData(data: List<ChooseSchool>?) {
        val mData = ArrayList<String>()
        // The placeholder always sits at wheel index 0, which shifts every school down by one.
        mData.add("学校")
        // data must not be null, because the !! throws otherwise.
        for (school in data!!) {

            mData.add(school.schoolName)
        }

        //设置适配器
        val arrayWheelAdapter = ArrayWheelAdapter(mData)

        wv_duration!!.setAdapter(arrayWheelAdapter) //适配器

        wv_duration!!.smoothScroll(WheelView.ACTION.CLICK)

        //设置选中
        wv_duration!!.setCurrentItem(0)

        //设置是否能够循环滚动
        wv_duration!!.setCyclic(false)

        //初始化控件事件
        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        // With schools [X, Y], picking Y (wheel index 2) reports 1. Confirming while the
        // placeholder is still selected reports -1.
        tv_sure_pop!!.setOnClickListener {
            // 第一项是占位的“学校”，所以下标减一
            mListener!!.onSelectItem(
                wv_duration!!.currentItem - 1
            )
            dismiss()
        }
    }

    interface OnSelectItemPopUpListener {
        fun onSelectItem(item: Int)
    }

    /**
     * Replaces any earlier listener. It must be non-null by the time confirm is tapped.
     */
    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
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
