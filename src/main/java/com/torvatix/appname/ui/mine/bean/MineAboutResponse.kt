/*
 * Payload record whose fields are mostly typed Any, so their values must be checked or cast before
 * use.
 */
package com.torvatix.appname.ui.mine.bean

data class MineAboutResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Any,
    val IsDeleted: Any,
    val StringValue: String,
    val Type: Int
)
