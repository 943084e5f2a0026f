/*
 * Wraps one StudentSocialUnitResponse payload with Message, Status and Success result fields.
 */
package com.torvatix.appname.ui.mine.bean

data class StudentSocialUnit(
    val Message: String,
    val Response: StudentSocialUnitResponse,
    val Status: Int,
    val Success: Boolean
)
