/*
 * Holds one certificate record, with holder, station, trade and unit details, as read-only values.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Dates and times stay unparsed strings, and the status is a raw Int.
 */
data class CertificateResponse(
    val CertificateDate: String,
    val CertificateHolder: String,
    val CertificateName: String,
    val CertificateNumber: String,
    val CertificateRegisterDate: String,
    val CertificateStatus: Int,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val MobilePhone: String,
    val StationID: Int,
    val StationName: String,
    val TradeID: Int,
    val TradeName: String,
    val UnitName: String
)
