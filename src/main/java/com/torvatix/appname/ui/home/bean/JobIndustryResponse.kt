/*
 * Immutable record for one entry of JobIndustryBean.Response, holding ids, flags, sort order and
 * text.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Remarks, ReservedFieldString and SubordinateDataDictionays are typed Any, so they take any
 * non-null value.
 */
data class JobIndustryResponse(
    val Code: String,
    val content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val DataType: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsRelation: Boolean,
    val name: String,
    val OrganizationInfoID: Int,
    val Remarks: Any,
    val ReservedFieldInt: Double,
    val ReservedFieldString: Any,
    val SortNo: Int,
    val SubordinateDataDictionays: Any,
    val TradeType: Int
)
