package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.TitleNode

/**
 * Top row of the node tree, view type 0: the lesson title. It stays expanded and takes no clicks.
 */
class TitleNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_title_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TitleNode
        helper.setText(R.id.tvTitle, entity.title)
    }

}
