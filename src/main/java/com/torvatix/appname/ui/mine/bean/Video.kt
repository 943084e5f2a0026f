/*
 * Video category that serves as a collapsible parent node in a node-tree adapter. Its child videos
 * become the tree children.
 */
package com.torvatix.appname.ui.mine.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class Video(val categoryID: Int,
                 val categoryName: String,
                 val childrenVideoList: List<ChildrenVideo>) : BaseExpandNode() {
    init {
        //设置默认展开状态
        isExpanded = false
    }

    /**
     * Builds a new mutable copy on each read, so edits to it leave childrenVideoList unchanged.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childrenVideoList.toMutableList<BaseNode>()
}
