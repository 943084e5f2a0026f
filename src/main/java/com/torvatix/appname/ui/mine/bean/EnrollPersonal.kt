/*
 * Immutable record pairing an enrollment id and trade number with member and user ids.
 */
package com.torvatix.appname.ui.mine.bean

data class EnrollPersonal(
    val enrollId: Int,
    val enrollTradeNo: String,
    val memberId: Int,
    val userId: Int
)
