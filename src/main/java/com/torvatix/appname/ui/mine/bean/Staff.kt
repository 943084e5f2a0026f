/*
 * Immutable holder for one staff record, with equals, hashCode, copy and toString generated from
 * all seventeen properties.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * The Any-typed properties are non-nullable, so each needs a value.
 */
data class Staff(
    val CardNo: String,
    val CerNo: Any,
    val CreateTime: String,
    val CreateUserID: Any,
    val ID: Any,
    val IdentityId: Int,
    val IsDeleted: Any,
    val IsFill: Boolean,
    val IsOurUnit: Boolean,
    val Name: String,
    val PhoneNumber: String,
    val ResourceType: Any,
    val StationId: Int,
    val StationName: String,
    val Status: Int,
    val TradeID: Int,
    val TradeName: String
)
