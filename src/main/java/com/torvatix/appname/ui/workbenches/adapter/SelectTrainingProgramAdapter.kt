/*
 * Lists training program categories with single-choice checkboxes; only the row at the position
 * given to setPosition is checked.
 */
package com.torvatix.appname.ui.workbenches.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.CategoryDropDownList

class SelectTrainingProgramAdapter(list: MutableList<CategoryDropDownList>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<CategoryDropDownList, RViewHolder>(R.layout.item_select_training_program_rv, list) {
    private var mIsEditModel = false
    /**
     * -1 matches no row, so nothing is checked until setPosition is called.
     */
    private var mPosition = -1

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /**
     * Only stores the position; rows show the new choice only after the list is rebound, for
     * example through notifyDataSetChanged.
     */
    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun convert(holder: RViewHolder, item: CategoryDropDownList) {
        // Both branches set the box, because a recycled view keeps its previous checked state.
        if (mPosition == holder.layoutPosition) {
            (holder.getView(R.id.cb_select_training_program_box) as CheckBox).isChecked = true
        } else {
            (holder.getView(R.id.cb_select_training_program_box) as CheckBox).isChecked = false
        }
        holder.setText(R.id.tv_name_select_training_program, item.name.toString())
    }
}
