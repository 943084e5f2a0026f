/*
 * Renders a list of industry names with one row highlighted as selected. That row is picked by its
 * clicked position or by matching both the stored course's enroll id and the stored industry name.
 * setPosition and setBizName store the selection, and convert applies it while binding. Teacher
 * users see a separate text color on items whose schoolId is not "1".
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.home.bean.CategoryDropDownList

class SwitchingSocietyTrainingAdapter(list: MutableList<CategoryDropDownList>?,
                                      val dataHelper: DataStateHelper?): BaseQuickAdapter<CategoryDropDownList, RViewHolder>(
    R.layout.item_societytraining_project_rv, list) {

    private var mPosition = -1
    private var mBizName = ""

    fun setBizName(bizName: String) {
        mBizName = bizName
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun convert(holder: RViewHolder, item: CategoryDropDownList) {

        // Selected when it is the clicked row or matches the stored course and industry
        if (mPosition == holder.layoutPosition || KVUtil.courseData?.let {
                item.enrollId == it.enrollId
            } == true && mBizName == item.industryName) {
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator)
            holder.setGone(R.id.iv_check_mark_selected, false)
            val user = KVUtil.user
            if (user != null && user.isTeacher && item.schoolId != "1") {
                holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#ff824b"))
            } else {
                holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#395AA9"))
            }
        } else {
            // Set before the user check, so a missing user keeps this default color.
            holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#050505"))
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator_white)
            holder.setGone(R.id.iv_check_mark_selected, true)

            KVUtil.user?.apply {
                if (isTeacher && item.schoolId != "1") {
                    holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#ff824b"))
                } else {
                    holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#050505"))
                }
            }
        }

        holder.setText(R.id.tv_targetname_content, item.industryName)

    }

}
