package com.torvatix.appname.ui.mine.bean

/**
 * 描述： 班任/班委列表item
 */
data class PositionCategory(
    val name: String,
    val phoneNumber: String,
    val stationID: Int?,
    val personType: Int? = null,
    val id: Int? = null,
)
