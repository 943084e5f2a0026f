/*
 * Wraps a list of CertificateDetailsResponse entries with a status code, success flag and message.
 */
package com.torvatix.appname.ui.mine.bean

data class CertificateDetailsBean(
    val Message: String,
    val Response: List<CertificateDetailsResponse>,
    val Status: Int,
    val Success: Boolean
)
