/*
 * Holds a social unit's id and name, plus contact and initialization flags.
 */
package com.torvatix.appname.ui.mine.bean

data class StudentSocialUnitResponse(
    val IsContacts: Boolean,
    val IsInitialized: Boolean,
    val SocialUnitId: Int,
    val SocialUnitName: String
)
