/*
 * Binds each Staff into a row of seven text views, one per field. toMutableList copies the given
 * list, so later changes to the caller's list do not reach the adapter. A null list is passed on
 * to the base adapter as null.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.Staff

class QualifiedAndTrainingAdapter(list: List<Staff>?,
                              private val helper: DataStateHelper? = null,) :
    BaseQuickAdapter<Staff, RViewHolder>(
        R.layout.item_training_qualified_rv,
        list?.toMutableList()
    ) {
    private var mIsEditModel = false

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: Staff) {
        holder.setText(R.id.tv_Name, item.name)
        // cerNo is converted with toString before display, unlike the other fields, which are set
        // as they are.
        holder.setText(R.id.tv_CerNo, item.cerNo.toString())
        holder.setText(R.id.tv_PhoneNumber, item.phoneNumber)
        holder.setText(R.id.tv_StationName, item.stationName)
        holder.setText(R.id.tv_CardNo, item.cardNo)
        holder.setText(R.id.tv_TradeName, item.tradeName)
        holder.setText(R.id.tv_CreateTime, item.createTime)
    }

}
