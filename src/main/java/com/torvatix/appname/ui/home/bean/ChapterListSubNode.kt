/*
 * Expandable tree node for a chapter, whose ChapterListSubChildNode leaves become its child nodes.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ChapterListSubNode(
    val name: String,
    val id: String,
    val quesTotal: String,
    val subChildList: List<ChapterListSubChildNode>
) : BaseExpandNode() {

    init {
        // Set at construction, so the leaves show without toggling the node first.
        this.isExpanded = true
    }

    override val childNode: MutableList<BaseNode>? = subChildList.toMutableList()
}
