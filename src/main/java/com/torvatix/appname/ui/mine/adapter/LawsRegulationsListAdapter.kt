/*
 * Lists KnowledgeListByBizType targets as tiles and highlights the selected one with a check mark.
 * Selection is held in mPosition and mBizName, set by the caller through setPosition and
 * setBizName; convert only reads them during a bind, so the list must be refreshed for a new
 * selection to appear.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType

class LawsRegulationsListAdapter(list: MutableList<KnowledgeListByBizType>?, private val helper: DataStateHelper?) :
        BaseQuickAdapter<KnowledgeListByBizType, RViewHolder>(R.layout.item_societytraining_operator_rv, list) {


    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * -1 matches no layout position, so before setPosition only a name match can highlight a row.
     */
    private var mPosition = -1
    private var mBizName = ""

    fun setBizName(bizName: String) {
        this.mBizName = bizName
    }

    fun setPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    override fun convert(holder: RViewHolder, item: KnowledgeListByBizType) {

        // A row is highlighted when its layout position equals mPosition or its targetName equals
        // mBizName; with mPosition 2 and mBizName "A", row 2 and every row named "A" are
        // highlighted.
        if (mPosition != holder.layoutPosition && mBizName != item.targetName) {

            //未选中行业
            //设置文字颜色
            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#050505"))
            //设置勾选是否隐藏
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator_white)
            holder.setGone(R.id.iv_check_mark_selected, true)


        } else {
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator)

            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#395AA9"))
            holder.setGone(R.id.iv_check_mark_selected, false)

        }

        holder.setText(R.id.tv_targetname_content, item.targetName)



    }

}
