/*
 * Expandable group header for a tree list that holds a title and its SubNode entries as children.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class TitleNode(val title: String, val subList: List<SubNode>) : BaseExpandNode() {
    init {
        // Starts open, so the children show at first.
        isExpanded = true
    }

    /**
     * toMutableList copies subList once, so later changes to subList don't reach the children.
     */
    override val childNode: MutableList<BaseNode>? = subList.toMutableList()

}
