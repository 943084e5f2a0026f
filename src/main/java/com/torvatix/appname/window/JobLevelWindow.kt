/*
 * Shows a full-screen, bottom-anchored popup holding a non-cyclic wheel of strings and two
 * buttons, and reports the chosen row index to a listener. The constructor inflates the layout and
 * looks up the views. setData then fills the wheel and attaches both button handlers, so it must
 * run before show for the buttons to respond. Confirming reads the wheel's current index, passes
 * it to the listener and dismisses.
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

class JobLevelWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

	private var mListener: OnSelectItemPopUpListener? = null
	private var ll_popup_sport_type: RelativeLayout? = null
	private var wv_duration: WheelView? = null
	private var tv_tv_cancel_pop: TextView? = null
	private var tv_sure_pop: TextView? = null


	init {
		val view =
			LayoutInflater.from(context).inflate(R.layout.popup_job_level, null, false)
		val dm = context.resources.displayMetrics
		this.contentView = view
		this.width = dm.widthPixels
		this.height = dm.heightPixels
		this.animationStyle = R.style.alpha_window_anim
		this.isFocusable = true
		this.isOutsideTouchable = false
		this.isTouchable = true
		bindView(contentView)

	}

	private fun bindView(view: View) {
		ll_popup_sport_type =
			view.findViewById(R.id.ll_popup_distance_level) as RelativeLayout?
		wv_duration =
			view.findViewById(R.id.wv_duration_level) as WheelView?
		tv_tv_cancel_pop =
			view.findViewById(R.id.tv_tv_cancel_pop_level) as TextView?
		tv_sure_pop =
			view.findViewById(R.id.tv_sure_pop_level) as TextView?

	}


	/**
	 * Each call resets the selection to row 0, so an earlier choice is not kept. The confirm
	 * handler dereferences the listener with !!, so setOnSelectItemPopUpListener must have been
	 * given a non-null listener before the user confirms.
	 */
	fun setData(list: List<String>?) {
		val adapter = ArrayWheelAdapter(list)
		wv_duration!!.adapter = adapter
		wv_duration!!.cancelFuture()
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




	fun setOnSelectItemPopUpListener(mListener: OnSelectItemPopUpListener?) {
		this.mListener = mListener
	}

	fun show(view: View?) {
		if (view != null) {
			this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
		} else {
			this.showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
		}
	}

	fun interface OnSelectItemPopUpListener {
		fun onSelectItem(index :Int)
	}
}
