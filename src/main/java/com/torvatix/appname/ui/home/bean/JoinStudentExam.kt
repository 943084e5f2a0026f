/*
 * Groups Exam and Type lists with a start time, expaper string and count.
 */
package com.torvatix.appname.ui.home.bean

data class JoinStudentExam(
    val examList: List<Exam>,
    val examStartTime: String,
    val expaper: String,
    val sumRealCount: Int,
    val typeList: List<Type>
)
