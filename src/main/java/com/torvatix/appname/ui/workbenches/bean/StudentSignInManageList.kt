/*
 * Summarizes sign-in activity for one date, with morning and afternoon counts kept apart.
 */
package com.torvatix.appname.ui.workbenches.bean

/**
 * The date text is stored alongside separate numeric month and day fields.
 */
data class StudentSignInManageList(
    val classCountsAm: Int,
    val classCountsPm: Int,
    val date: String,
    val day: Int,
    val lessonCountsAm: Int,
    val lessonCountsPm: Int,
    val month: Int,
    val peopleCountsAm: Int,
    val peopleCountsPm: Int
)
