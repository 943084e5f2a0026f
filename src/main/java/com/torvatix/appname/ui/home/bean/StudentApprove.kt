/*
 * Wraps a StudentApproveResponse with a status code, success flag and message.
 */
package com.torvatix.appname.ui.home.bean

data class StudentApprove(
    val Message: String,
    val Response: StudentApproveResponse,
    val Status: Int,
    val Success: Boolean
)
