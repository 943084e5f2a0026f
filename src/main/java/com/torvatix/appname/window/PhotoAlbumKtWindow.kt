/*
 * Shows a full-screen, dimmed bottom sheet with two choices and a cancel button, and reports which
 * choice was tapped through OnSelectItemKtListener. The constructor inflates the layout and wires
 * the buttons, so setOnSelectItemKtListener must be called before the user taps either choice.
 * show then places the window at the bottom of the parent given at construction.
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
import android.widget.TextView
import com.torvatix.appname.R

class PhotoAlbumKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mListener: OnSelectItemKtListener? = null
    private var tv_photo:TextView? = null
    private var tv_album:TextView? = null
    private var tv_photo_album_cancel:TextView? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_photo_album, null,false)
        setContentView(contentView)
        // Sizing the window to the whole display lets the half-transparent black background cover
        // the screen behind the sheet.
        width = context.resources.displayMetrics.widthPixels
        height = context.resources.displayMetrics.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim  //设置加载动画
        isFocusable = true //PopupWindow自行处理touch事件，优先级比Activity高
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        view.findViewById<TextView>(R.id.tv_photo_album_cancel)!!.setOnClickListener { dismiss() }
        // The photo button reports true and the album button reports false, and both then close
        // the window.
        view.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            mListener!!.onSelectItem(true)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_album)!!.setOnClickListener {
            mListener!!.onSelectItem(false)
            dismiss()
         }
     }

    //点击监听器
    interface OnSelectItemKtListener {
        fun onSelectItem(camera: Boolean)
    }

    fun setOnSelectItemKtListener(listener: OnSelectItemKtListener?) {
        mListener = listener
    }

    //设置窗口显示
    fun show(view: View?) {
        // Both branches make the same call, so the view argument has no effect on where the window
        // appears.
        if (view != null) { showAtLocation(parent, Gravity.BOTTOM, 0, 0) } else { showAtLocation(parent, Gravity.BOTTOM, 0, 0) } }
}
