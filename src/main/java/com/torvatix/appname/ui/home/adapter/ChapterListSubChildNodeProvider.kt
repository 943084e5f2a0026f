/*
 * Binds chapter child rows: it sets the name text and sets the checkbox from the adapter's current
 * selection. Clicks on either the row or the checkbox are routed to ChapterListAdapter.onClick,
 * and the child and parent rows are then refreshed.
 */
package com.torvatix.appname.ui.home.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode

class ChapterListSubChildNodeProvider : BaseNodeProvider() {
    /**
     * Must equal the type 2 that ChapterListAdapter.getItemType returns for child nodes.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_sub_child_node_chapter

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as ChapterListSubChildNode
        val adapter = getAdapter() as ChapterListAdapter
        val checkBox = helper.getView<CheckBox>(R.id.cb_child_node_chapter)
        helper.setText(R.id.tvSubChildContent, node.mChildJsonOutput.name)
        // The checked state is read from the adapter on every bind, so it stays correct after rows
        // are recycled.
        val isSelected = adapter.selectedSubChildNodes.contains(node)
        checkBox.isChecked = isSelected
        helper.itemView.setOnClickListener {
            onNodeClicked(adapter, helper, node)
        }
        checkBox.setOnClickListener {
            onNodeClicked(adapter, helper, node)
        }
    }

    private fun onNodeClicked(
        adapter: ChapterListAdapter,
        helper: BaseViewHolder,
        node: ChapterListSubChildNode
    ) {
        // bindingAdapterPosition is -1 when the holder is no longer bound, so the click is
        // ignored.
        val position = helper.bindingAdapterPosition
        if (position == -1) return
        adapter.onClick(helper, helper.itemView, node, position)
        // Repeats the refreshes that onClick already made for this row and its parent; the parent
        // is skipped if it is not found in data.
        adapter.notifyItemChanged(position)
        adapter.getParentNode(node)?.let { parentNode ->
            val parentPosition = adapter.getNodePosition(parentNode)
            if (parentPosition != -1) {
                adapter.notifyItemChanged(parentPosition)
            }
        }
    }

}
