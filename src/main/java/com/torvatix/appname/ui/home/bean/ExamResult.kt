/*
 * Holds one exam attempt record: how many questions were answered out of the total, the right
 * rate, start and end times, and an integer submit flag.
 */
package com.torvatix.appname.ui.home.bean

data class ExamResult(
    val answerTotal: Int,
    val endTime: String,
    val id: Int,
    val isSubmit: Int,
    val planId: Int,
    val questionTotal: Int,
    val rightRate: Double,
    val selfTestExPaperId: Int,
    val seqNumber: String,
    val startTime: String,
    val userId: Int
)
