/*
 * Draws the middle level of a node tree: each SubNode row shows its name followed by a smaller
 * grey question count, plus an icon that reflects whether the node is expanded. A tap on the row
 * asks the owning adapter to expand or collapse that node at its position. The row is then bound
 * again, and the icon switches between its reduce and add images.
 */
package com.torvatix.appname.ui.home.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.SubNode

class SubNodeProvider : BaseNodeProvider() {
    /**
     * Type 1 sets these group rows apart from SubChildNodeProvider's type 2 within the same
     * adapter.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_sub_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as SubNode
        val builder = SpannableStringBuilder(entity.name + " ")
        // quesTotal "8" gives "8题" in #888888 at 9dp after the name and a space.
        val span = SpannableString(entity.quesTotal + "题")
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
        helper.setText(R.id.tvSubTitle, builder)
        // The icon is set on every bind, so a recycled holder always matches this node's
        // isExpanded state.
        if (entity.isExpanded) {
            helper.getView<ImageView>(R.id.iv_read_questions_add_reduce)
                .setImageResource(R.mipmap.read_questions_reduce)
        } else {
            helper.getView<ImageView>(R.id.iv_read_questions_add_reduce)
                .setImageResource(R.mipmap.read_question_add_icon)
        }
    }

    /**
     * The node adapter calls this on an item click with the row's adapter position.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val entity = data as SubNode
        // When no adapter is attached the tap does nothing; otherwise expandOrCollapse flips the
        // node's expansion, which adds or removes its children below it.
        getAdapter()?.let {
            getAdapter()?.expandOrCollapse(position)
        }
    }

}
