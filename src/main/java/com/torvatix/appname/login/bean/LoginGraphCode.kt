package com.torvatix.appname.login.bean

/**
 * Describe: 验证码请求.返回来的 code json
 *
 *     "Message":""
 *     "Response":Object
 *     Response{
 *         "Img":""
 *         "Uuid":""
 *     }
 *
 *     "Status":number
 *     "Success":boolean
 */
data class LoginGraphCode(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
