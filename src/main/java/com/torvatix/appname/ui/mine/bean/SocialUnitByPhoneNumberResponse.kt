/*
 * One entry of SocialUnitByPhoneNumber's Response list, holding an integer id, name and address.
 */
package com.torvatix.appname.ui.mine.bean

data class SocialUnitByPhoneNumberResponse(
    val UnitAddress: String,
    val UnitId: Int,
    val UnitName: String
)
