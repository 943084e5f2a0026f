package com.torvatix.appname.login.bean

/**
 * Describe: 获得appToken 返回来的json
 *     "expiresIn":number
 *     "success":boolean
 *     "token":string
 *     "tokenType":string
 */
data class LoginByApp(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
