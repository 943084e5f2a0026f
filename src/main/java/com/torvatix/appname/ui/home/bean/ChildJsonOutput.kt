/*
 * Holds one child entry; checked, name and quesTotal may be null.
 */
package com.torvatix.appname.ui.home.bean

data class ChildJsonOutput(
    val checked: String?,
    val id: Int,
    val name: String?,
    val pid: Int,
    val quesTotal: String?
)
