/*
 * Shows a full-screen bottom popup whose wheel lists caller-supplied strings, with cancel and
 * confirm buttons. Callers construct it, call setData to fill the wheel and attach both click
 * listeners, register an OnSelectItemPopUpListener, and then call show. On confirm, the listener
 * receives the wheel position shifted down by one, and then the popup closes.
 */
package com.torvatix.appname.window

import android.content.Context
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

/*
 * 通用底部弹框
 */
class UniversalPopupWindow(val context: Context,val parent: ViewGroup): PopupWindow() {

    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null

    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null

    private var mListener: OnSelectItemPopUpListener? = null

    init {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.popup_universal_window, null, false)
        val dm: DisplayMetrics = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        setContentView(view)
        // The content is set first because bindView looks up the wheel and the buttons through
        // contentView.
        bindView(contentView)
    }

    private fun bindView(contentView: View) {

        ll_popup_sport_type =
            contentView.findViewById(R.id.ll_popup_distance_universal)

        wv_duration = contentView.findViewById(R.id.wv_duration_universal)
        tv_tv_cancel_pop = contentView.findViewById(R.id.tv_tv_cancel_pop_universal)
        tv_sure_pop = contentView.findViewById(R.id.tv_sure_pop_universal)

    }

    /**
     * The list is passed to the adapter as it is, with no rows added, so the wheel shows exactly
     * the given strings, starts at row 0 and does not wrap around.
     */
    fun setData(list: List<String>?) {



        val adapter = ArrayWheelAdapter<Any>(list)
        wv_duration!!.adapter = adapter
        wv_duration!!.cancelFuture()
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)
        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }
        tv_sure_pop!!.setOnClickListener {
            // The reported value is the wheel position minus one: position 3 is reported as 2, and
            // the first row, position 0, is reported as -1. Callers that index into their list
            // have to allow for this offset.
            mListener!!.onSelectItem(wv_duration!!.currentItem - 1)
            dismiss()
        }

    }

    fun setOnSelectItemPopUpListener(mListener: OnSelectItemPopUpListener?) {
        this.mListener = mListener
    }

    interface OnSelectItemPopUpListener {
        fun onSelectItem(index: Int)
    }

    /**
     * The view argument does not affect placement; both branches show the popup at the bottom of
     * parent.
     */
    fun show(view: View?){
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }else{
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
