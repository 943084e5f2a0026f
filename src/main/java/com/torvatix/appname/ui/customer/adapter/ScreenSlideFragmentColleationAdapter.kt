/*
 * Renders saved answer options with the collection layouts, single-choice for item types 1 and 3
 * and multiple-choice for type 2. Each row is prefixed with the Char from string at the row's
 * position and uses a positive stored "size_float" as its text size in sp.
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

/**
 * Check state comes only from item.isAnswer; mode, label and selectedPosition are not read.
 */
class ScreenSlideFragmentColleationAdapter(list: List<Answer>?, val string: List<Char>) :
    BaseMultiItemQuickAdapter<Answer, BaseViewHolder>(list as MutableList<Answer>?) {
    var selectedPosition = -1

    init {
        // Types 1 and 3 share the single-choice collection layout.
        addItemType(1, R.layout.item_single_collection_date)
        addItemType(2, R.layout.item_multiple_collection_choice)
        addItemType(3, R.layout.item_single_collection_date)
    }

    override fun convert(holder: BaseViewHolder, item: Answer) {
        when (holder.itemViewType) {
            1, 3 -> {
                // Both branches end with the box equal to isAnswer; the explicit false resets a
                // reused view that was last bound to a checked row.
                if (item.isAnswer) {
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isAnswer
                } else {
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = false
                }
                // string must hold a Char for every row position, or this indexing throws; row 0
                // with 'A' shows "A." plus answerName.
                holder.setText(
                        R.id.tv_single_content, string[holder.layoutPosition].toString() + "." + item.answerName
                )
                KVUtil.getInt("size_float", 0)
                // A value of 0 or less leaves the layout's text size untouched.
                if (KVUtil.getInt("size_float", 0) > 0) {
                    holder.getView<TextView>(R.id.tv_single_content)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }
            }
            2 -> {
                // Same rule as the single-choice branch: checked exactly when isAnswer is true.
                if (item.isAnswer) {
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isAnswer
                } else {
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = false
                }
                holder.setText(
                        R.id.tv_multiple_choice_content, string[holder.layoutPosition].toString() + "." + item.answerName
                )
                KVUtil.getInt("size_float", 0)
                if (KVUtil.getInt("size_float", 0) > 0) {
                    // The override applies to this row's text view only, in sp units.
                    holder.getView<TextView>(R.id.tv_multiple_choice_content)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, KVUtil.getInt("size_float", 0).toFloat())
                }
            }
        }
    }
}
