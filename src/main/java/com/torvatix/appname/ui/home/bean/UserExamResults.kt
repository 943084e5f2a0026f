/*
 * Immutable value holding one user's exam outcome: plan and paper ids, start and end times, score
 * and Int status fields.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Equality compares all twelve fields, including the Double score in point.
 */
data class UserExamResults(
    val endTime: String,
    val enrollPlanId: Int,
    val exPaperId: Int,
    val examIsEnd: Int,
    val examPlanId: Int,
    val isLookAnswer: Int,
    val isPass: Int,
    val name: String,
    val point: Double,
    val seqNumber: String,
    val startTime: String,
    val userId: Int
)
