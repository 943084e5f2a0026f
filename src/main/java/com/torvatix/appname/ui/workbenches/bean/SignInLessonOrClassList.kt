/*
 * Wraps a typed list of LessonAndPlan entries together with its own lessonNames and planNumbers
 * strings.
 */
package com.torvatix.appname.ui.workbenches.bean

data class SignInLessonOrClassList(
    val lessonAndPlanList: List<LessonAndPlan>,
    val lessonNames: String,
    val planNumbers: String
)
