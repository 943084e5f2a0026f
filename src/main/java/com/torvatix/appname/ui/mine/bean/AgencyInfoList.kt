/*
 * Wraps a list of agency responses with status, success flag and message.
 */
package com.torvatix.appname.ui.mine.bean

data class AgencyInfoList(
    val Message: String,
    val Response: List<AgencyInfoListResponse>,
    val Status: Int,
    val Success: Boolean
)
