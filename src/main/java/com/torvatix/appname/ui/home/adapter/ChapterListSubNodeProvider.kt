/*
 * Renders one sub-node row of the chapter tree: its title plus a checkbox whose look is worked out
 * from the adapter's shared selection lists, the selected sub nodes and the selected leaf
 * children. The checkbox has three looks: checked, unchecked with a gray tint when only some
 * children are picked, and plain unchecked. Clicks on the row and on the checkbox both go to one
 * handler. That handler passes the click to the adapter, then redraws this row and the rows after
 * it so every checkbox matches the new selection.
 */
package com.torvatix.appname.ui.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode

class ChapterListSubNodeProvider : BaseNodeProvider() {
    /**
     * Must differ from the view types of the other providers registered on the same node adapter,
     * or rows would bind with the wrong layout.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_sub_node_chapter

    /**
     * @param item The data of the entity class corresponding to this ViewHolder.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ChapterListSubNode
        val spannableStringBuilder = SpannableStringBuilder(entity.name + " ")
        val spannableString = SpannableString("")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#888888"))
        spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sizeSpan = AbsoluteSizeSpan(9, true)
        spannableString.setSpan(sizeSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString)
        // The title is the node name followed by a single space.
        helper.setText(R.id.tvSubTitle, spannableStringBuilder)
        // The cast assumes this provider is only added to a ChapterListAdapter; any other adapter
        // throws ClassCastException here.
        val adapter = getAdapter() as ChapterListAdapter
        val cb_chapter_checked = helper.getView<CheckBox>(R.id.cb_chapter_checked)

        // 获取小节下全部的子节点
        var subNodes: List<ChapterListSubChildNode> = entity.subChildList.filterIsInstance<ChapterListSubChildNode>()
        // 获取选中的全部节点
        var selectedChild: List<ChapterListSubChildNode> = adapter.selectedSubChildNodes
        // 获取选中的全部叶子节点中属于此小节的节点
        val selectedChildFinal = selectedChild.filter { it in subNodes }
        // 判断小节是否在选中列表中
        val selectedNodesSub = adapter.selectedSubNodes
        // List membership uses the node's equals, so an equal but distinct instance also counts as
        // selected.
        val isSelected = entity in selectedNodesSub
        // 判断所有子节点是否全部被选中
        val isChildAllSelected = subNodes.size == selectedChildFinal.size && subNodes.isNotEmpty()
        // Checked when the sub node itself is selected or every child is. Example: with 3 of 3
        // children selected the box is checked even if the node is not in selectedSubNodes.
        if (isSelected || isChildAllSelected) {
            cb_chapter_checked.isChecked = true
            cb_chapter_checked.buttonTintList = null
        } else {
            // Partial selection: with 2 of 3 children selected the box stays unchecked but is
            // tinted gray; with 0 of 3 it falls to the plain unchecked look.
            if (selectedChildFinal.isNotEmpty()) {
                cb_chapter_checked.isChecked = false
                cb_chapter_checked.buttonTintList = ColorStateList.valueOf(Color.GRAY)
            } else {
                cb_chapter_checked.isChecked = false
                cb_chapter_checked.buttonTintList = null
            }

        }
        // Listeners are set again on every bind, replacing the old ones, so the click always
        // captures the entity now bound to this holder.
        helper.itemView.setOnClickListener {
            onNodeClicked(adapter, helper, entity)
        }
        // The CheckBox flips its own state before this runs; the rebind that follows resets it
        // from the adapter's selection lists.
        cb_chapter_checked.setOnClickListener {
            onNodeClicked(adapter, helper, entity)
        }
    }

    private fun onNodeClicked(adapter: ChapterListAdapter, holder: BaseViewHolder, entity: ChapterListSubNode) {
        val pos = holder.bindingAdapterPosition
        // The position is NO_POSITION while the holder is detached or its item is being removed,
        // so such clicks are dropped.
        if (pos != RecyclerView.NO_POSITION) {
            adapter.onClick(holder, holder.itemView, entity, pos)
            adapter.notifyItemChanged(pos)

            // 刷新所有子节点
            val subPosition = adapter.getNodePosition(entity)

            val subSize = entity.subChildList.size
            // 刷新全部子节点
            if (subSize > 0) {
                // Redraws the subSize rows that follow the node's position, one for each entry in
                // subChildList, so the child checkboxes pick up the change.
                adapter.notifyItemRangeChanged(subPosition + 1, subSize)
            }
        }
    }
}
