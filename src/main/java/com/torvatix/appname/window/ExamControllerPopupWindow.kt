/*
 * A bottom-anchored, screen-sized panel for text size and one display switch. Its init block
 * inflates the layout and runs bindView, which preselects one of three size radio buttons and the
 * switch from values read through KVUtil and wires every control. User choices are not stored
 * here; they go to the OnfitListener as a size number or the switch state. setOnfitListener must
 * therefore be called before the panel is shown, or the first tap throws on mListener!!.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.adapter.FirefightersAdapter
import com.torvatix.appname.ui.mine.adapter.PositionAssignedAdapter
import com.torvatix.appname.ui.mine.bean.FirefightersBean
import com.torvatix.appname.ui.mine.bean.StudentSocialStaff

class ExamControllerPopupWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mRvFirefightersFireProtection: RecyclerView?=null
    private var mRvPositionFireProtection: RecyclerView?=null

    lateinit var linearFirefighters: LinearLayoutManager
    /**
     * 绑定View
     * @param view
     */
    private fun bindView(view: View) {
        KVUtil.getBoolean("size_float")
        // Stored sizes 15, 18 and 21 map to the three radio buttons; for any other value, such as
        // 16, this code checks none of them.
        when (KVUtil.getInt("size_float")) {
            15 -> {
                view.findViewById<RadioButton>(R.id.rb_standard).isChecked = true
            }
            18 -> {
                view.findViewById<RadioButton>(R.id.rb_large_size).isChecked = true
            }
            21 -> {
                view.findViewById<RadioButton>(R.id.rb_extra_large_size).isChecked = true
            }
        }
        KVUtil.getBoolean("is_check")

        view.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked=KVUtil.getBoolean("is_check")
        // The switch toggles itself before the click listener runs, so isChecked here is already
        // the new state, which is passed on without being saved.
        view.findViewById<SwitchCompat>(R.id.sc_is_check).setOnClickListener {
            mListener!!.onChangeCheck(
                view.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked
            )
        }

        // Taps on this root layout close the panel; taps on the radio buttons and the switch are
        // handled by those controls instead.
        view.findViewById<RelativeLayout>(R.id.ll_popup_controller).setOnClickListener {
            dismiss()
        }

        // Each button reports the same number that the when above maps back to it, for example 18
        // for rb_large_size.
        view.findViewById<RadioButton>(R.id.rb_standard).setOnClickListener {
            mListener!!.onChange(15)
        }

        view.findViewById<RadioButton>(R.id.rb_large_size).setOnClickListener {
            mListener!!.onChange(18)
        }
        view.findViewById<RadioButton>(R.id.rb_extra_large_size).setOnClickListener {
            mListener!!.onChange(21)
        }
    }
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter
    lateinit var mFirefightersAdapter: FirefightersAdapter
    fun setData(
        mStudentSocialStaff: List<StudentSocialStaff>,
        mFirefightersBean: List<FirefightersBean>,
    ){
        // addData appends to whatever each adapter already holds, and both lateinit adapters must
        // be assigned before this call.
        mPositionAssignedAdapter.addData(mStudentSocialStaff)
        mFirefightersAdapter.addData(mFirefightersBean)
    }
    init {
        //初始化ContentView
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_controller, null, false)
        //设置popupWindow宽高
        val metrics = context.resources.displayMetrics
        // The size is read once from the display metrics, for example 1080 by 2340 pixels, and is
        // not updated if the screen size changes later.
        val screenWidth = metrics.widthPixels //屏幕宽度
        val screenHeight = metrics.heightPixels //屏幕高度
        this.width = screenWidth
        this.height = screenHeight
        //popupWindow背景颜色
        this.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        //设置popupWindow进出动画
        this.animationStyle = R.style.alpha_window_anim
        //设置popupWindow不可获取焦点
        this.isFocusable = false
        //设置popupWindow点击外部消失
        this.isOutsideTouchable = true
        this.isTouchable = true
        bindView(contentView)
    }
    /**
     * 设置view显示在界面的位置
     * @param view
     */
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 设置view显示在界面的位置
     * @param view
     */
    fun show(view: View?, contentBtn: Spanned) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }


    /**
     * This initializer runs after the init block. That is harmless, because bindView reads
     * mListener only inside click handlers that run later.
     */
    private var mListener: OnfitListener? = null
    interface OnfitListener {
        fun onChange(size: Int)
        fun onChangeCheck(setDisplayStatus:Boolean)
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }
}
