/*
 * Wrapper pairing a status code, success flag and message with a MineAboutResponse payload.
 */
package com.torvatix.appname.ui.mine.bean

data class MineAbout(
    val Message: String,
    val Response: MineAboutResponse,
    val Status: Int,
    val Success: Boolean
)
