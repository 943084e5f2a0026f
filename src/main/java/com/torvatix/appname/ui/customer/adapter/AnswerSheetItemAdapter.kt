/*
 * Shows a list of AnswerSheetItemBean through BaseQuickAdapter, inflating item_answer_sheet_rv for
 * each row and writing the item's contentInt into the row's text view. It also holds the
 * DataStateHelper passed in, which callers read back through getDataHelper.
 */
package com.torvatix.appname.ui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.customer.bean.AnswerSheetItemBean

class AnswerSheetItemAdapter(list: List<AnswerSheetItemBean>?, helper: DataStateHelper?) :
    BaseQuickAdapter<AnswerSheetItemBean, RViewHolder>(
        R.layout.item_answer_sheet_rv,
        list as MutableList<AnswerSheetItemBean>?
    ) {
    private var mIsEditModel = false
    private val helper: DataStateHelper? = helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: AnswerSheetItemBean) {
        // The Int is written as its decimal text, so a contentInt of 12 shows as "12".
        holder.setText(R.id.tv_answer_content_item, item.contentInt.toString())
    }


}
