/*
 * Wraps one ChildJsonOutput as a node in the adapter's node tree.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SubChildNode (
    val mChildJsonOutput: ChildJsonOutput
) : BaseExpandNode() {

    /**
     * A null child list makes this node a leaf with nothing to expand.
     */
    override val childNode : MutableList<BaseNode>? = null

}
