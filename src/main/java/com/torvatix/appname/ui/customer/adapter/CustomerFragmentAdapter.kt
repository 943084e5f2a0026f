/*
 * Shows a list of FragmentCustomerData through BaseQuickAdapter, inflating item_customer_rv per
 * row and writing only the item's Name into it. It keeps the DataStateHelper given at construction
 * so callers can fetch it back with getDataHelper.
 */
package com.torvatix.appname.ui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.customer.bean.FragmentCustomerData

class CustomerFragmentAdapter(list: List<FragmentCustomerData>?, helper: DataStateHelper?) :
    BaseQuickAdapter<FragmentCustomerData, RViewHolder>(R.layout.item_customer_rv, list as MutableList<FragmentCustomerData>?) {
    private var mIsEditModel = false
    private val helper: DataStateHelper? = helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: FragmentCustomerData) {
        // Name is the only field bound, so the other fields of FragmentCustomerData never reach
        // the row.
        holder.setText(R.id.tv_customer_name, item.Name)
    }

}
