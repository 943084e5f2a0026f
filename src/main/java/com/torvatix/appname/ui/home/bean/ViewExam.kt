/*
 * Immutable data class holding Exam and Type lists plus integer index and count fields.
 */
package com.torvatix.appname.ui.home.bean

data class ViewExam(
    val examList: List<Exam>,
    val lastViewIndex: Int,
    val maxIndex: Int,
    val sumRealCount: Int,
    val startIndex: Int,
    val typeList: List<Type>
)
