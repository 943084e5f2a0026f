/*
 * Record of six non-null strings, used as each element of SocialUnitResponse's data list.
 */
package com.torvatix.appname.ui.mine.bean

data class SocialUnitData(
    val credit_no: String,
    val id: String,
    val name: String,
    val oper_name: String,
    val reg_no: String,
    val start_date: String
)
