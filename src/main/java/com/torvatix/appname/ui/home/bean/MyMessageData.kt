/*
 * Holds one message entry: id, title, send time and numeric status.
 */
package com.torvatix.appname.ui.home.bean

data class MyMessageData(
    val id: Int,
    val sendTime: String,
    val status: Int,
    val title: String
)
