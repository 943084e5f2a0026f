/*
 * Immutable result record pairing a list of Answers entries with score values, identifiers, mode
 * codes and label strings, all fixed at construction.
 */
package com.torvatix.appname.ui.mine.bean

data class AnswerResultsResponse(
    val answerList: List<Answers>,
    val batch: Int,
    val erId: Int,
    val isSmartStudent: Boolean,
    val lblDoPass: String,
    val lblExamPoint: Double,
    val lblExamTitle: String,
    val lblPassPoint: Double,
    val lblTotalPoint: Int,
    val learnMode: Int,
    val libId: Int,
    val lid: Int,
    val mode: Int
)
