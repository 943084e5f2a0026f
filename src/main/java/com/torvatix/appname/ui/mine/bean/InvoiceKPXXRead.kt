/*
 * Holds an invoice record like InvoiceByIdData, but without openTime or pdfaddress, and with
 * kpstatus typed as String rather than Int.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Two instances are equal only when all seventeen fields match.
 */
data class InvoiceKPXXRead(
    val bankAccount: String,
    val bankName: String,
    val invoiceContent: String,
    val invoiceID: Int,
    val invoiceMoney: Double,
    val invoiceName: String,
    val invoiceTpye: Int,
    val isElectronic: Int,
    val issuerType: Int,
    val kpstatus: String,
    val memberID: Int,
    val sjadress: String,
    val sjemail: String,
    val sjname: String,
    val sjphone: String,
    val taxpayerNumber: String,
    val unitAddress: String
)
