/*
 * Immutable record pairing ids with names for biz, station and trade.
 */
package com.torvatix.appname.ui.mine.bean

data class CustomerKnowledgeInfo(
    val bizId: Int,
    val bizName: String,
    val bizType: Int,
    val stationId: Int,
    val stationName: String,
    val tradeId: Int,
    val tradeName: String
)
