/*
 * Holds a numeric type with count, realCount and an items string.
 */
package com.torvatix.appname.ui.home.bean

data class QuesOrderBy(
    val count: Int,
    val items: String,
    val realCount: Int,
    val type: Int
)
