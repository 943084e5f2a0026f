/*
 * Immutable record of one person's profile: contact and address fields, identity and enrollment
 * ids, status flags and a receipt total. It adds no behaviour beyond what a data class generates.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * All 28 properties are non-null, so whatever builds this must supply every value. isBookExport is
 * typed Any, so it accepts any non-null value.
 */
data class UserInfo(
    val address: String,
    val corAddressAreaId: Int,
    val corAddressAreaName: String,
    val corAddressCityId: Int,
    val corAddressCityName: String,
    val corAddressDetail: String,
    val corAddressProvinceId: Int,
    val corAddressProvinceName: String,
    val culture: Int,
    val dentityType: String,
    val enrollChannel: Int,
    val enrollId: Int,
    val huJiAddress: String,
    val isBookExport: Any,
    val isDropOut: Int,
    val materialSendTime: String,
    val memberId: Int,
    val mobilePhone: String,
    val nation: String,
    val remark: String,
    val schoolId: Int,
    val sex: Int,
    val shenFenCode: String,
    val status: Int,
    val totalReceipt: Double,
    val trueName: String,
    val workCompany: String,
    val workTime: String
)
