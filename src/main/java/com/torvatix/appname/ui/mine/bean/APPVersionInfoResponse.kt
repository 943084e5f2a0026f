/*
 * Holds an app version record with its version string and update content.
 */
package com.torvatix.appname.ui.mine.bean

data class APPVersionInfoResponse(
    val appType: Int,
    val asar: String,
    val id: Int,
    val remarks: String,
    val updateContent: String,
    val version: String
)
