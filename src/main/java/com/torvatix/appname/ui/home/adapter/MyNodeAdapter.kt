/*
 * Shows a three-level expandable tree for SeeTheQuestionFragment, with one provider registered for
 * each level: TitleNode, SubNode and SubChildNode. getItemType maps each node class to 0, 1 or 2.
 * In onClick, title rows do nothing and every other row toggles its expansion at its current
 * layout position. A SubChildNode is also passed on to the fragment.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.ui.home.SeeTheQuestionFragment
import com.torvatix.appname.ui.home.bean.SubChildNode
import com.torvatix.appname.ui.home.bean.SubNode
import com.torvatix.appname.ui.home.bean.TitleNode

class MyNodeAdapter(private val fragment: SeeTheQuestionFragment) : BaseNodeAdapter() {
    init {
        // BaseNodeAdapter picks the provider whose itemType equals the value getItemType returns,
        // so these providers have to cover 0, 1 and 2.
        addNodeProvider(TitleNodeProvider())  //标题
        addNodeProvider(SubNodeProvider())
        addNodeProvider(SubChildNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        val node = data[position]
        // Any other node class gets -1, and no provider is registered for -1.
        return when (node) {
            is TitleNode -> 0
            is SubNode -> 1
            is SubChildNode -> 2
            else -> -1
        }
    }

    fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The cast throws ClassCastException for a node that isn't a BaseExpandNode, so every node
        // passed in must extend it.
        val entity = data as BaseExpandNode

        if (entity is TitleNode) {

        } else {
            // For a SubNode this branch does nothing; its toggle runs further down, after the
            // refresh.
            if (entity is SubNode) {
                // SubNode rows are toggled in their own branch below.
            } else if (entity.isExpanded) {
                // collapse and expand take layoutPosition, where the row is now, rather than the
                // position argument.
                collapse(helper.layoutPosition)
            } else {
                expand(helper.layoutPosition)
            }
            // For a SubNode this refresh runs before the toggle, so one click notifies that row
            // twice.
            notifyItemChanged(helper.layoutPosition)
            if (entity !is TitleNode) {
                if (entity is SubNode) {
                    val subEntity = data as SubNode
                    if (subEntity is SubNode) {
                        if (subEntity.isExpanded) {
                            collapse(helper.layoutPosition)
                        } else {
                            expand(helper.layoutPosition)
                        }
                        notifyItemChanged(helper.layoutPosition)

                    }
                } else if (entity is SubChildNode) {
                    val subEntity = data as SubChildNode
                    if (subEntity is SubChildNode) {
                        // The leaf has already had its own expansion toggled above. It is passed
                        // on with the position argument unchanged.
                        fragment.onSubChildClick(subEntity, position)
                    }

                }
            }
        }
    }

}
