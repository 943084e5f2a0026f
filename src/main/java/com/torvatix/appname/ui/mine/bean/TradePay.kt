/*
 * Holds the fields of a payment request; backticks let one field use the keyword package as its
 * name.
 */
package com.torvatix.appname.ui.mine.bean

data class TradePay(
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
