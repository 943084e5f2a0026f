/*
 * One entry of AnswerResultsResponse.answerList: right and wrong counts, points and a rate.
 */
package com.torvatix.appname.ui.mine.bean

data class Answers(
    val exQuesCount: Int,
    val exQuesPoint: Double,
    val point: Double,
    val right: Int,
    val rightRate: Double,
    val type: Int,
    val wrong: Int,
    val ydBl: String
)
