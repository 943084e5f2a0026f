/*
 * Binds EnrollInfoByParentTradeNoOf records to item_personnel_list_rv rows. Name, phone, sex, ID
 * code, work company and address are copied straight into text views. The culture row is the only
 * part that can be hidden. getDataHelper returns the constructor's helper.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.EnrollInfoByParentTradeNoOf

class PersonnelListAdapter(
    list: MutableList<EnrollInfoByParentTradeNoOf>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<EnrollInfoByParentTradeNoOf, RViewHolder>(
    R.layout.item_personnel_list_rv,
    list
) {
    /**
     * Because it is lateinit, reading it before anyone assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIntelligenceTestItemAdapter: IntelligenceTestItemAdapter
    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }


    override fun convert(holder: RViewHolder, item: EnrollInfoByParentTradeNoOf) {

        holder.setText(R.id.tv_pay_trueName, item.trueName)
        holder.setText(R.id.tv_pay_mobilePhone, item.mobilePhone)
        holder.setText(R.id.tv_pay_sexName, item.sexName)
        holder.setText(R.id.tv_pay_shenFenCode, item.shenFenCode)
        // Only the exact empty string hides the row. Any other value, whitespace included, is
        // written to the view and the row is shown.
        if (item.cultureName != "") {
            holder.setText(R.id.tv_pay_cultureName, item.cultureName)
            holder.setGone(R.id.ll_pay_cultureName, false)
        } else {
            // The hidden row keeps whatever text its view last had; it can't be seen while the row
            // is gone.
            holder.setGone(R.id.ll_pay_cultureName, true)
        }
        holder.setText(R.id.tv_pay_workCompany, item.workCompany)
        holder.setText(R.id.tv_pay_address, item.address)

    }
}
