/*
 * Holds one exam paper plan's timing, scoring and question fields immutably.
 */
package com.torvatix.appname.ui.home.bean

data class ExPaperPlan(
    val exQuestions: String,
    val examTime: Int,
    val id: Int,
    val lessonId: Int,
    val name: String,
    val passPoint: Int,
    val totalPoint: Int,
    val type: Int
)
