/*
 * Immutable value pairing a child and group position with isOver and isFirstTime flags, compared
 * field by field.
 */
package com.torvatix.appname.ui.customer.bean

data class MyEvent(
    val childPosition: Int,
    val groupPosition: Int,
    val isOver: Boolean,
    val isFirstTime: Boolean)
