/*
 * Holds a two-level chapter tree of ChapterListSubNode parents and ChapterListSubChildNode
 * children, and tracks which of them are checked. Clicks come in through onClick from the
 * providers. A parent click selects or clears the parent and all its children. A child click
 * toggles the child and then recomputes whether its parent counts as selected. After every change,
 * the affected rows are refreshed and both selection lists are pushed to ChapterListActivity.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.ui.home.ChapterListActivity
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode

class ChapterListAdapter(private val activity: ChapterListActivity) : BaseNodeAdapter() {

    /**
     * A parent is in this list only when it was clicked on, or when all its children are selected.
     */
    private val selectedSubNodeItems = mutableListOf<ChapterListSubNode>()
    private val selectedSubChildNodeItems = mutableListOf<ChapterListSubChildNode>()

    init {
        addNodeProvider(ChapterListSubNodeProvider())
        addNodeProvider(ChapterListSubChildNodeProvider())
    }

    /**
     * Passes the live mutable lists rather than copies, so the receiver sees later changes too.
     */
    private fun dispatchSelection() {
        activity.onSubNodeSelection(selectedSubNodeItems)
        activity.onSubChildSelection(selectedSubChildNodeItems)
    }

    val allSubNodes: List<ChapterListSubNode>
        get() = data.filterIsInstance<ChapterListSubNode>()

    /**
     * Linear scan of the visible data. Returns null if no shown parent's subChildList contains the
     * child.
     */
    fun getParentNode(child: BaseNode): BaseNode? {
        return data.firstOrNull { node ->
            node is ChapterListSubNode && node.subChildList.contains(child)
        }
    }

    fun getNodePosition(node: BaseNode): Int {
        return data.indexOf(node)
    }

    /**
     * The types 1 and 2 must equal the providers' itemViewType values, or rows get no matching
     * provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is ChapterListSubNode -> 1
            is ChapterListSubChildNode -> 2
            else -> -1
        }
    }

    fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        when (data) {
            is ChapterListSubNode -> handleParentNodeClick(data, position)
            is ChapterListSubChildNode -> handleChildNodeClick(data, position)
        }
    }

    /**
     * Clicking a selected parent clears it and all its children. Otherwise it selects the parent
     * and adds any children that were missing, without duplicates.
     */
    private fun handleParentNodeClick(bean: ChapterListSubNode, position: Int) {
        val childNodes = bean.subChildList.filterIsInstance<ChapterListSubChildNode>()
        if (selectedSubNodeItems.contains(bean)) {
            selectedSubNodeItems.remove(bean)
            childNodes.forEach { child -> selectedSubChildNodeItems.remove(child) }
        } else {
            if (!selectedSubNodeItems.contains(bean)) {
                selectedSubNodeItems.add(bean)
            }
            childNodes.forEach { child ->
                if (!selectedSubChildNodeItems.contains(child)) {
                    selectedSubChildNodeItems.add(child)
                }
            }
        }
        notifyItemChanged(position)
        val childCount = childNodes.size
        if (childCount > 0) {
            // Refreshes the childCount rows right after the parent, so the children's checkboxes
            // redraw.
            notifyItemRangeChanged(position + 1, childCount)
        }
        dispatchSelection()
    }

    /**
     * Toggles only this child. The parent's state is then derived from its children rather than
     * set directly.
     */
    private fun handleChildNodeClick(bean: ChapterListSubChildNode, position: Int) {
        if (selectedSubChildNodeItems.contains(bean)) {
            selectedSubChildNodeItems.remove(bean)
        } else {
            selectedSubChildNodeItems.add(bean)
        }
        notifyItemChanged(position)
        val parentNode = getParentNode(bean) as? ChapterListSubNode
        if (parentNode != null) {
            updateParentSelectionState(parentNode)
            notifyItemChanged(getNodePosition(parentNode))
        }
        dispatchSelection()
    }

    /**
     * The parent stays selected only when every child is selected. For example, with 3 children
     * and 2 selected, the parent is removed. A parent with no children gives 0 == 0, so it is
     * added.
     */
    private fun updateParentSelectionState(parentNode: ChapterListSubNode) {
        val childNodes = parentNode.subChildList.filterIsInstance<ChapterListSubChildNode>()
        val selectedCount = childNodes.count { child ->
            selectedSubChildNodeItems.contains(child)
        }
        when {
            selectedCount == childNodes.size -> {
                if (!selectedSubNodeItems.contains(parentNode)) {
                    selectedSubNodeItems.add(parentNode)
                }
            }

            selectedCount == 0 -> {
                selectedSubNodeItems.remove(parentNode)
            }

            else -> selectedSubNodeItems.remove(parentNode)
        }
    }


    /**
     * Returns copies, so callers cannot change the selection through these getters.
     */
    val selectedSubNodes: List<ChapterListSubNode>
        get() = selectedSubNodeItems.toList()

    val selectedSubChildNodes: List<ChapterListSubChildNode>
        get() = selectedSubChildNodeItems.toList()

    private fun getChildNodeStartIndex(topNode: BaseNode): Int {
        val index = data.indexOf(topNode)
        return if (index == -1) -1 else index + 1
    }

    private fun getParentNodePosition(node: BaseNode): Int {
        for ((index, topNode) in data.withIndex()) {
            if (topNode is ChapterListSubNode && topNode.subChildList.contains(node)) {
                return index
            }
        }
        return -1
    }
}
