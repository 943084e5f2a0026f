/*
 * Same result envelope, but Response holds a StudentSocialUnitChaosResponse payload.
 */
package com.torvatix.appname.ui.mine.bean

data class StudentSocialUnitChaos(
    val Message: String,
    val Response: StudentSocialUnitChaosResponse,
    val Status: Int,
    val Success: Boolean
)
