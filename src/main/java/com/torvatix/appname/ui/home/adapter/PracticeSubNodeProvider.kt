/*
 * Renders the first-level chapter rows of the practice tree under view type 1. convert reads the
 * node as a ChapterListSubNode, shows its name plus a trailing space, and hides the question
 * total. Unlike the child rows, the checkbox is GONE, so it takes no space. A row click calls
 * PracticeAdapter.onClick with the holder's layout position as read at click time, and onClick
 * forwards there too.
 */
package com.torvatix.appname.ui.home.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.ChapterListSubNode

/**
 * 下面第一级节点
 */
class PracticeSubNodeProvider : BaseNodeProvider() {

    /**
     * Kept apart from the child provider's type 2 so each node level gets its own layout.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_sub_node_chapter

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ChapterListSubNode
        val subTitle = entity.name + " "
        val styledText = SpannableStringBuilder(subTitle)

        helper.setText(R.id.tvSubTitle, styledText)
        helper.setGone(R.id.tvQuesTotal, true)

        // 获取父适配器
        val adapter = getAdapter() as PracticeAdapter
        // 隐藏CheckBox
        helper.getView<CheckBox>(R.id.cb_chapter_checked).visibility = View.GONE

        // 设置页面点击监听
        helper.itemView.setOnClickListener { view ->
            adapter.onClick(helper, view, item, helper.layoutPosition)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val adapter = getAdapter()
        if(adapter is PracticeAdapter) {
            adapter.onClick(helper, view, data, position)
        }
    }
}
