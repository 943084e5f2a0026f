/*
 * Wraps a ToBeLearnEnrollInfoResponse with a message, status code and success flag.
 */
package com.torvatix.appname.ui.mine.bean

data class ToBeLearnEnrollInfo(
    val Message: String,
    val Response: ToBeLearnEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
