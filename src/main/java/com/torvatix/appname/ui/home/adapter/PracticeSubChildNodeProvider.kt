/*
 * Renders the third-level chapter rows of the practice tree under view type 2. convert reads the
 * node as a ChapterListSubChildNode, shows its mChildJsonOutput name plus a trailing space, hides
 * the question total, and makes the checkbox INVISIBLE so it still takes up space. The whole row
 * then routes clicks to the parent PracticeAdapter. onClick forwards the same way.
 */
package com.torvatix.appname.ui.home.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode

class PracticeSubChildNodeProvider : BaseNodeProvider() {

    /**
     * Must differ from the other providers on the same adapter; PracticeSubNodeProvider uses 1, so
     * the adapter can match each node to this layout.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_sub_child_node_chapter

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ChapterListSubChildNode
        val subChildContent = entity.mChildJsonOutput.name + " "
        val styledText = SpannableStringBuilder(subChildContent)

        helper.setText(R.id.tvSubChildContent, styledText)
        // Passing true makes the total view GONE, so it takes no space in the row.
        helper.setGone(R.id.tvSubChildQuesTotal, true)

        // 获取父适配器
        val adapter = getAdapter() as PracticeAdapter
        // 隐藏CheckBox
        helper.getView<CheckBox>(R.id.cb_child_node_chapter).visibility = View.INVISIBLE

        // 设置页面点击监听
        helper.itemView.setOnClickListener { view ->
            adapter.onClick(helper, view, item, helper.layoutPosition)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val adapter = getAdapter()
        // This forwards only when the owner is a PracticeAdapter, while convert casts without
        // checking and throws ClassCastException for any other owner.
        if(adapter is PracticeAdapter) {
            adapter.onClick(helper, view, data, position)
        }
    }
}
