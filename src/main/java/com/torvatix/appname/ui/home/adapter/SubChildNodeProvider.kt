/*
 * Draws the third level of a node tree: each SubChildNode row shows its name followed by a smaller
 * grey question count. Item clicks are not handled here; they are passed to the hosting adapter's
 * onClick when that adapter is a MyNodeAdapter.
 */
package com.torvatix.appname.ui.home.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.SubChildNode

class SubChildNodeProvider : BaseNodeProvider() {
    /**
     * Type 2 keeps these rows apart from SubNodeProvider's type 1 within the same node adapter.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_sub_child_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as SubChildNode
        val builder = SpannableStringBuilder(entity.mChildJsonOutput.name + " ")
        // For example, name "Algebra" and quesTotal "12" give "Algebra 12题", with only "12题"
        // styled.
        val span = SpannableString(entity.mChildJsonOutput.quesTotal + "题")
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#888888")),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(9, true),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(span)
        helper.setText(R.id.tvSubChildContent, builder)
        // layoutPosition is read inside the listener, so it is the position at tap time. The safe
        // cast means nothing happens when the adapter is any other type.
        helper.itemView.setOnClickListener {
            (getAdapter() as? MyNodeAdapter)?.onClick(
                helper,
                it,
                item,
                helper.layoutPosition
            )
        }
    }

}
