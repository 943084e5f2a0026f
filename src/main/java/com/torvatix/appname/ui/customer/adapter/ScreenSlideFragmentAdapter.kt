/*
 * Renders the answer options of one question, choosing a single-choice or multiple-choice row
 * layout from each Answer's item type. Check state depends on the mode. Outside exam mode it comes
 * from the comma-separated ids in label. In exam mode it comes from isChoice or label, and failing
 * both, from selectedPosition for single rows or isChecked for multiple rows. Each row text is
 * prefixed with the Char from string at the row's position, and a positive stored "size_float"
 * overrides the text size.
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

/**
 * string supplies one prefix Char per row, indexed by layout position, so it needs at least as
 * many entries as the list has rows.
 */
class ScreenSlideFragmentAdapter(list: List<Answer>?, val string: List<Char>) :
    BaseMultiItemQuickAdapter<Answer, BaseViewHolder>(list as MutableList<Answer>?) {
    /**
     * Position of the single-choice row to check in exam mode when neither isChoice nor label
     * marks it; -1 checks none.
     */
    var selectedPosition = -1

    init {
        // Types 1 and 3 share the single-choice layout and the same binding branch.
        addItemType(1, R.layout.item_single_date)
        addItemType(2, R.layout.item_multiple_choice)
        addItemType(3, R.layout.item_single_date)
    }

    override fun convert(holder: BaseViewHolder, item: Answer) {
        when (holder.itemViewType) {
            1, 3 -> {
                // label holds comma-separated ids: for label "3, 7", trimming gives ["3","7"], so
                // the option with id 7 is checked.
                if (item.mode != ModeType.EXAM.value) {
                    val split = item.label.split(",").map { it.trim() }
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = split.contains(item.id.toString())
                } else if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) {
                    // This repeats the branch's own test, so the box is always checked here.
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked =
                        if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) true else false
                } else {
                    // The match is also written back to isChoice, so later binds of this item take
                    // the branch above.
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = holder.layoutPosition == selectedPosition
                    item.isChoice = holder.layoutPosition == selectedPosition
                }

                // With string ['A','B'], row 1 shows "B." followed by answerName.
                holder.setText(
                    R.id.tv_single_content, string[holder.layoutPosition].toString() + "." + item.answerName
                )
                KVUtil.getInt("size_float", 0)
                // Only a stored size above 0 is applied, in sp; 0 or a missing key keeps the
                // layout's size.
                if (KVUtil.getInt("size_float", 0) > 0) {
                    holder.getView<TextView>(R.id.tv_single_content)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }
            }
            2 -> {
                if (item.mode != ModeType.EXAM.value) {
                    // An empty label skips setting the box at all.
                    if (item.label != "") {
                        val split = item.label.split(",").map { it.trim() }
                        holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = split.contains(item.id.toString())
                    }
                } else if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) {
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked =
                        if (item.isChoice || item.label.split(",").map { it.trim() }.contains(item.id.toString())) true else false
                } else {
                    // In exam mode without a choice or label match, the item's own isChecked flag
                    // decides.
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChecked
                }

                holder.setText(
                    R.id.tv_multiple_choice_content, string[holder.layoutPosition].toString() + "." + item.answerName
                )
                KVUtil.getInt("size_float", 0)
                if (KVUtil.getInt("size_float", 0) > 0) {
                    holder.getView<TextView>(R.id.tv_multiple_choice_content)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }

            }
        }
    }
}
