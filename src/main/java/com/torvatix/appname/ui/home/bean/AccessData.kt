/*
 * Holds four integer access settings for exams, video and exam-entry display.
 */
package com.torvatix.appname.ui.home.bean

data class AccessData(
    val accActionExam: Int,
    val accActionVideo: Int,
    val accDisplayFinalExam: Int,
    val accDisplayNationalExamEnter: Int
)
