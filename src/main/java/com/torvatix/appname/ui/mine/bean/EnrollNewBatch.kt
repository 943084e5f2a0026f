/*
 * Pairs a list of batch entries with a single parent trade number.
 */
package com.torvatix.appname.ui.mine.bean

data class EnrollNewBatch(
    val batchInfo: List<BatchInfo>,
    val parentTradeNo: String,
)
