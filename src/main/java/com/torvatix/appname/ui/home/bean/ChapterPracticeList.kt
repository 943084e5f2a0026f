/*
 * Holds one chapter practice record; answerTotal and questionTotal are typed Any, so readers must
 * check their type.
 */
package com.torvatix.appname.ui.home.bean

data class ChapterPracticeList(
    val answerTotal: Any,
    val endTime: String,
    val id: Int,
    val isSubmit: Int,
    val planId: Int,
    val questionTotal: Any,
    val rightRate: Double,
    val selfTestExPaperId: Int,
    val seqNumber: String,
    val startTime: String,
    val userId: Int
)
