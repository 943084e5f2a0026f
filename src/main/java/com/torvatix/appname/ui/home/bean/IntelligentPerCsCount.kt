/*
 * Immutable value holding three integer counts and a message string.
 */
package com.torvatix.appname.ui.home.bean

data class IntelligentPerCsCount(
    val count: Int,
    val finishCount: Int,
    val message: String,
    val totalCount: Int
)
