/*
 * Immutable record of one class type entry with its fees, difference, status code and status name.
 */
package com.torvatix.appname.ui.mine.bean

data class UpClassTypeListByEnrollId(
    val classTypeId: Int,
    val classTypeName: String,
    val classTypeRole: String,
    val difference: Double,
    val fees: Double,
    val upAppType: String,
    val upDate: Any,
    val upStaffName: String,
    val upStatus: Int,
    val upStatusName: String
)
