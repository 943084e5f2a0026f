package com.torvatix.appname.login.bean

/**
 * Payload of LoginGraphCode.Response; property names match the JSON keys img and uuid.
 */
data class Response(
    val img: String,
    val uuid: String
)
