/*
 * Shows each ChildrenX entry as a title and a description, with the title broken into lines
 * wherever it has spaces.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.ChildrenX

class FirefighterItemAdapter(list: MutableList<ChildrenX>?,private val helper: DataStateHelper?)
    :BaseQuickAdapter<ChildrenX,RViewHolder>(R.layout.item_firefighter_children_rv,list) {

    private var mIsEditModel: Boolean = false
    override fun convert(holder: RViewHolder, item: ChildrenX) {
        holder.setText(R.id.tv_job_children_title, processText(item.buttonName))
        holder.setText(R.id.tv_job_children_content, item.description)
    }
    // 函数：将字符串中的每个空格替换为两个换行符
    private fun processText(s: String): String {
        // 检查字符串中是否包含空格
        if (s.contains(" ")) {
            // For example "A B C" becomes A, B and C separated by blank lines. Two spaces in a row
            // leave an empty part and so an extra blank line. Text without spaces would come back
            // unchanged from split as well.
            return s.split(" ").joinToString("\n\n")
        }
        return s
    }

     fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
