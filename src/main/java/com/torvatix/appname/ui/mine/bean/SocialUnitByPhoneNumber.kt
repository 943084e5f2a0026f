/*
 * Wraps a status code, success flag, message and a list of SocialUnitByPhoneNumberResponse
 * entries.
 */
package com.torvatix.appname.ui.mine.bean

data class SocialUnitByPhoneNumber(
    val Message: String,
    val Response: List<SocialUnitByPhoneNumberResponse>,
    val Status: Int,
    val Success: Boolean
)
