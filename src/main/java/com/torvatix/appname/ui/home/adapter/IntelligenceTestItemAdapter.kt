/*
 * Binds one attempt row inside an exam group: its creation date, then either a continue label or
 * the formatted score, plus a delete icon. The header text view is shown only at adapter position
 * 0, so it appears once, above the first attempt. isShow, set by the parent adapter, decides
 * whether the delete icon is visible.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.utils.AppUtils

class IntelligenceTestItemAdapter(data: MutableList<IntelligentExam>?, helper: DataStateHelper?) :
    BaseQuickAdapter<IntelligentExam, RViewHolder>(
        R.layout.item_intelligence_item_rv,
        data
    ) {
    var isShow: Boolean = false
    fun setIsShow(show: Boolean) {
        isShow = show
    }

    /**
     * this is data state helper
     */
    val dataHelper: DataStateHelper? = helper

    override fun convert(holder: RViewHolder, item: IntelligentExam) {
        holder.setText(
            R.id.tv_item_createDate,
            AppUtils.convertToEmptyString(item.createDate)
        )
        // Any other position, including NO_POSITION while a layout is pending, hides the header.
        if (holder.adapterPosition == 0) {
            holder.getView<TextView>(R.id.tv_answer_record).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_answer_record).visibility = View.GONE
        }

        // Unsubmitted attempts show a continue label in the score slot; submitted ones show the
        // formatted totalPoint with the points unit.
        if (!item.isSubmit) {
            holder.setText(
                R.id.tv_item_totalPoint,
                "继续答题"
            )
        }else{
            holder.setText(
                R.id.tv_item_totalPoint,
                AppUtils.formatNumber(item.totalPoint) + "分"
            )
        }

        // INVISIBLE keeps the icon's space, so the row layout does not shift when isShow changes.
        if (isShow) {
            holder.getView<ImageView>(R.id.iv_delete_item_icon).visibility = View.INVISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_delete_item_icon).visibility = View.VISIBLE
        }
    }


}
