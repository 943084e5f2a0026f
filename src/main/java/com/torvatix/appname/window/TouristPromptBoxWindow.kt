/*
 * Shows a full-screen prompt at the bottom of the given parent, with a title, a body text and two
 * buttons that pass the user's choice to an OnTouristListener. The constructor inflates the
 * layout, sizes the window from the display metrics and binds the views. Callers then register a
 * listener with setOnTouristListener and call show with the texts. Each button notifies the
 * listener first and then dismisses the window.
 */
package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.torvatix.appname.R

/*
 * 游客提示框
 */
class TouristPromptBoxWindow(val context: Context,val parent: ViewGroup): PopupWindow() {

    interface OnTouristListener {
        fun onTouristChange()
        fun onTouristCancel()
    }

    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mTvWindowCancel:AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView?=null
    private var mListener: OnTouristListener? = null

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.window_tourist_prompt_box,null,false))
        val dm: DisplayMetrics = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // An empty ColorDrawable gives the window a transparent background, which lets a tap
        // outside the content close the prompt because outside touch is enabled below.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // The content view must already be set, because bindView reads it back through contentView
        // to find the text views.
        bindView(contentView)
    }

    private fun bindView(contentView: View){
        mTvWindowSureSubmit = contentView.findViewById(R.id.tv_tourist_sure_submit)
        mTvWindowCancel = contentView.findViewById(R.id.tv_tourist_register_now)
        mTitleTv = contentView.findViewById(R.id.tv_tourist_title)
        mTvWindowContent = contentView.findViewById(R.id.tv_tourist_content)

        // mListener is force-unwrapped, so a tap on either button before setOnTouristListener has
        // run throws.
        mTvWindowSureSubmit!!.setOnClickListener {
            mListener!!.onTouristChange()
            dismiss()
        }
        mTvWindowCancel!!.setOnClickListener {
            mListener!!.onTouristCancel()
            dismiss()
        }
    }

    fun setOnTouristListener(listener: OnTouristListener){
        this.mListener = listener
    }
    /**
     * The view argument does not change placement: both branches show the window at the bottom of
     * parent with no offset.
     */
    fun show(view: View?,title:String,context:String){
        mTitleTv?.text = title
        mTvWindowContent?.text = context
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }else{
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }


}
