/*
 * Builds a parent node that starts collapsed and has the given SubChildNode list as its children.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SubNode(
    val name: String,
    val quesTotal: String,
    val subChildList: List<SubChildNode>
) : BaseExpandNode() {

    override val childNode : MutableList<BaseNode>?
    init {
        isExpanded = false
        // toMutableList makes a new list, so later changes to subChildList do not reach the node.
        childNode = subChildList.toMutableList<BaseNode>()
    }
}
