/*
 * Holds an enrollment plan's lesson, category and user fields as one immutable value.
 */
package com.torvatix.appname.ui.home.bean

/**
 * schoolId and timeTableDataList are typed Any, so readers must check their type.
 */
data class EnrollPlanData(
    val businessType: Int,
    val categoryId: Int,
    val categoryName: String,
    val isIntelligentExam: Int,
    val isIntelligentStudy: Int,
    val isMockTest: Int,
    val lessonEnd: String,
    val lessonId: Int,
    val lessonName: String,
    val lessonStart: String,
    val loginType: Int,
    val name: String,
    val schoolId: Any,
    val subClassType: Int,
    val timeTableDataList: Any,
    val userStatus: String
)
