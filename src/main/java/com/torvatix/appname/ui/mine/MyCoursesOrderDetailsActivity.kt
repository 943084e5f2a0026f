/*
 * Shows one course order handed over by MyCoursesActivity. Its description, total amount and a
 * status line with the trade number are all read once in init from the serialized MyAllTrades
 * extra.
 */
package com.torvatix.appname.ui.mine

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyCoursesOrderDetailsBinding
import com.torvatix.appname.ui.mine.bean.MyAllTrades

//我的课程--订单详情
class MyCoursesOrderDetailsActivity : BaseActivity<ActivityMyCoursesOrderDetailsBinding>() {
    var mMyAllTrades: MyAllTrades? = null

    override fun getLayoutID() = R.layout.activity_my_courses_order_details

    override fun init() {
        mBind.stbOrderDetails.setTitle("订单详情").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        if (intent != null) {
            mMyAllTrades =
                intent.getSerializableExtra("MyAllTrades") as MyAllTrades

            mBind.tvMyCoursesDetailsBody.text = mMyAllTrades!!.body
            mBind.tvMyCoursesDetailsTotalReceipt.text =
                "￥${String.format("%.2f", mMyAllTrades!!.totalReceipt)}"
            val paymentStatus: String
            // 0 maps to 未完成, 1 to 已完成, and any other value falls through to 已取消.
            if (mMyAllTrades!!.paymentStatus == 0) {
                paymentStatus = "未完成"
            } else if (mMyAllTrades!!.paymentStatus == 1) {
                paymentStatus = "已完成"
            } else {
                paymentStatus = "已取消"
            }
            mBind.tvMyCoursesDetailsOrderTradeNo.text =
                "订单状态：${paymentStatus}\n" + "订单编号：${mMyAllTrades!!.tradeNo}\n"

        }


    }
}
