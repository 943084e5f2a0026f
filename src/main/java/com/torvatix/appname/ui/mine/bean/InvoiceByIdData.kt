/*
 * Holds one invoice record as an immutable value, with the amount as a Double and the type, issuer
 * and status codes as Int values.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * The data class generates equals, hashCode and copy over all nineteen fields.
 */
data class InvoiceByIdData(
    val bankAccount: String,
    val bankName: String,
    val invoiceContent: String,
    val invoiceID: Int,
    val invoiceMoney: Double,
    val invoiceName: String,
    val invoiceTpye: Int,
    val isElectronic: Int,
    val issuerType: Int,
    val kpstatus: Int,
    val memberID: Int,
    val openTime: String,
    val pdfaddress: String,
    val sjadress: String,
    val sjemail: String,
    val sjname: String,
    val sjphone: String,
    val taxpayerNumber: String,
    val unitAddress: String
)
