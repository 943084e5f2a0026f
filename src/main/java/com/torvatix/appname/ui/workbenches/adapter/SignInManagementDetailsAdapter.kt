/*
 * Lists per-student sign-in details, numbering each row from baseIndex onward and mapping type and
 * source codes to labels.
 */
package com.torvatix.appname.ui.workbenches.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetail

class SignInManagementDetailsAdapter(list: MutableList<StudentSignInfoDetail>?,
                                     private val helper: DataStateHelper?,
                                     private var baseIndex: Int = 0
) :
    BaseQuickAdapter<StudentSignInfoDetail, RViewHolder>(R.layout.item_signmanagement_details_rv, list){
    private var mIsEditModel = false

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /**
     * 设置序号的起始值
     */
    fun updateBaseIndex(newIndex: Int) {
        // Only stores the value; rows already on screen keep their old numbers until they are
        // rebound.
        baseIndex = newIndex
    }

    override fun convert(holder: RViewHolder, item: StudentSignInfoDetail) {
        // Example: baseIndex 20 with adapter position 0 gives 21, and position 4 gives 25.
        val n = baseIndex + holder.adapterPosition + 1

        // 学员姓名
        holder.setText(R.id.tv_signmanagement_details_name, "$n." + item.name)

        // 签到时间
        holder.setText(R.id.tv_signmanagement_details_singInTime, item.signInTime.toString())

        // 签到类型
        val text = if (item.signInType == 1) "签到" else "补签到"
        // signInType 1 shows 签到, and every other value shows 补签到.
        holder.setText(R.id.tv_signmanagement_details_signInType, text)

        // 班级
        holder.setText(R.id.tv_signmanagement_details_planNumber, item.planNumber.toString())

        // 签到来源
        val source = if (item.signInSource == 1) "App" else "小程序"
        // signInSource 1 shows App, and every other value shows 小程序.
        holder.setText(R.id.tv_signmanagement_details_signInSource, source)

        // 签到课程
        holder.setText(R.id.tv_signmanagement_details_lessonName, item.lessonName.toString())

        // 校区
        holder.setText(R.id.tv_signmanagement_details_campus, item.campus.toString())
    }
}
