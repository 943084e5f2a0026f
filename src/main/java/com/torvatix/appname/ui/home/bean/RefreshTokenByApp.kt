/*
 * Carries a token with its type, an expiry value and a success flag.
 */
package com.torvatix.appname.ui.home.bean

data class RefreshTokenByApp(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
