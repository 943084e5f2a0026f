/*
 * Renders each KnowledgeListByBizType as a row showing its targetName in a selected or plain
 * style. A row counts as selected when its layout position equals the value given to setPosition,
 * or when its targetName equals the value given to setBizName. Neither setter notifies the
 * adapter, so the caller must refresh rows before a change shows.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType

class OperatorSocietyTrainingAdapter(
    list: MutableList<KnowledgeListByBizType>?,
    private val helper: DataStateHelper? = null,
    ) :
    BaseQuickAdapter<KnowledgeListByBizType, RViewHolder>(
        R.layout.item_societytraining_operator_rv,
        list
    ) {

    private var mPosition = -1
    private var mBizName: String = ""

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setBizName(bizName: String) {
        mBizName = bizName
    }

    fun setPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    override fun convert(holder: RViewHolder, item: KnowledgeListByBizType) {
        // Either match selects the row, so two rows can look selected: with setPosition(0) and a
        // bizName equal to row 3's targetName, rows 0 and 3 both get the selected style. The
        // default of -1 matches no position.
        if (mPosition == holder.layoutPosition  || mBizName == item.targetName ) {
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator)
           holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#395AA9"))
            holder.setGone(R.id.iv_check_mark_selected,false)

        } else {
            // Both branches set the background, text color and check mark, because a recycled
            // holder keeps the style of its previous row.
            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#050505"))
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator_white)
            holder.setGone(R.id.iv_check_mark_selected,true)
        }
        holder.setText(R.id.tv_targetname_content, item.targetName)

    }

}
