/*
 * Immutable record of a trade number, its total fee and its payment status.
 */
package com.torvatix.appname.ui.mine.bean

data class TuitionOrderNew(
    val payStatus: String,
    val totalFee: Double,
    val tradeNo: String
)
