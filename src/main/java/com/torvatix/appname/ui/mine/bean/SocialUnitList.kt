/*
 * Bundles a SocialUnitResponse list with a message, status number and success flag.
 */
package com.torvatix.appname.ui.mine.bean

data class SocialUnitList(
    val Message: String,
    val Response: List<SocialUnitResponse>,
    val Status: Int,
    val Success: Boolean
)
