/*
 * Binds exam score records to rows showing the exam time and the total score formatted by
 * AppUtils.formatNumber.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.utils.AppUtils

/**
 * 我的成绩适配器
 */
class MyGradesAdapter (data: MutableList<GradesResponse>?, val dataHelper: DataStateHelper?, ) : BaseQuickAdapter<GradesResponse, RViewHolder>(R.layout.item_mygrades_rv, data) {
    private var mIsEditModel = false
    private var successFail = ""

    override fun convert(holder: RViewHolder, item: GradesResponse) {
        // A null or empty createTime becomes an empty string, so the row reads 考试时间： with nothing
        // after it rather than the text null.
        val createTime: String? = "${
            if (item.createTime.isNullOrEmpty()) {
                ""
            } else {
                item.createTime
            }
        }"
        holder.setText(R.id.tv_examination_data, "考试时间：$createTime")
        // The %s format only turns the formatted score into a string.
        val formattedScore = String.format("%s", AppUtils.formatNumber(item.totalScore))
        holder.setText(R.id.tv_examination_number, formattedScore)
    }

}
