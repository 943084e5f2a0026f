/*
 * Binds MyExamFavoritesData records to item_myexam_favorites_rv rows. Each row shows the question
 * with a number starting at 1, and a line made of a question-type label plus the date the question
 * was saved, as yyyy-MM-dd. getDataHelper returns the constructor's helper unchanged.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.MyExamFavoritesData
import com.torvatix.appname.utils.AppUtils

class MyExamFavoritesAdapter(
    list: MutableList<MyExamFavoritesData>?,
    private val dataHelper: DataStateHelper?
) :
    BaseQuickAdapter<MyExamFavoritesData, RViewHolder>(R.layout.item_myexam_favorites_rv, list) {

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    override fun convert(holder: RViewHolder, item: MyExamFavoritesData) {
        // The number is absoluteAdapterPosition plus one, so position 0 shows "1、" before the
        // question. It is worked out only at bind time, so rows that are not rebound after an
        // insert or removal keep their old number.
        holder.setText(
            R.id.tv_favorites_question,
            (holder.absoluteAdapterPosition + 1).toString() + "、" + item.question
        )
        // Types 1 and 2 each have their own label, and every other type value, 0 included, gets
        // the last label. Each branch formats createDate through AppUtils.convertToDatePattern
        // with the same pattern.
        val tvFavoritesTypeCreateDate = if (item.type == 1) {
            "单选题  收藏时间：" + AppUtils.convertToDatePattern(
                item.createDate,
                "yyyy-MM-dd"
            )
        } else if (item.type == 2) {
            "多选题 收藏时间：" + AppUtils.convertToDatePattern(
                item.createDate,
                "yyyy-MM-dd"
            )
        } else {
            "判断题  收藏时间：" + AppUtils.convertToDatePattern(
                item.createDate,
                "yyyy-MM-dd"
            )
        }
        holder.setText(R.id.tv_favorites_type_createDate, tvFavoritesTypeCreateDate)
    }
}
