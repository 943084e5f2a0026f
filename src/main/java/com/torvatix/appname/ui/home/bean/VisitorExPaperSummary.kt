/*
 * Value holder for a named paper: its IntelligentExam and ExamPaperDetail lists, id, exam time,
 * and pass and total points.
 */
package com.torvatix.appname.ui.home.bean

data class VisitorExPaperSummary(
    val examList: List<IntelligentExam>,
    val examPaperDetail: List<ExamPaperDetail>,
    val examTime: Int,
    val id: Int,
    val name: String,
    val passPoint: Int,
    val totalPoint: Int
)
