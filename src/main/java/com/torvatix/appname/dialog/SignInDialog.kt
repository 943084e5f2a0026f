/*
 * Shows the outcome of a sign-in in a full-screen, non-cancelable dialog over a half-transparent
 * black backdrop. onCreate only finds the views. setDataStatus must follow it: it switches between
 * the success panel, stamped with the current time, and the failure panel carrying the given
 * message, and sets the matching icon. It also wires the close button so the listener learns which
 * outcome was shown before the dialog dismisses.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torvatix.appname.R
import com.torvatix.appname.utils.AppUtils

class SignInDialog (context: Context, private val listener: SignInDialogListener) : Dialog(context) {
    private var llSignInSuccessful: LinearLayout? = null
    private var ivSuccessfulFailed: ImageView? = null
    private var ivSignInClose: ImageView? = null
    private var llSignInFailed: LinearLayout? = null
    private var tvSignInFailed: TextView? = null
    private var tvSignInSuccessful: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.sign_in_dialog)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        // 给窗口设置半透明黑色背景
        window?.attributes = params
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)
        llSignInSuccessful = findViewById<LinearLayout>(R.id.ll_sign_in_successful)
        ivSuccessfulFailed = findViewById<ImageView>(R.id.iv_successful_failed)
        ivSignInClose = findViewById<ImageView>(R.id.iv_sign_in_close)
        llSignInFailed = findViewById<LinearLayout>(R.id.ll_sign_in_failed)
        tvSignInFailed = findViewById<TextView>(R.id.tv_sign_in_failed)
        tvSignInSuccessful = findViewById<TextView>(R.id.tv_sign_in_successful)
    }

    /**
     * bool chooses the panel, and message is used only on failure. One panel always ends VISIBLE
     * and the other GONE, so repeated calls can switch between them.
     */
    fun setDataStatus(bool : Boolean,message :String){
        if (bool) {
            // The time shown is when this method runs, formatted by AppUtils, not a time supplied
            // by the caller.
            tvSignInSuccessful!!.text = "签到时间" + AppUtils.formatTimestamp(System.currentTimeMillis())
            ivSuccessfulFailed!!.setImageResource(R.mipmap.sign_in_successful_icon)
            llSignInSuccessful!!.visibility = View.VISIBLE
            llSignInFailed!!.visibility = View.GONE
        } else {
            tvSignInFailed!!.text = message
            ivSuccessfulFailed!!.setImageResource(R.mipmap.sign_in_failed_icon)
            llSignInFailed!!.visibility = View.VISIBLE
            llSignInSuccessful!!.visibility = View.GONE
        }
        // The close listener is set here rather than in onCreate. Until setDataStatus runs, the
        // close icon does nothing, and with cancel disabled the dialog cannot be closed.
        ivSignInClose!!.setOnClickListener{
            listener.onClose(bool)
            dismiss()
        }
    }

}
