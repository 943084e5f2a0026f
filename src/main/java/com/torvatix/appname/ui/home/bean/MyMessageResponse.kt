/*
 * Holds a list of message entries with data count and paging figures.
 */
package com.torvatix.appname.ui.home.bean

data class MyMessageResponse(
    val response: List<MyMessageData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
