/*
 * Shows a full-screen wheel picker, inflated from the same layout as the province apply window,
 * that lists each entry's categoryName beneath a fixed prompt label and reports the confirmed row
 * to OnSelectItemPopUpListener. Calling setData fills the wheel and also attaches the cancel and
 * confirm handlers, so call it and set the listener before show.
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
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive

class ProvinceByActiveKtWindow(val context: Context, parent: ViewGroup) : PopupWindow() {
    private var mListener: OnSelectItemPopUpListener? = null
    /**
     * Kept for show, which always anchors the window to the bottom of this view group.
     */
    val parent: ViewGroup

    private var wv_duration: WheelView? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var tv_sure_pop: TextView? = null
    private var tv_tv_cancel_pop: TextView? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_training_program, null,false)
        setContentView(contentView)
        width = context.resources.displayMetrics.widthPixels
        height = context.resources.displayMetrics.heightPixels
        animationStyle = R.style.alpha_window_anim  //设置加载动画
        isFocusable = true //PopupWindow自行处理touch事件，优先级比Activity高
        isOutsideTouchable=false
        isTouchable = true
        this.parent = parent
        bindView(contentView)
    }

    private fun bindView(view:View) {
        ll_popup_sport_type = view.findViewById<RelativeLayout>(R.id.ll_popup_distance_training_program)
        wv_duration = view.findViewById<WheelView>(R.id.wv_duration_training_program)
        tv_tv_cancel_pop = view.findViewById<TextView>(R.id.tv_tv_cancel_pop_training_program)
        tv_sure_pop = view.findViewById<TextView>(R.id.tv_sure_pop_training_program)
    }

    //点击监听器
    interface OnSelectItemPopUpListener {
        fun onSelectItem(position: Int)
    }

    fun setOnSelectItemPopUpListener(listener:OnSelectItemPopUpListener?) {
        mListener = listener
    }

    //设置窗口显示
    fun show(view: View?) {
        if (view != null) { showAtLocation(parent, Gravity.BOTTOM, 0, 0) } else { showAtLocation(parent, Gravity.BOTTOM, 0, 0) } }

    /**
     * Throws if list is null. Each call installs a new adapter, so a second call shows only the
     * new entries.
     */
    fun setData(list: List<AreaListProvinceByActive>?) {
        var listSports = mutableListOf<String?>()
         listSports.add("选择省")
        for (i in list!!){
            listSports.add(i.categoryName)
        }
        var arrayWheelAdapter =  ArrayWheelAdapter<String?>(listSports)
        this.wv_duration!!.adapter = arrayWheelAdapter
        this.wv_duration!!.cancelFuture()
        // Starting at index 0 selects the label, and with cycling off it stays the first row
        // instead of following the last entry.
        this.wv_duration!!.currentItem = 0
        this.wv_duration!!.setCyclic(false)
        tv_tv_cancel_pop!!.setOnClickListener { this@ProvinceByActiveKtWindow.dismiss() }
        // The reported position is the wheel index minus 1, so it indexes list directly: wheel row
        // 1 gives 0, the first entry, and confirming on the label gives -1.
        tv_sure_pop!!.setOnClickListener { mListener!!.onSelectItem(wv_duration!!.currentItem -1)
            this@ProvinceByActiveKtWindow.dismiss() }
 }
}
