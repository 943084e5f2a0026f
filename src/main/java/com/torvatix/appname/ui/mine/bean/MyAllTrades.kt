/*
 * Holds one trade record as a value object; data class equality, hashCode and copy cover every
 * constructor field.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so serializing fails with NotSerializableException if the
 * value held in endTime, typed Any, is not itself serializable; schoolName is the only var and can
 * change after construction.
 */
data class MyAllTrades(
    val body: String,
    val classTypeId: Int,
    val createdTime: String,
    val customerName: String,
    val discountAmount: Double,
    val endTime: Any,
    val enrollId: Int,
    val enrollParentTradeId: Int,
    val enroollChannel: Int,
    val goodsTypeFlag: String,
    val goodsTypeText: String,
    val id: Int,
    val invoiceStatus: Int,
    val memberId: Int,
    val parentTradeId: Int,
    val payMethod: Int,
    val payTime: String,
    val payment: Double,
    val paymentStatus: Int,
    val receiptNeed: Double,
    val schoolId: Int,
    val checkInSchoolId: Int,
    var schoolName: String,
    val status: Int,
    val subClassType: Int,
    val totalFee: Double,
    val totalReceipt: Double,
    val tradeFrom: Int,
    val tradeNo: String,
    val userId: Int
) : Serializable
