/*
 * Binds student sign-in records into list rows that show the date, the time and a blue 已签到 label.
 */
package com.torvatix.appname.ui.workbenches.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.StudentSignInRecordList

class MyCheckInAdapter (list: MutableList<StudentSignInRecordList>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<StudentSignInRecordList, RViewHolder>(R.layout.item_mycheck_rv, list) {
    private var mIsEditModel = false

    /**
     * The helper is only held here and handed out unchanged.
     */
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: StudentSignInRecordList) {
        // Only records with status 1 get their text set. Other statuses clear the text.
        if (item.status == 1) {
            // 创建带有颜色的文本
            val htmlText =
                "${item.yearMd}&emsp;&emsp;${item.hourM}&emsp;&emsp;<font  color='#3273F5'>已签到</font>"
            // Html.fromHtml renders the font color, and the &emsp; entities put wide spaces
            // between date, time and label.
            holder.setText(R.id.tv_signed_in_data, Html.fromHtml(htmlText))
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous
            // record's text.
            holder.setText(R.id.tv_signed_in_data, "")
        }
    }
}
