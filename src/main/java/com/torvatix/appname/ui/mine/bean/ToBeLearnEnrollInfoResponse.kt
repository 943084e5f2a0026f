/*
 * Holds one enrollment record: an agency, a station and a trade, with learning-mode flags and a
 * qualified duration next to the duration actually learned.
 */
package com.torvatix.appname.ui.mine.bean

data class ToBeLearnEnrollInfoResponse(
    val AgencyInfoID: Int,
    val AgencyName: String,
    val HandsOn: Boolean,
    val IsChange: Boolean,
    val OffLine: Boolean,
    val Online: Boolean,
    val QualifiedLineDuration: Double,
    val RealityLearnDuration: Double,
    val StationCode: String,
    val StationID: Int,
    val StationName: String,  //岗位名称
    val TradeCode: String,
    val TradeID: Int,
    val TradeName: String,
    val WebUrl: String
)
