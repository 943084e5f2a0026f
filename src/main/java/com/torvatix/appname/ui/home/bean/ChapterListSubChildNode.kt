/*
 * Leaf node wrapping one ChildJsonOutput; its childNode is null, so it has no nested entries.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ChapterListSubChildNode(val mChildJsonOutput: ChildJsonOutput) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? = null
}
