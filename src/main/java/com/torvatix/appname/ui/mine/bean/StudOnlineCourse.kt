/*
 * Holds one lesson in a category, its net lessons and a selection flag.
 */
package com.torvatix.appname.ui.mine.bean

data class StudOnlineCourse(
    val categoryId: Int,
    val categoryName: String,
    val lessonId: Int,
    val lessonName: String,
    val netLessons: List<NetLesson>,
    val selected: Boolean
)
