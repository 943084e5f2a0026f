/*
 * Shows a full-screen dialog that back and outside touches can't cancel. Glide loads a remote QR
 * image into it, and the dialog passes the two taps back to the caller's listener: the text
 * reports the image address, and the image view reports a plain add request. Nothing in this class
 * dismisses the dialog, so the listener or the caller has to.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torvatix.appname.R

class AddCustomerServiceTeacherDialog(
    context: Context,
    private val listener: AddCustomerServiceTeacherDialogListener
) : Dialog(context) {
    /**
     * The same address feeds the QR image and the confirm callback, so both always agree.
     */
    val url = "https://static.example/peixun/res/corpwx_qr_code/qr_code00.png"
    private var tvAddCustomerServiceTeacher: TextView? = null
    private var ivAddCustomerServiceDialog: ImageView? = null
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.add_customer_service_teacher_dialog_layout)
        //点击外部不可取消
        setCanceledOnTouchOutside(false)
        //不可取消
        setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        //设置dialog的宽高为屏幕的宽高
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Fresh params replace the window attributes, so earlier attribute values are dropped, not
        // merged.
        window?.attributes = layoutParams

        //渲染图片
        Glide.with(context).load(url).into(
            findViewById<ImageView>(
                R.id.iv_customer_service_qr_code
            )
        )

        //设置window属性
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Lookups come after setContentView; the !! calls below throw if the layout lacks these
        // ids.
        tvAddCustomerServiceTeacher = findViewById(R.id.tv_add_customer_service_teacher)
        ivAddCustomerServiceDialog = findViewById(R.id.iv_add_customer_service_dialog)
        //添加老师
        tvAddCustomerServiceTeacher!!.setOnClickListener {
            listener.onConfirmAddCustomerServiceTeacher(url)
        }
        ivAddCustomerServiceDialog!!.setOnClickListener {
            listener.onAddCustomerService()
        }
    }
}
