/*
 * Holds the same envelope as CustomerBean, but wraps a single paged FragmentCustomerResponse
 * instead of a list.
 */
package com.torvatix.appname.ui.customer.bean

data class FragmentCustomer(
    val Message: String,
    val Response: FragmentCustomerResponse,
    val Status: Int,
    val Success: Boolean
)
