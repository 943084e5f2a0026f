/*
 * Pairs a position index with an isOver flag; as a data class, two instances with the same values
 * are equal.
 */
package com.torvatix.appname.ui.customer.bean

data class MyCollection(
    val position: Int, val isOver: Boolean
)
