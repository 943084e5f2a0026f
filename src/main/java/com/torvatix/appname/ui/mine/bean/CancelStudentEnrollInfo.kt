/*
 * Wraps a CancelStudentEnrollInfoResponse with Message, Status and Success, using capitalized
 * property names, unlike the other beans here.
 */
package com.torvatix.appname.ui.mine.bean

data class CancelStudentEnrollInfo(
    val Message: String,
    val Response: CancelStudentEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
