/*
 * Holds the user record that LoginSuccess carries in its Response after a successful login, with
 * one property for each JSON field.
 */
package com.torvatix.appname.login.bean

/**
 * CreateUserID and Remarks are typed Any, which matches the Object values in the login-success
 * JSON.
 */
data class ResponseSuccess(
    val CreateTime: String,
    val CreateUserID: Any,
    val FirstLoginTime: String,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsRegisterFromH5: Int,
    val LoginPassword: String,
    val name: String,
    val phoneNumber: String,
    val Remarks: Any,
    val RequestSource: String,
    val StudentExamineeIdentityID: Int
)
