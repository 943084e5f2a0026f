/*
 * Holds four read-only values; equality and hashing compare all four fields together.
 */
package com.torvatix.appname.ui.mine.bean

data class InvoiceRise(
    val appType: Int,
    val invoiceContent: String,
    val invoiceId: Int,
    val invoiceMoney: Double
)
