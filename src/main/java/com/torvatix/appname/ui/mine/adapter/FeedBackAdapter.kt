/*
 * Shows feedback options as a single-selection list. The row whose layout position equals the
 * stored index gets the selected background and white text; every other row gets the plain
 * background and dark text.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder

class FeedBackAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<String, RViewHolder>(R.layout.item_feed_back_rv, list) {

    private var mIsEditModel: Boolean = false
    //选中的条目下标
    private var selectedPosition: Int = -1

    /**
     * Only stores the index, so the rows change only after the caller refreshes them; -1 leaves
     * every row unselected.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun convert(holder: RViewHolder, item: String) {
        holder.setText(R.id.rv_item_text, item)
        if (holder.layoutPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_select)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#ffffff"))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_bg)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#333333"))
        }

    }

    fun getDataHelper(): DataStateHelper? = helper

}
