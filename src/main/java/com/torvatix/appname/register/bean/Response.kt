package com.torvatix.appname.register.bean

/**
 * Graphic-code payload (RegisterViewModel.graphCode), the same as login.bean.Response.
 */
data class Response(
    val img: String,
    val uuid: String
)
