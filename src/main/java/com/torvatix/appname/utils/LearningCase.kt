package com.torvatix.appname.utils

/**
 * Learning scenes that have no display name in ExamType: practising the wrong answers ("我的错题").
 * Its code is not shown by any caller; 3 is taken, a code no ExamType scene uses, so the exam
 * screen treats it as a paper to answer and submit.
 */
enum class LearningCase(val code: Int) {
    WRONG(3)
}
