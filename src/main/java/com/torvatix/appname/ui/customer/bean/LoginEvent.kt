/*
 * Pairs a code string with the isSendAuth flag; both are var, so holders can change them after
 * creation.
 */
package com.torvatix.appname.ui.customer.bean

data class LoginEvent(
    var code: String, var isSendAuth: Boolean
)
