/*
 * Read-only data class holding a station's name, three Boolean flags and several untyped Any
 * fields.
 */
package com.torvatix.appname.ui.mine.bean

data class Program(
    val AgencyInfoID: Any,
    val CreateTime: Any,
    val CreateUserID: Any,
    val HandsOn: Boolean,
    val ID: Any,
    val IsDeleted: Any,
    val OffLine: Boolean,
    val Online: Boolean,
    val StationID: Any,
    val StationName: String
)
