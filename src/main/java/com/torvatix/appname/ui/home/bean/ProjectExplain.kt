/*
 * Wraps an ExplainResponse with message text, status code and success flag.
 */
package com.torvatix.appname.ui.home.bean

data class ProjectExplain(
    val Message: String,
    val Response: ExplainResponse,
    val Status: Int,
    val Success: Boolean
)
