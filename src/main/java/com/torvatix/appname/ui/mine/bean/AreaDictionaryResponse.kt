/*
 * Immutable record for one area dictionary entry; CreateUserID and Remarks are typed Any, so
 * callers must check their runtime type before use.
 */
package com.torvatix.appname.ui.mine.bean

data class AreaDictionaryResponse(
    val Code: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val HasChildren: Boolean,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Level: Int,
    val Name: String,
    val ParentCode: String,
    val ParentId: Int,
    val Remarks: Any,
    val SortNo: Int
)
