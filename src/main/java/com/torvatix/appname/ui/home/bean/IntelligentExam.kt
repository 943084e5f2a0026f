/*
 * Immutable record of one exam attempt; equality and copy come from all seven fields.
 */
package com.torvatix.appname.ui.home.bean

data class IntelligentExam(
    val createDate: String,
    val id: Int,
    val isSubmit: Boolean,
    val libraryId: Int,
    val overTimes: Int,
    val totalPoint: Double,
    val userId: Int
)
