/*
 * Immutable value holding one user's personal record, with the address split into province, city
 * and area levels, each with an id and a name.
 */
package com.torvatix.appname.ui.home.bean

/**
 * As a data class, equals, hashCode and copy() cover all twelve fields.
 */
data class UserDetail(
    val corAddressAreaId: Int,
    val corAddressAreaName: String,
    val corAddressCityId: Int,
    val corAddressCityName: String,
    val corAddressDetail: String,
    val corAddressProvinceId: Int,
    val corAddressProvinceName: String,
    val culture: String,
    val sex: String,
    val shenFenCode: String,
    val trueName: String,
    val workCompany: String
)
