/*
 * Wraps a ToBeExamEnrollResponse together with Status, Success and an Any-typed Message.
 */
package com.torvatix.appname.ui.mine.bean

data class ToBeExamEnroll(
    val Message: Any,
    val Response: ToBeExamEnrollResponse,
    val Status: Int,
    val Success: Boolean
)
