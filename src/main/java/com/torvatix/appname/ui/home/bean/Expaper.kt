/*
 * Describes an exam paper with its question list, exam time and delay values, and its pass and
 * total points.
 */
package com.torvatix.appname.ui.home.bean

data class Expaper(
    val exQuestions: List<ExQuestion>,
    val examTime: Int,
    val examTimeDelay: Int,
    val id: Int,
    val lessonId: Int,
    val libraryId: Int,
    val name: String,
    val passPoint: Int,
    val totalPoint: Int,
    val type: Int
)
