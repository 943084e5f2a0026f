/*
 * Response envelope with message, status code, success flag and one CommonSettingResponse payload.
 */
package com.torvatix.appname.ui.mine.bean

data class CommonSetting(
    val Message: String,
    val Response: CommonSettingResponse,
    val Status: Int,
    val Success: Boolean
)
