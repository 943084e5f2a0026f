/*
 * Wraps a list of CertificateResponse entries with a status code, success flag and message.
 */
package com.torvatix.appname.ui.mine.bean

class CertificateBean(
    val Message: String,
    val Response: List<CertificateResponse>,
    val Status: Int,
    val Success: Boolean
)
