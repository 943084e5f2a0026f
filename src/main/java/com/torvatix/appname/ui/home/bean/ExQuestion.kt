/*
 * Holds one question group's counts and points; items is untyped Any.
 */
package com.torvatix.appname.ui.home.bean

data class ExQuestion(
    val count: Int,
    val items: Any,
    val point: Double,
    val realCount: Int,
    val type: Int
)
