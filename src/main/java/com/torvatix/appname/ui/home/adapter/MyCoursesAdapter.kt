/*
 * Binds each MyAllTrades record to one item_courses_rv row; BaseQuickAdapter calls convert for
 * every row it shows. Each row gets a title, a time, an optional fee, a school name and a payment
 * area, and the record's fields decide which parts are visible. The DataStateHelper given to the
 * constructor is only stored and handed back by getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.MyAllTrades

class MyCoursesAdapter(
    list: MutableList<MyAllTrades>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<MyAllTrades, RViewHolder>(R.layout.item_courses_rv, list) {

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }


    override fun convert(holder: RViewHolder, item: MyAllTrades) {
        holder.setText(R.id.tv_body_title, item.body)
        // payTime is used when it is set, and createdTime otherwise; both get the same fixed label
        // prefix.
        if (item.payTime == null) {
            holder.setText(R.id.tv_courses_createdTime, "下单时间：" + item.createdTime)
        } else {
            holder.setText(R.id.tv_courses_createdTime, "下单时间：" + item.payTime)
        }
        // The fee shows only when there is no parent trade, checkInSchoolId is 0 and schoolId is
        // not 2750. For example, totalFee 12.5 shows as "￥12.50", because "%.2f" rounds to two
        // decimals in the default locale.
        if (item.enrollParentTradeId == 0 && item.schoolId != 2750 && item.checkInSchoolId == 0) {
            val cost = String.format("%.2f", item.totalFee)
            holder.setText(R.id.tv_courses_totalReceipt, "￥" + cost)
            // Both branches set the visibility, so a recycled holder never keeps the last row's
            // fee state.
            holder.setGone(R.id.tv_courses_totalReceipt, false)
        } else {
            holder.setGone(R.id.tv_courses_totalReceipt, true)
        }
        // For enroollChannel 52, the listed schoolIds overwrite schoolName on the data object
        // itself. The change therefore stays in the list after binding.
        if (item.enroollChannel == 52) {
            when (item.schoolId) {
                482 -> item.schoolName = "Sample Academy A"
                484 -> item.schoolName = "Sample Academy B"
                485 -> item.schoolName = "Sample Academy C"
                486 -> item.schoolName = "Sample Academy D"
                487 -> item.schoolName = "Sample Academy E"
                2818 -> item.schoolName = "Sample Group"
            }
        }
        // A null schoolName clears the text, so the last row's name doesn't stay in a reused view.
        if ((item.schoolName != null)) {
            holder.setText(R.id.tv_courses_schoolName, item.schoolName.toString())
        } else {
            holder.setText(R.id.tv_courses_schoolName, "")
        }
        if (item.checkInSchoolId == 0) {
            // paymentStatus 0 shows the payment area, and 1 or 2 hide it. Any other value leaves
            // the visibility the holder already had. Any non-zero checkInSchoolId hides the area,
            // whatever the status.
            when (item.paymentStatus) {
                0 -> holder.getView<LinearLayout>(R.id.ll_order_payment).visibility = View.VISIBLE
                1 -> holder.getView<LinearLayout>(R.id.ll_order_payment).visibility = View.GONE
                2 -> holder.getView<LinearLayout>(R.id.ll_order_payment).visibility = View.GONE
                else -> {}
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_order_payment).visibility = View.GONE
        }

    }
}
