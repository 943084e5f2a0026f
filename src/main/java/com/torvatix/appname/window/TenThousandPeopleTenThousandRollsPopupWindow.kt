/*
 * A full-screen popup over a translucent dark background that lists strings and reports the tapped
 * one through OnfitListener.onChange. The init block creates an empty adapter in bindView, so
 * setData only swaps its contents. The close image dismisses the popup. A listener must be set
 * before any row is tapped, because the click handler dereferences it with !!. showBelow anchors
 * the popup under a given view.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.adapter.TenThousandPeopleTenThousandRollsAdapter

class TenThousandPeopleTenThousandRollsPopupWindow(val context: Context) : PopupWindow() {

    private var rv_ten_thousand_people_rolls: RecyclerView? = null
    private var mRvPositionFireProtection: RecyclerView? = null
    private var mListener: OnfitListener? = null
    /**
     * The adapter is assigned in bindView during init, so it is ready as soon as the constructor
     * returns.
     */
    lateinit var mTenThousandPeopleTenThousandRollsAdapter: TenThousandPeopleTenThousandRollsAdapter
    lateinit var linearFirefighters: LinearLayoutManager

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_ten_thousand_people_rolls, null, false)
        val outMetrics = context.resources.displayMetrics
        width = outMetrics.widthPixels
        height = outMetrics.heightPixels
        // This semi-transparent black background sits behind the list and dims what lies under the
        // popup.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        setAnimationStyle(R.style.alpha_window_anim)
        // A popup that is not focusable leaves key input such as back to the window beneath it.
        isFocusable = false
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTenThousandPeopleTenThousandRollsAdapter =
            TenThousandPeopleTenThousandRollsAdapter(null,null)
        rv_ten_thousand_people_rolls = contentView.findViewById(R.id.rv_ten_thousand_people_rolls) as RecyclerView?
        rv_ten_thousand_people_rolls!!.adapter = mTenThousandPeopleTenThousandRollsAdapter
        rv_ten_thousand_people_rolls!!.layoutManager =LinearLayoutManager(context)
        // The tapped row's string goes to onChange, and the popup stays open.
        mTenThousandPeopleTenThousandRollsAdapter.setOnItemClickListener { adapter, view, position -> 
            val beans = adapter.data[position] as String
            mListener!!.onChange(beans)
        }
        contentView.findViewById<ImageView>(R.id.iv_switch_test_questions).setOnClickListener {
            dismiss()
        }
    }

    fun setData(string:List<String>){
        // The cast to MutableList does not copy the list, so the adapter receives the caller's
        // list object itself.
        mTenThousandPeopleTenThousandRollsAdapter.setNewInstance(string as MutableList<String>)
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    interface OnfitListener {
        fun onChangeCheck(isSelect:Boolean)
        /**
         * onChange receives the text of the tapped row.
         */
        fun onChange(item: String)

    }

    /**
     * The offsets default to 0, which places the popup directly under the anchor's bottom-left
     * corner.
     */
    fun showBelow(imageView: View,xoff:Int = 0, yoff:Int = 0) {
        showAsDropDown(imageView,xoff,yoff)
    }
}
