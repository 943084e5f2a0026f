/*
 * Binds MyLessonList records to item_invoice_rv rows: lesson, enrollment time, amount and school.
 * It then puts the invoice action button into one of three states. The state comes from kpstatus,
 * paymentStatus, invoiceStatus, receiptSrc, iselectronic, enrollParentTradeId and invoiceId, and
 * the first branch that matches wins. getDataHelper only returns the constructor's helper.
 */
package com.torvatix.appname.ui.home.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.MyLessonList

class MyInvoiceAdapter(
    list: MutableList<MyLessonList>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<MyLessonList, RViewHolder>(R.layout.item_invoice_rv, list) {

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    override fun convert(holder: RViewHolder, item: MyLessonList) {
        val invoiceHavetv: TextView = holder.getView(R.id.tv_invoice_reissuance)
        // Assigning flags replaces all of the paint's other flags, so anti-aliasing has to be
        // turned back on in the next line. The styling is reapplied on every bind.
        invoiceHavetv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        invoiceHavetv.paint.isAntiAlias = true //去锯齿
        invoiceHavetv.setTextColor(Color.parseColor("#888888"))

        holder.setText(R.id.tv_invoice_title, item.lessonName)
        holder.setText(R.id.tv_invoice_enrolltime, item.enrollTime)
        // The amount is blank for records that have a parent trade or schoolId 2750. Otherwise it
        // is "￥ " followed by receiptNeed as given, with no formatting.
        if (item.enrollParentTradeId == 0 && item.schoolId != 2750) {
            holder.setText(R.id.tv_invoice_receiptneed, "￥ " + item.receiptNeed)
        } else {
            holder.setText(R.id.tv_invoice_receiptneed, "")
        }
        holder.setText(R.id.tv_invoice_school_name, item.schoolName)
        // In Kotlin && binds tighter than ||. So in the second and third clauses, "kpstatus !=
        // 255" guards only the invoiceStatus == 0 test. For example, invoiceStatus 5 with
        // receiptSrc 2 matches even when kpstatus is 255.
        if ((item.kpstatus != 255 && item.paymentStatus == 1 && item.invoiceStatus == 1 && item.receiptSrc == 1 && item.iselectronic != 1)
            || (item.kpstatus != 255 && item.invoiceStatus == 0 || item.invoiceStatus == 5) && (item.receiptSrc != 1)
            || (item.kpstatus != 255 && item.invoiceStatus == 0 || item.invoiceStatus == 1 || item.invoiceStatus == 2) && (item.iselectronic == 1 && (item.receiptSrc == 1 || item.receiptSrc == 4))
        ) {
            // First state: the viewing label and background. The reissue row is shown only when
            // isAllowChangeInvoice is true.
            holder.setText(R.id.tv_invoice_application_viewing, "查看申请")
            holder.setBackgroundResource(
                R.id.tv_invoice_application_viewing,
                R.mipmap.invoice_viewing
            )
            holder.getView<TextView>(R.id.tv_invoice_application_viewing).visibility = View.VISIBLE
            if (item.isAllowChangeInvoice) {
                holder.setGone(R.id.ll_invoice_reissuance, false)
            } else {
                holder.setGone(R.id.ll_invoice_reissuance, true)
            }
        } else if (item.kpstatus != 255 && (item.paymentStatus != 1 || item.invoiceStatus != -1 || item.enrollParentTradeId != 0 || item.invoiceId != 0)) {
            // Second state: INVISIBLE keeps the button's space in the layout. It is reached when
            // kpstatus is not 255 and at least one holds: paymentStatus is not 1, invoiceStatus is
            // not -1, there is a parent trade, or invoiceId is non-zero.
            holder.getView<TextView>(R.id.tv_invoice_application_viewing).visibility = View.INVISIBLE
            holder.setGone(R.id.ll_invoice_reissuance, true)
        } else {
            // Third state, the application button. It is reached when the first test failed and
            // either kpstatus is 255, or paymentStatus is 1, invoiceStatus is -1 and both ids are
            // 0.
            holder.setText(R.id.tv_invoice_application_viewing, "发票申请")
            holder.setBackgroundResource(R.id.tv_invoice_application_viewing, R.mipmap.invoice_application)
            holder.getView<TextView>(R.id.tv_invoice_application_viewing).visibility = View.VISIBLE
            holder.setGone(R.id.ll_invoice_reissuance, true)
        }
    }
}
