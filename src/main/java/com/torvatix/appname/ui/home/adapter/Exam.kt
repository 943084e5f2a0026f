/*
 * Holds the data of one exam attempt.
 */
package com.torvatix.appname.ui.home.adapter

data class Exam(
    val createDate: String,
    val id: Int,
    val isSubmit: Boolean,
    val libraryId: Int,
    val overTimes: Int,
    val totalPoint: Double,
    val userId: Int
)
