/*
 * Wraps a server reply: status fields plus an ExamItemsBeanResponse payload.
 */
package com.torvatix.appname.ui.home.bean

data class ExamItemsBean(
    val Message: String,
    val Response: ExamItemsBeanResponse,
    val Status: Int,
    val Success: Boolean
)
