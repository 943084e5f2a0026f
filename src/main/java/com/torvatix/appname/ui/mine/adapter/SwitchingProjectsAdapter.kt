/*
 * Renders a list of projects with one row highlighted as selected. The clicked position or a match
 * on the stored project name and member id picks that row. setPosition and setBizName store the
 * state, and convert reads it on each bind, so a change shows only on rows bound afterward.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.home.bean.CategoryDropDownList

class SwitchingProjectsAdapter(list: MutableList<CategoryDropDownList>?,
                               val dataHelper: DataStateHelper?): BaseQuickAdapter<CategoryDropDownList, RViewHolder>(
    R.layout.item_societytraining_project_rv, list) {

    /**
     * Starts at -1, so until setPosition runs, only the name and member id match can select a row.
     */
    private var mPosition = -1
    private var mBizName = ""
    private var mMemberId = 0

    fun setBizName(bizName: String, memberId:Int) {
        mBizName = bizName
        mMemberId = memberId
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun convert(holder: RViewHolder, item: CategoryDropDownList) {

        // Selected when it is the clicked row or matches the current project and member
        if (mPosition == holder.layoutPosition || mBizName == item.name && mMemberId == item.enrollId) {
            holder.itemView.setBackgroundResource(R.drawable.societytraining_operator)
            holder.setGone(R.id.iv_check_mark_selected, false)
            val user = KVUtil.user
            // Teacher users get a separate color for items whose schoolId is not "1", in both the
            // selected and unselected branches.
            if (user != null && user.isTeacher && item.schoolId != "1") {
                holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#ff824b"))
            } else {
                holder.setTextColor(R.id.tv_targetname_content, Color.parseColor("#395AA9"))
            }
        } else {
            // The default color is set before the user check, so it stays when no user is stored.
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

        holder.setText(R.id.tv_targetname_content, item.name)


    }

}
