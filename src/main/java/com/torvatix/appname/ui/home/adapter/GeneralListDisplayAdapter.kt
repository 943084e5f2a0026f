/*
 * Lists Children entries with a title, a description and an action label chosen per item. The
 * helper is only stored and returned by getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.Children

class GeneralListDisplayAdapter(list: MutableList<Children>?, private val helper: DataStateHelper?)
    : BaseQuickAdapter<Children,RViewHolder>(R.layout.item_job_industry_rv,list){
    private var mIsEditModel: Boolean = false
    override fun convert(holder: RViewHolder, item: Children) {
        holder.setText(R.id.tv_job_title, item.buttonName)
        holder.setText(R.id.tv_job_content, item.description)
        // Only isUseExperience equal to 1 gives the try-now label; 0 or any other value gives the
        // sign-up label.
        if (item.isUseExperience==1){
            holder.setText(R.id.tv_job_now, "立即体验")
        }else{
            holder.setText(R.id.tv_job_now, "立即报名")
        }
    }

     fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
