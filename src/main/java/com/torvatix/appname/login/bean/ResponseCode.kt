package com.torvatix.appname.login.bean

/**
 * Describe: 通过验证码登录.返回来的token json
 *
 *     "expiresIn":number
 *     "success":boolean
 *     "token":""
 *     "tokenType":""
 *
 */
data class ResponseCode(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
