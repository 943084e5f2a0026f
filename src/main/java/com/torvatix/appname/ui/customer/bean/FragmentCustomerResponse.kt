/*
 * Holds one page of FragmentCustomerData along with the total count, page count, page index and
 * page size.
 */
package com.torvatix.appname.ui.customer.bean

data class FragmentCustomerResponse(
    val Data: MutableList<FragmentCustomerData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
