/*
 * Drives a two-level chapter list for PracticeFragment through BaseNodeAdapter, with providers for
 * ChapterListSubNode and ChapterListSubChildNode. onClick sends each click to a handler chosen by
 * the node's class. The private helpers search the flat data list for a child's parent, or for the
 * first index after a parent. notifySubChildNodes uses that index to refresh a parent's children.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.ui.home.PracticeFragment
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode

class PracticeAdapter(private val fragment: PracticeFragment):
    BaseNodeAdapter(){
    /**
     * The getters hand these lists out typed as List but as the same objects, so callers see any
     * later changes.
     */
    private val selectedSubNodeItems = mutableListOf<ChapterListSubNode>()
    private val selectedSubChildNodeItems = mutableListOf<ChapterListSubChildNode>()
    init {
        addNodeProvider(PracticeSubNodeProvider())
        addNodeProvider(PracticeSubChildNodeProvider())

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Any other node class gets -1, and no provider is registered for it.
        return when (node) {
            is ChapterListSubNode -> 1
            is ChapterListSubChildNode -> 2
            else -> -1
        }
    }

    fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Node classes other than these two fall through the when, and nothing happens.
        when (data) {
            is ChapterListSubNode -> {
                handleSubNodeClick(helper, data, position)
            }
            is ChapterListSubChildNode -> {
                handleSubChildNodeClick(helper, data, position)
            }
        }
    }

    /**
     * 获取当前选中的SubNode
     */
    fun getSelectedSubNodes(): List<ChapterListSubNode> {
        return selectedSubNodeItems
    }

    /**
     * 获取当前选中的SubChildNode
     */
    fun getSelectedSubChildNodes(): List<ChapterListSubChildNode> {
        return selectedSubChildNodeItems
    }


    /**
     * 处理SubNode点击事件
     */
    private fun handleSubNodeClick(helper: BaseViewHolder, data: ChapterListSubNode, position: Int) {
    }

    /**
     * 处理subChildNode点击事件
     */
    private fun handleSubChildNodeClick(helper: BaseViewHolder, data: ChapterListSubChildNode, position: Int) {
    }

    /**
     * 获取subChild节点的起始位置。
     */
    private fun getChildNodeStartIndex(targetNode: BaseNode): Int {
        var index = data.indexOf(targetNode)
        do {
            index++
        } while (index < data.size && data[index] is ChapterListSubChildNode)
        // The result is the target's index plus one, so a target at 3 gives 4. A target missing
        // from data gives 0, because indexOf returns -1.
        return data.indexOf(targetNode) + 1
    }

    /**
     * 获取当前subChild节点的父节点
     */
    private fun getParentNode(childNode: BaseNode): BaseNode? {
        for (node in data) {
            // !! throws NullPointerException if a ChapterListSubNode in data has a null childNode.
            // contains compares by equals, and the first match in list order is returned.
            if (node is ChapterListSubNode && node.childNode!!.contains(childNode)) {
                return node
            }
        }
        return null
    }

    /**
     * 获取当前subChild节点的父节点的位置
     */
    private fun getParentNodePosition(childNode: BaseNode): Int {
        for ((index, node) in data.withIndex()) {
            // This is the same search as getParentNode, but it returns the index, or -1 when no
            // parent holds the child.
            if (node is ChapterListSubNode && node.childNode!!.contains(childNode)) {
                return index
            }
        }
        return -1
    }


    /**
     * 通知该SubNode下的SubChildNode刷新
     */
    private fun notifySubChildNodes(childNode: ChapterListSubNode) {
        val startIndex = getChildNodeStartIndex(childNode)
        // Refreshes subChildList.size rows starting just after the parent. For example, a parent
        // at index 3 with 4 children refreshes indices 4 to 7, which are the right rows only while
        // its children sit directly below it.
        notifyItemRangeChanged(startIndex, childNode.subChildList.size)
    }
}
