/*
 * Binds certificate filing records to rows showing the unit name, social credit number, address
 * and registration date taken from each response's socialUnit.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.CertificateDetailsResponse

/**
 * 证书备案适配器
 */
class MyCertificateDetilsAdapter (data: MutableList<CertificateDetailsResponse>?, val dataHelper: DataStateHelper?, ) : BaseQuickAdapter<CertificateDetailsResponse, RViewHolder>(R.layout.item_certificate_details_rv, data) {

    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: CertificateDetailsResponse) {
        // A null address is shown as empty text rather than the word null.
        holder.setText(R.id.tv_certificate_UnitName, item.socialUnit.unitName)
        //社会信用号
        holder.setText(R.id.tv_Business_license_number, item.socialUnit.socialCreditNumber)
        //地址
        holder.setText(R.id.tv_Unit_address, "${item.socialUnit.address ?: ""}")
        //注册日期
        val registrationDate = item.certificateRegisterDate.substring(0, 10)
        // Shows the first ten characters of certificateRegisterDate, taken above; a value shorter
        // than ten makes substring throw StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_Registration_date, registrationDate)

    }

}
