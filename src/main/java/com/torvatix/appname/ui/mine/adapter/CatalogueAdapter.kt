/*
 * Shows each category title in blue when its row is chosen and grey otherwise. A row counts as
 * chosen when its layout position equals the stored position or its contentId, as text, equals the
 * stored name. The setters only store a value, so the caller must refresh the list.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse

class CatalogueAdapter(list: MutableList<BookCategoryResponse>?, private val helper: DataStateHelper?)
    : BaseQuickAdapter<BookCategoryResponse, RViewHolder>(R.layout.item_catalogue_rv, list) {

    //选中的文字下标
    private var mPosition: Int = -1
    //传入的单元名称
    private var mBizName: String = ""

    fun setPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    fun setBizName(bizName: String) {
        mBizName = bizName
    }

    override fun convert(holder: RViewHolder, item: BookCategoryResponse) {
        // Either match is enough, so two rows can be blue at once: one chosen by position, another
        // by contentId.
        if (mPosition == holder.layoutPosition || mBizName == item.contentId.toString()) {
            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#3273F5"))

        } else {
            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#373737"))
        }
        holder.setText(R.id.tv_targetname_content, item.bookContentTitle)
    }

    fun getDataHelper(): DataStateHelper? = helper

}
