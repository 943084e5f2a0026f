/*
 * Groups a station name, a person-type code and that station's staff list.
 */
package com.torvatix.appname.ui.mine.bean

data class Data(
    val PersonType: Int,
    val StaffList: List<StudentSocialStaff>,
    val StationName: String
)
