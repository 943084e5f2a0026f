package com.torvatix.appname.ui.customer.bean

/**
 * data is a MutableList, so rows can be added or removed in place.
 */
data class FragmentCustomerResponse(
    val data: MutableList<FragmentCustomerData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
