/*
 * Binds each SelfTestLibrary record to one list row. The row shows the start time, a header label
 * only on the first row, and either a continue prompt for unsubmitted records or the score. The
 * DataStateHelper passed in is only stored and handed back by getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.utils.AppUtils

/**
 * 说明：问题记录页面的适配器
 */
class SelfTestLibraryItemAdapter(list: MutableList<SelfTestLibrary>?, private  val helper: DataStateHelper?) : BaseQuickAdapter<SelfTestLibrary, RViewHolder>(R.layout.item_intelligence_item_rv, list){
    override fun convert(holder: RViewHolder, data: SelfTestLibrary) {
        holder.setText(R.id.tv_item_createDate, AppUtils.convertToEmptyString(data.startTime))
        // Holders are recycled, so both branches set visibility; without the else, a reused holder
        // could keep the header after leaving position 0.
        if (holder.adapterPosition == 0) {
            holder.getView<TextView>(R.id.tv_answer_record).setVisibility(View.VISIBLE)
        } else {
            holder.getView<TextView>(R.id.tv_answer_record).setVisibility(View.GONE)
        }
        // isSubmit is an Int here, and only 0 selects the continue prompt; any other value shows
        // the score.
        if(data.isSubmit == 0){
            holder.setText(R.id.tv_item_totalPoint, "继续答题")
        }else{
            // toInt truncates toward zero, so a rightRate of 87.9 is shown as 87分.
            holder.setText(R.id.tv_item_totalPoint, AppUtils.convertToEmptyString("${data.rightRate.toInt()}")
                    + "分")
        }
        holder.getView<TextView>(R.id.tv_item_totalPoint).setBackgroundResource(R.drawable.shape_979797_not)
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

}
