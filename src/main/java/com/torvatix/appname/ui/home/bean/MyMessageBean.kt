/*
 * Wraps a MyMessageResponse with message text, status code and success flag.
 */
package com.torvatix.appname.ui.home.bean

data class MyMessageBean(
    val Message: String,
    val Response: MyMessageResponse,
    val Status: Int,
    val Success: Boolean
)
