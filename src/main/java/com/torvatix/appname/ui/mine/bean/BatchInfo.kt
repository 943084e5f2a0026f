/*
 * Immutable holder that pairs an enrollment's id and trade number with member and user ids.
 */
package com.torvatix.appname.ui.mine.bean

data class BatchInfo(
    val enrollId: Int,
    val enrollTradeNo: String,
    val memberId: Int,
    val userId: Int
)
