/*
 * Pairs a fixed position with an isOver flag that stays mutable, so changing the flag changes
 * equality and the hash code.
 */
package com.torvatix.appname.ui.customer.bean

data class RefreshEvent(
    val position: Int,
    var isOver: Boolean)
