/*
 * Binds each GuoKaoScore in the list to one row of item_guokao_details_rv, writing all four of its
 * score and exam-time values into a single text view.
 */
package com.torvatix.appname.ui.workbenches.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.GuoKaoScore

class ViewProjectGuoKaoAdapter(
    list: MutableList<GuoKaoScore>?,
    private val helper: DataStateHelper?
) : BaseQuickAdapter<GuoKaoScore, RViewHolder>(R.layout.item_guokao_details_rv, list) {
    private val mIsEditModel = false

    fun getDataHelper(): DataStateHelper? = helper

    override fun convert(holder: RViewHolder, item: GuoKaoScore) {

        // The values are joined with fixed labels and space gaps into one string, so the row needs
        // only one text view instead of one per field.
        holder.setText(R.id.tv_theoryScore_skillScore_theoryExamTime_skillExamTime,"理论成绩："+item.theoryScore+"  理论考试时间："+item.theoryExamTime+"   实操成绩 ："+item.skillScore+"  考试时间："+item.skillExamTime)

    }

}
