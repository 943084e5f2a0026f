/*
 * Immutable value of one position plus isOver and isFirstTime flags, compared field by field.
 */
package com.torvatix.appname.ui.customer.bean

data class MyOpenClass(
    val position: Int,
    val isOver: Boolean,
    val isFirstTime: Boolean)
