package com.torvatix.appname.login.bean

/**
 * Payload of LoginGraphCode.Response; property names match the JSON keys Img and Uuid.
 */
data class Response(
    val Img: String,
    val Uuid: String
)
