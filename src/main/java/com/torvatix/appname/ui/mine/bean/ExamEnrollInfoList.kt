/*
 * Wraps a list of ExamEnrollInfoResponse items with a message, a status code and a success flag.
 */
package com.torvatix.appname.ui.mine.bean

data class ExamEnrollInfoList(
    val Message: String,
    val Response: List<ExamEnrollInfoResponse>,
    val Status: Int,
    val Success: Boolean
)
