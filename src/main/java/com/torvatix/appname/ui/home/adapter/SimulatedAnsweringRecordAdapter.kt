/*
 * Binds each SimulatedExam to the same row layout the self-test record list uses. The row shows
 * the end time, a header label only on the first row, and either a continue prompt or the point
 * total. The total is formatted by AppUtils.formatNumber with a 分 suffix. The DataStateHelper is
 * only stored and returned by getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.SimulatedExam
import com.torvatix.appname.utils.AppUtils

/**
 * 说明：问题记录页面的适配器
 */
class SimulatedAnsweringRecordAdapter(list: MutableList<SimulatedExam>?, private  val helper: DataStateHelper?) : BaseQuickAdapter<SimulatedExam, RViewHolder>(R.layout.item_intelligence_item_rv, list){
    override fun convert(holder: RViewHolder, data: SimulatedExam) {
        holder.setText(R.id.tv_item_createDate, AppUtils.convertToEmptyString(data.endTime))
        // Both branches set visibility because a recycled holder otherwise keeps the header state
        // of the row it showed before.
        if (holder.adapterPosition == 0) {
            holder.getView<TextView>(R.id.tv_answer_record).setVisibility(View.VISIBLE)
        } else {
            holder.getView<TextView>(R.id.tv_answer_record).setVisibility(View.GONE)
        }
        if(data.isSubmit){
            holder.setText(R.id.tv_item_totalPoint, "继续答题")
        }else{
            holder.setText(R.id.tv_item_totalPoint, AppUtils.formatNumber(data.point)
                    + "分")
        }
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

}
