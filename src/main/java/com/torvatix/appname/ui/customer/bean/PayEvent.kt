/*
 * Immutable wrapper around a single isPay flag; two instances are equal when the flags match.
 */
package com.torvatix.appname.ui.customer.bean

data class PayEvent(
    val isPay: Boolean)
