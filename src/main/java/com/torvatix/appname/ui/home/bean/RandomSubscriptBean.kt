/*
 * Pairs a fixed position with an isWhether flag; only the flag can change after construction.
 */
package com.torvatix.appname.ui.home.bean

data class RandomSubscriptBean(
    val position: Int,
    var isWhether: Boolean
)
