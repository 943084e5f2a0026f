/*
 * Wraps a single agency response with its status, success flag and message.
 */
package com.torvatix.appname.ui.mine.bean

data class AgencyInfoBy(
    val Message: String,
    val Response: AgencyInfoResponse,
    val Status: Int,
    val Success: Boolean
)
