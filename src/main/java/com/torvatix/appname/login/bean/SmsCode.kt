package com.torvatix.appname.login.bean

/**
 * Describe: 手机验证码请求.返回来的json
 *     "Message":""
 *     "Response":boolean
 *     "Status":number
 *     "Success":boolean
 */
data class SmsCode(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
