package com.torvatix.appname.ui.mine.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * isOver is the only var, so equals and hashCode change when it is updated.
 */
data class ChildrenVideo(
    var isOver: Int,
    val lastPlayTime: Int,
    val polyvVid: String,
    val subject: String,
    val videoId: Int
) : BaseNode() {
    // A video is a leaf node in the tree.
    override val childNode: MutableList<BaseNode>?
        get() = null
}
