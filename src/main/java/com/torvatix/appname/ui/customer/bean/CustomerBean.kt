/*
 * Holds a response envelope of message, status, success flag and a mutable list of
 * CustomerResponse entries.
 */
package com.torvatix.appname.ui.customer.bean

data class CustomerBean(
    val Message: String,
    val Response: MutableList<CustomerResponse>,
    val Status: Int,
    val Success: Boolean
)
