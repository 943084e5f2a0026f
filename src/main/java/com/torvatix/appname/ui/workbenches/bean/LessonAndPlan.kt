/*
 * Pairs lessonNames and planNumbers strings with a lessonAndPlanList typed Any, so its contents
 * are not type-checked.
 */
package com.torvatix.appname.ui.workbenches.bean

data class LessonAndPlan(
    val lessonAndPlanList: Any,
    val lessonNames: String,
    val planNumbers: String
)
