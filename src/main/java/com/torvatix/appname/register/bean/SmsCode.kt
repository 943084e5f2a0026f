/*
 * Holds one server reply: a message, a status code and two boolean flags.
 */
package com.torvatix.appname.register.bean

data class SmsCode(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
