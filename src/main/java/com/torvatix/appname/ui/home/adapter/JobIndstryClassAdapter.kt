/*
 * Binds job industry class rows, showing each entry's name and content in a fixed layout; the
 * stored helper and the edit flag are not read during binding.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.JobIndustryResponse

class JobIndstryClassAdapter(data: MutableList<JobIndustryResponse>?, helper: DataStateHelper?) :
    BaseQuickAdapter<JobIndustryResponse, RViewHolder>(R.layout.item_job_industry_class_rv, data) {

    /**
     * this is edit model
     */
    private var mIsEditModel = false

    /**
     * this is data state helper
     */
    val dataHelper: DataStateHelper? = helper

    /**
     * Only name and content are shown; other fields of the entry are ignored.
     */
    override fun convert(holder: RViewHolder, item: JobIndustryResponse) {
        holder.setText(R.id.tv_job_title_class, item.name)
        holder.setText(R.id.tv_job_content_class, item.content)
    }
}
