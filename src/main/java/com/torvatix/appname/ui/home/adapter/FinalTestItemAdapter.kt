/*
 * Binds each exam record into a row, choosing the date field and the score label by the isFinal
 * flag given at construction. The helper is only stored and handed back by getDataHelper.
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

class FinalTestItemAdapter(list: MutableList<SimulatedExam>?, private val helper: DataStateHelper?, private val isFinal: Boolean?) :
    BaseQuickAdapter<SimulatedExam,RViewHolder>(R.layout.item_intelligence_item_rv,list){

    private val mIsFinal=isFinal
    override fun convert(holder: RViewHolder, item: SimulatedExam) {
        // isFinal must be non-null, since a null value throws on the !! at the first bind. True
        // shows lastUpdateTime; false shows endTime.
        if (mIsFinal!!) {
            holder.setText(R.id.tv_item_createDate, item.lastUpdateTime)
        } else {
            holder.setText(R.id.tv_item_createDate, item.endTime)
        }

        // Only the row at adapter position 0 shows the answer-record label. Every other row hides
        // it explicitly, so a recycled holder never keeps a stale visible label.
        if (holder.adapterPosition==0){
            (holder.getView(R.id.tv_answer_record) as TextView).visibility= View.VISIBLE
        }else{
            (holder.getView(R.id.tv_answer_record) as TextView).visibility= View.GONE
        }
        // In final mode, unsubmitted items get the continue-answering label and submitted ones get
        // the formatted total with the points suffix. The other mode tests isSubmit the opposite
        // way round.
        if (mIsFinal!!) {
            if (!item.isSubmit){
                holder.setText(R.id.tv_item_totalPoint, "继续答题")
            }else{
                holder.setText(R.id.tv_item_totalPoint, AppUtils.formatNumber(item.totalPoint)+"分")
            }

        }else{
            if (item.isSubmit){
                holder.setText(R.id.tv_item_totalPoint, "继续答题")
            }else{
                holder.setText(R.id.tv_item_totalPoint, AppUtils.formatNumber(item.totalPoint)+"分")
            }
        }



    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
