/*
 * A centered, screen-sized dialog that lists position assignments in a two-column grid and
 * firefighters in a vertical list. The init block inflates the layout and calls bindView, which
 * creates both adapters and their layout managers, so setData works right after construction.
 * setData replaces both lists and hides the position section when it has no entries. Tapping an
 * entry's delete icon reports that entry's SocialUnitID through OnfitListener. The popup is
 * focusable and ignores outside touches, so the cancel button in the layout is what closes it.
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
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.adapter.FirefightersAdapter
import com.torvatix.appname.ui.mine.adapter.PositionAssignedAdapter
import com.torvatix.appname.ui.mine.bean.FirefightersBean
import com.torvatix.appname.ui.mine.bean.StudentSocialStaff

class FireProtectionPopupWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private lateinit var mLogOutWindow: MineSecurityManagementWindow
    /**
     * These null initializers run before the init block because they are declared above it, so the
     * values bindView assigns to them stand.
     */
    private var mRvFirefightersFireProtection: RecyclerView?=null
    private var mRvPositionFireProtection: RecyclerView?=null
    private var tv_position_fire_protection: TextView?=null
    private var tv_position_fire_protection_details: TextView?=null
    /**
     * 绑定View
     * @param view
     */
    private fun bindView(view: View) {
        mLogOutWindow = MineSecurityManagementWindow(context, view.findViewById(R.id.ll_show_off_deductible))
        mRvPositionFireProtection = view.findViewById(R.id.rv_position_fire_protection)
        tv_position_fire_protection = view.findViewById(R.id.tv_position_fire_protection)
        tv_position_fire_protection_details = view.findViewById(R.id.tv_position_fire_protection_details)
        mRvFirefightersFireProtection = view.findViewById(R.id.rv_firefighters_fire_protection)

        mRvPositionFireProtection!!.isNestedScrollingEnabled = false
        // With two columns, five assignments, for example, fill three rows, the last holding one
        // item.
        mRvPositionFireProtection!!.layoutManager = GridLayoutManager(context,2) as RecyclerView.LayoutManager?
        mPositionAssignedAdapter= PositionAssignedAdapter(null,null)
        mRvPositionFireProtection!!.adapter = mPositionAssignedAdapter
        // The child-click listener below fires only for view ids registered here.
        mPositionAssignedAdapter.addChildClickViewIds(R.id.iv_delete_icon)
        mPositionAssignedAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's current data, whose items are StudentSocialStaff
                // because setData adds only those.
                val model = adapter.data[position] as StudentSocialStaff
                if (view.id == R.id.iv_delete_icon) {
                    // The id goes through a string template, so a null SocialUnitID arrives as
                    // "null". A listener must be set first, or this throws.
                    mListener!!.onChange("${model.SocialUnitID}")
                }
            }
        })

        linearFirefighters = LinearLayoutManager(context)
        mRvFirefightersFireProtection!!.isNestedScrollingEnabled = false
        mRvFirefightersFireProtection!!.layoutManager = linearFirefighters as RecyclerView.LayoutManager?
        mFirefightersAdapter= FirefightersAdapter(null,null)
        mRvFirefightersFireProtection!!.adapter = mFirefightersAdapter


        view.findViewById<TextView>(R.id.tv_cancel_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * These lateinit fields have no initializer, so the values bindView sets during init are not
     * overwritten when these declarations are reached.
     */
    lateinit var linearFirefighters: LinearLayoutManager
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter
    lateinit var mFirefightersAdapter: FirefightersAdapter
    fun setData(
        mStudentSocialStaff: List<StudentSocialStaff>,
        mFirefightersBean: List<FirefightersBean>,
        isAuthority:Boolean,
    ){

        // Clearing first makes setData replace rather than append: calling it with three staff and
        // then with two leaves two rows, not five.
        if (mPositionAssignedAdapter.data.size>0){
            mPositionAssignedAdapter.data.clear()
            mPositionAssignedAdapter.notifyDataSetChanged()
        }
        if (mFirefightersAdapter.data.size>0){
            mFirefightersAdapter.data.clear()
            mFirefightersAdapter.notifyDataSetChanged()
        }
        // An empty staff list hides the grid and both of its headings, while the firefighter list
        // keeps whatever visibility it has.
        if (mStudentSocialStaff.isNotEmpty()){
            mRvPositionFireProtection!!.visibility = View.VISIBLE
            tv_position_fire_protection!!.visibility=View.VISIBLE
            tv_position_fire_protection_details!!.visibility=View.VISIBLE
        } else{
            mRvPositionFireProtection!!.visibility = View.GONE
            tv_position_fire_protection!!.visibility=View.GONE
            tv_position_fire_protection_details!!.visibility=View.GONE
        }

        mPositionAssignedAdapter!!.addData(mStudentSocialStaff)
        mFirefightersAdapter!!.addData(mFirefightersBean)
        mIsAuthority=isAuthority
        mPositionAssignedAdapter.setIsAuthority(isAuthority)
    }

    /**
     * Declared above init, so this false is set before construction finishes; setData is the only
     * place here that changes it.
     */
    var mIsAuthority:Boolean?=false
    init {
        //初始化ContentView
        contentView = LayoutInflater.from(context).inflate(R.layout.window_global_controller_fire_protection, null, false)
        //设置popupWindow宽高
        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels //屏幕宽度
        val screenHeight = metrics.heightPixels //屏幕高度
        this.width = screenWidth
        this.height = screenHeight
        //popupWindow背景颜色
        this.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        //设置popupWindow进出动画
        this.animationStyle = R.style.alpha_window_anim
        //设置popupWindow可获取焦点
        this.isFocusable = true
        //设置popupWindow点击外部不消失
        this.isOutsideTouchable = false
        this.isTouchable = true
        bindView(contentView)
    }
    /**
     * 设置view显示在界面的位置
     * @param view
     */
    fun show(view: View?) {
        if (view != null) {
            // Both branches center the popup on parent with no offset, so the view argument never
            // changes placement.
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 设置view显示在界面的位置
     * @param view
     */
    fun show(view: View?, contentBtn: Spanned) {
        if (view != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * This null initializer runs after the init block, so a listener set during construction would
     * be lost. Call setOnfitListener after constructing and before any delete icon is tapped.
     */
    private var mListener: OnfitListener? = null
    interface OnfitListener {
        fun onChange(code:String)
        fun onGoForExam()
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }
}
