/*
 * Wraps one BookContentByIdWithHighlightResponse with a text message, a numeric status and a
 * success flag.
 */
package com.torvatix.appname.ui.mine.bean

data class BookContentByIdWithHighlight(
    val message: String,
    val response: BookContentByIdWithHighlightResponse,
    val status: Int,
    val success: Boolean
)
