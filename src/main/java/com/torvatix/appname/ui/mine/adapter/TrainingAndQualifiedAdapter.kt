/*
 * Shows one row per staff member with name, phone number, station, trade and creation time. Each
 * bind hides the certificate-number view.
 */
package com.torvatix.appname.ui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.Staff

class TrainingAndQualifiedAdapter(list: MutableList<Staff>?, val dataHelper: DataStateHelper?)
    : BaseQuickAdapter<Staff, RViewHolder>(R.layout.item_training_qualified_rv, list) {

    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: Staff) {
        holder.setText(R.id.tv_Name, item.name)
        holder.setText(R.id.tv_PhoneNumber, item.phoneNumber)
        holder.setText(R.id.tv_StationName, item.stationName)
        // Hidden on every bind, so no reused row shows this view, whatever the staff item holds.
        holder.getView<TextView>(R.id.tv_CerNo).visibility = View.GONE
        holder.setText(R.id.tv_TradeName, item.tradeName)
        holder.setText(R.id.tv_CreateTime, item.createTime)
    }

}
