/*
 * Immutable holder for one certificate record; equals, hashCode, copy and toString come from all
 * thirteen constructor properties.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Dates stay raw Strings and status codes plain Ints; nothing here parses or validates them.
 */
data class MyCertStatus (
    val certificateDate: String,
    val certificateId: Int,
    val certificateNo: String,
    val certificateRegisterDate: String,
    val certificateStatus: Int,
    val certificateType: Int,
    val trueName: String,
    val unitName: String,
    val unitSocialCreditNumber: String,
    val certNumber: String,
    val enrollId: Int,
    val isReceive: Int,
    val receiveTime: String

)
