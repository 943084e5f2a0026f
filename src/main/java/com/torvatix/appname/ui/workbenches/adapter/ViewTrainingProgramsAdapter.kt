/*
 * Binds each LessonAndPlan to a row of item_viewtraining_programs_rv, numbering the rows by their
 * adapter position; the helper is only stored and handed back through getDataHelper.
 */
package com.torvatix.appname.ui.workbenches.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.LessonAndPlan

class ViewTrainingProgramsAdapter(list: MutableList<LessonAndPlan>?, private val helper: DataStateHelper?,private var  baseIndex:Int=0) :
    BaseQuickAdapter<LessonAndPlan, RViewHolder>(R.layout.item_viewtraining_programs_rv, list){
    private val mIsEditModel = false

    fun getDataHelper(): DataStateHelper? = helper

    override fun convert(holder: RViewHolder, item: LessonAndPlan) {

       // The number is adapterPosition + 1, so the first row starts with 1, then the lesson names,
       // with the plan numbers on a second line.
       holder.setText(R.id.tv_lessonNames_planNumbers,("${holder.adapterPosition+1}、${item.lessonNames}\n${item.planNumbers}"))

    }

    public fun  updateBaseIndex(baseIndex: Int){
        this.baseIndex=baseIndex
    }

}
