/*
 * Binds each CategoryDropDownList to a row showing its name, with the title blue when its lessonId
 * and memberId both match the pair given to setPositionLessonId and grey otherwise. convert reads
 * that pair only when a row binds, so rows already drawn keep their old colour until they are
 * rebound.
 */
package com.torvatix.appname.ui.home.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.CategoryDropDownList

class SwitchingProjectsAdapter(list: MutableList<CategoryDropDownList>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<CategoryDropDownList, RViewHolder>(R.layout.item_switching_projects_rv, list) {
    private var mLessonId = 0
    private var mMemberId = 0

    private var mIsEditModel: Boolean = false
    fun setPositionLessonId(lessonId: Int, memberId: Int) {
        mLessonId = lessonId
        mMemberId = memberId
    }

    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(holder: RViewHolder, item: CategoryDropDownList) {
        // Both ids start at 0, so an item whose lessonId and memberId are both 0 is highlighted
        // before any selection is set.
        if (mLessonId == item.lessonId && mMemberId == item.memberId) {
            holder.setTextColor(R.id.tv_switching_projects_item_title, Color.parseColor("#3273f5"))
        } else {
            holder.setTextColor(R.id.tv_switching_projects_item_title, Color.parseColor("#333333"))
        }
        holder.setText(R.id.tv_switching_projects_item_title, item.name)
    }
}
