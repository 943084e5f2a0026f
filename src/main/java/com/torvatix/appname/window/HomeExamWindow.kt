package com.torvatix.appname.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.torvatix.appname.R

/**
 * A full-screen prompt window over parent, built from R.layout.window_home_exam. Its callers only hold it
 * (lazily) and show nothing through it yet.
 */
class HomeExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_home_exam, null, false)
        val dm = context.resources.displayMetrics
        this.contentView = view
        this.width = dm.widthPixels
        this.height = dm.heightPixels
        this.setBackgroundDrawable(ColorDrawable())
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.isTouchable = true
    }
}
