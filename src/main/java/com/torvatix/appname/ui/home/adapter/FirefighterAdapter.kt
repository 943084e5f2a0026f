/*
 * Shows one row per Children module with its name above a vertical nested list of its childrenList
 * entries, which FirefighterItemAdapter renders. The helper is only stored and returned by
 * getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.Children

class FirefighterAdapter(list: MutableList<Children>?, private val helper: DataStateHelper?)
  :BaseQuickAdapter<Children,RViewHolder>(R.layout.item_firefighter_rv,list)
{
    private var firefighterAdapter: FirefighterItemAdapter? = null
    private var mIsEditModel: Boolean = false
    override fun convert(holder: RViewHolder, item: Children) {
        holder.setText(R.id.tv_left_title_classification_occupational_levels, item.moduleName)

        // Every bind builds a fresh nested adapter with no helper and a new LinearLayoutManager,
        // so a recycled row drops its previous children. The field only holds the adapter from the
        // latest bind.
        firefighterAdapter = FirefighterItemAdapter(null,null)
        (holder.getView(R.id.rv_job_children) as RecyclerView).adapter = firefighterAdapter
        (holder.getView(R.id.rv_job_children) as RecyclerView).layoutManager =  LinearLayoutManager(context)

        // toMutableList gives the nested adapter its own list rather than item.childrenList
        // itself.
        firefighterAdapter!!.setNewInstance(item.childrenList.toMutableList())

    }
     fun getDataHelper(): DataStateHelper? {
         return helper
     }
}
