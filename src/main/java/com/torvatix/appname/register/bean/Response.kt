package com.torvatix.appname.register.bean

/**
 * Graphic-code payload (RegisterViewModel.graphCode), the same as login.bean.Response.
 */
data class Response(
    val Img: String,
    val Uuid: String
)
