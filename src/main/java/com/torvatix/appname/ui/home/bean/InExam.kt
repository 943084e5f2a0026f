/*
 * Immutable exam record linking plan, paper, order and user ids, with times kept as strings.
 */
package com.torvatix.appname.ui.home.bean

data class InExam (
    val answerStartTime: String,

    /**
     * 考试安排 id
     *
     */
    val examPlanId: Int,
    val examSource: Int,

    /**
     * 试卷 id
     *
     */
    val expaperId: Int,
    val handOverTime: String,
    val id: Int,
    val orderId: Int,
    val userId: Int
)
