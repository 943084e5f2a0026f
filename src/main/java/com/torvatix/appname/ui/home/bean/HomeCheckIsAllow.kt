/*
 * Envelope holding Message, Status and Success around one HomeCheckIsAllowResponse payload.
 */
package com.torvatix.appname.ui.home.bean

data class HomeCheckIsAllow (
    val Message: String,
    val Response: HomeCheckIsAllowResponse,
    val Status: Int,
    val Success: Boolean
)
