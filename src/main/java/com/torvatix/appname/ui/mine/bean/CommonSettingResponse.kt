/*
 * One setting record: IntValue, Type and CreateTime are typed, but most other fields are untyped
 * Any.
 */
package com.torvatix.appname.ui.mine.bean

data class CommonSettingResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Int,
    val IsDeleted: Any,
    val StringValue: Any,
    val Type: Int
)
