/*
 * Immutable student approval record holding ID document details, photo URLs, contact, social unit,
 * station, trade and review status. As a data class it gets equality and copy from these fields,
 * and Serializable allows Java serialization.
 */
package com.torvatix.appname.ui.home.bean

import java.io.Serializable

data class StudentApproveResponse(
    val CardAndHeadPhotoUrl: String,
    val CardNo: String,
    val CardPhotoUrl: String,
    val Gender: Int,
    val HeadPhotoUrl: String,
    val Id: Int,
    val IdTypeName: String,
    val Idtype: Int,
    val IsExemptTrain: Int,
    val Name: String,
    val PhoneNumber: String,
    val Remarks: String,
    val reviewStatus: String,
    val SocialUnitID: Int,
    val SocialUnitName: String,
    val StationID: Int,
    val StationName: String,
    val TradeID: Int,
    val TradeName: String,
    val UnitAddress: String
): Serializable
