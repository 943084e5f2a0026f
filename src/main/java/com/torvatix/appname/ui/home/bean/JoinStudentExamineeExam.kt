/*
 * Holds one examinee's exam session as plain values: the paper, the exam and type lists,
 * submission and mode flags, and view positions.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Only quesOrderBy may be null, so readers must handle its absence.
 */
data class JoinStudentExamineeExam(
    val batch: Int,
    val examList: List<Exam>,
    val examStartTime: String,
    val expaper: Expaper,
    val isSmartStudent: Boolean,
    val isSubmit: Boolean,
    val learnMode: Int,
    val questionBankId: Int,
    val sumRealCount: Int,
    val typeList: List<Type>,
    val quesOrderBy: List<QuesOrderBy>?,
    val seqNumber: String,
    val examRelationId: Int,
    val lastViewIndex: Int,
    val startIndex: Int
)
