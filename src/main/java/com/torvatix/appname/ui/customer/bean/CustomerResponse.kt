/*
 * Holds one record with ID, creator ID, creation time, type name, enable and deletion flags, and
 * remarks of any type.
 */
package com.torvatix.appname.ui.customer.bean

data class CustomerResponse(
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Remarks: Any,
    val TypeName: String
)
