/*
 * Lists students for supplementary sign-in with single-choice checkboxes; the row at the position
 * set through setPosition is checked.
 */
package com.torvatix.appname.ui.workbenches.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.StudentInfoOfSupplementSign

class SupplementaryAdapter(list: MutableList<StudentInfoOfSupplementSign>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<StudentInfoOfSupplementSign, RViewHolder>(R.layout.item_supplementary_rv, list) {
    private var mIsEditModel = false
    /**
     * -1 leaves every box unchecked until a position is set.
     */
    private var mPosition = -1

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun convert(holder: RViewHolder, item: StudentInfoOfSupplementSign) {
        // The stored value is compared with layoutPosition, so it must be the row's position in
        // the layout.
        if (mPosition == holder.layoutPosition) {
            (holder.getView(R.id.cb_single_box) as CheckBox).isChecked = true
        } else {
            (holder.getView(R.id.cb_single_box) as CheckBox).isChecked = false
        }
        // Four fields are joined by four spaces each; string concatenation writes a null field as
        // the text null.
        holder.setText(
            R.id.tv_name_planNumber_lessonName_mobilePhone,
            item.name + "    " + item.planNumber + "    " + item.lessonName + "    " + item.mobilePhone
        )
    }
}
