/*
 * Immutable holder of status, success flag, message and response string; no logic.
 */
package com.torvatix.appname.ui.mine.bean

data class OCRIDCardBeanResponse(
    val status: Int,
    val success: Boolean,
    val message: String,
    val response: String
)
