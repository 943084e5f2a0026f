/*
 * Wraps one paged response together with a status code, a success flag and a message.
 */
package com.torvatix.appname.ui.mine.bean

data class LegalRegulatoryDetails(
    val message: String,
    val response: LegalRegulatoryResponse,
    val status: Int,
    val success: Boolean
)
