/*
 * Renders answer options for a video quiz, single-choice for item types 1 and 3 and
 * multiple-choice for type 2. Check state follows the same mode rules as the slide adapter: label
 * ids outside exam mode, and in exam mode isChoice or label, else selectedPosition or isChecked.
 * Rows show answerName alone, with no letter prefix, so string is not read when binding. A
 * positive stored "size_float" sets the text size in sp.
 */
package com.torvatix.appname.ui.customer.adapter

import android.util.TypedValue
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.home.bean.Answer
import com.torvatix.appname.utils.ModeType

class ScreenVideoQuizFragmentAdapter(list: List<Answer>?, val string: List<Char>) :
    BaseMultiItemQuickAdapter<Answer, BaseViewHolder>(list as MutableList<Answer>?) {
    /**
     * Single-choice row checked in exam mode when neither isChoice nor label marks the option; -1
     * selects none.
     */
    var selectedPosition = -1

    init {
        addItemType(1, R.layout.item_single_date)
        addItemType(2, R.layout.item_multiple_choice)
        addItemType(3, R.layout.item_single_date)
    }

    override fun convert(holder: BaseViewHolder, item: Answer) {
        when (holder.itemViewType) {
            1, 3 -> {
                if (item.mode != ModeType.EXAM.value) {
                    // For label "2,5" and id 5, the trimmed split contains "5", so the box is
                    // checked.
                    val split = item.label.split(",").map { it.trim() }
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = split.contains(item.id.toString())
                } else if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) {
                    // The branch test already passed, and a split match implies a substring match,
                    // so this always sets true.
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked =
                        if (item.isChoice || item.label.contains(item.id.toString())) true else false
                } else {
                    // The result is copied to isChoice, so the next bind of this item checks it
                    // through the branch above.
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = holder.layoutPosition == selectedPosition
                    item.isChoice = holder.layoutPosition == selectedPosition
                }

                // Only answerName is shown; the string list of prefix Chars is not used here.
                holder.setText(
                    R.id.tv_single_content, item.answerName
                )
                KVUtil.getInt("size_float", 0)
                // Sizes of 0 or less keep the layout's own text size.
                if (KVUtil.getInt("size_float", 0) > 0) {
                    holder.getView<TextView>(R.id.tv_single_content)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }
            }
            2 -> {
                if (item.mode != ModeType.EXAM.value) {
                    // An empty label skips setting the box.
                    if (item.label != "") {
                        val split = item.label.split(",").map { it.trim() }
                        holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = split.contains(item.id.toString())
                    }
                } else if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) {
                    // As in the single-choice branch, this always evaluates to true.
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked =
                        if (item.isChoice || item.label.contains(item.id.toString())) true else false
                } else {
                    // Without a choice or label match in exam mode, the item's isChecked flag sets
                    // the box.
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChecked
                }

                holder.setText(
                    R.id.tv_multiple_choice_content, item.answerName
                )
                KVUtil.getInt("size_float", 0)
                if (KVUtil.getInt("size_float", 0) > 0) {
                    // The stored value is read as sp and applied to this row's text view.
                    holder.getView<TextView>(R.id.tv_multiple_choice_content)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }

            }
        }
    }
}
