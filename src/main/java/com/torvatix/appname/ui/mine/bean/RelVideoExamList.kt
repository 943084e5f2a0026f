/*
 * One exam question linked to an exam and a lesson, carrying answer options, analysis text and
 * difficulty, and implementing Serializable.
 */
package com.torvatix.appname.ui.mine.bean

import com.torvatix.appname.ui.home.bean.Answer

import java.io.Serializable

data class RelVideoExamList(
    val analytic: String,
    val answer: List<Answer>,
    val examId: Int,
    val lessonId: Int,
    val queDifficulty: String,
    val question: String,
    val type: Int
):Serializable
