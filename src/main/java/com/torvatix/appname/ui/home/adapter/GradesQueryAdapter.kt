/*
 * Shows each exam result's name with a pass or fail line that states the score as an integer.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.UserExamResults

class GradesQueryAdapter(list: MutableList<UserExamResults>?,private val helper: DataStateHelper?)
    :BaseQuickAdapter<UserExamResults,RViewHolder>(R.layout.item_grades_query_rv,list){
    override fun convert(holder: RViewHolder, item: UserExamResults) {
        holder.setText(R.id.tv_grades_query_title,item.name)
        // The 60 threshold is tested on point.toInt(), the same integer that is printed. So a
        // score converting to 60 reads as a pass, and one converting to 59 reads as a fail.
        holder.setText(R.id.tv_grades_query_point,
            if (item.point.toInt()>=60){
                "及格，得"+item.point.toInt()+"分"
            }else{
                "不及格，得"+item.point.toInt()+"分"
            }
        )


    }

     fun getDataHelper(): DataStateHelper? {
        return helper
    }

}
