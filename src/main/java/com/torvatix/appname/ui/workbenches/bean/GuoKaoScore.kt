/*
 * Holds the times and scores of the skill and theory exams, all stored as strings.
 */
package com.torvatix.appname.ui.workbenches.bean

data class GuoKaoScore(
    val skillExamTime: String,
    val skillScore: String,
    val theoryExamTime: String,
    val theoryScore: String
)
