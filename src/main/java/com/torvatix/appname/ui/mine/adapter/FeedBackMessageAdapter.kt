/*
 * Binds message strings to the same row layout as the feedback list and marks the row at the
 * stored index with its own background. Until an index is set, the stored -1 matches no row.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder

class FeedBackMessageAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<String, RViewHolder>(R.layout.item_feed_back_rv, list) {

    private var mIsEditModel: Boolean = false
    //选中的条目下标
    private var selectedPosition: Int = -1

    /**
     * Only stores the index, so the rows change only after the caller refreshes them.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun convert(holder: RViewHolder, item: String) {
        holder.setText(R.id.rv_item_text, item)
        // Both branches set the same text colour, so only the background tells the selected row
        // apart.
        if (holder.layoutPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_message_bg)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#1F1E1E"))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_bg)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#1F1E1E"))
        }

    }

    fun getDataHelper(): DataStateHelper? = helper

}
