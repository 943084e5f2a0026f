/*
 * Ties a QR code string to integer memberId and enrollId values.
 */
package com.torvatix.appname.ui.workbenches.bean

data class QRCode(
    val memberId: Int,
    val enrollId: Int,
    val qrCode: String
)
