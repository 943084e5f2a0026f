/*
 * Holds a count, point value, type code and items string.
 */
package com.torvatix.appname.ui.home.bean

data class ExamPaperDetail(
    val count: Int,
    val items: String,
    val point: Double,
    val type: Int
)
