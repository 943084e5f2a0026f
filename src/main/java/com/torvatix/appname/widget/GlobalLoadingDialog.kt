/*
 * Keeps at most one loading dialog in object state. show builds a spinner and a message inside a
 * rounded, translucent dark box, in a title-less Dialog that cannot be cancelled. It then records
 * the dialog, the context it was built on and the message view. A repeat show on the same context
 * while the dialog is visible only swaps the text. hide clears all three fields before it
 * dismisses.
 */
package com.torvatix.appname.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The one loading dialog of the app: a spinner with an optional message on a dark rounded box,
 * not cancelable by the user. BaseActivity and BaseFragment show it; whoever finishes the work
 * hides it. Showing it again for the same context only changes the message.
 */
object GlobalLoadingDialog {
    private var dialog: Dialog? = null
    private var owner: Context? = null
    private var messageView: TextView? = null

    fun show(context: Context, message: String) {
        // This is an identity comparison, so a different context object always gets a fresh dialog
        // built on it.
        if (owner === context && isShowing()) {
            setMessage(message)
            return
        }
        // Dismisses any dialog tied to an earlier context before building a new one.
        hide()
        val density = context.resources.displayMetrics.density
        // 20 dp in pixels, for example 60 on a density-3 screen; the text gets half of that as top
        // padding.
        val padding = (20 * density).toInt()
        val text = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(0, padding / 2, 0, 0)
        }
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (100 * density).toInt()
            minimumHeight = (100 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#99000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(text)
        }
        val loading = Dialog(context)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loading.setContentView(box)
        loading.setCancelable(false)
        loading.setCanceledOnTouchOutside(false)
        // A transparent window background makes only the rounded box show, not the default dialog
        // frame.
        loading.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog = loading
        owner = context
        messageView = text
        setMessage(message)
        loading.show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun hide() {
        val loading = dialog
        dialog = null
        owner = null
        messageView = null
        if (loading != null && loading.isShowing) {
            loading.dismiss()
        }
    }

    private fun setMessage(message: String) {
        messageView?.text = message
        // An empty message hides the text view, leaving only the spinner.
        messageView?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }
}
