/*
 * Describes one certificate record: its names, number and dates as strings, an integer ID and
 * Status, and a nested SocialUnit.
 */
package com.torvatix.appname.ui.mine.bean

data class CertificateDetailsResponse(
    val CertificateDate: String,
    val CertificateHolderName: String,
    val CertificateHolderPhoneNumer: Any,
    val CertificateName: String,
    val CertificateNumber: String,
    val CertificateRegisterDate: String,
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Int,
    val IsDeleted: Any,
    val SocialUnit: SocialUnit,
    val StationID: Any,
    val StationName: Any,
    val Status: Int,
    val TradeID: Any,
    val TradeName: Any
)
