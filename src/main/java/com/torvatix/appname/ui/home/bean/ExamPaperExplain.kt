/*
 * Wraps a server reply: status fields plus an ExamPaperExplainResponse payload.
 */
package com.torvatix.appname.ui.home.bean

data class ExamPaperExplain(
    val Message: String,
    val Response: ExamPaperExplainResponse,
    val Status: Int,
    val Success: Boolean
)
