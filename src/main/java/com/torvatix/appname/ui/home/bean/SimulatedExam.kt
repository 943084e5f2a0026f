/*
 * Describes one exam attempt with its timing, scores, submission and pass state, plus ids linking
 * it to a member, user, library, paper, plan and order.
 */
package com.torvatix.appname.ui.home.bean

import com.google.gson.annotations.JsonAdapter
import com.torvatix.appname.utils.IntAsBooleanAdapter

/**
 * Gson reads isPass and isSubmit through IntAsBooleanAdapter, while isTestExpaper uses Gson's
 * default boolean handling; dates and times stay unparsed strings.
 */
data class SimulatedExam(
    val createDate: String,
    val id: Int,
    @JsonAdapter(IntAsBooleanAdapter::class)
    val isPass: Boolean,
    @JsonAdapter(IntAsBooleanAdapter::class)
    val isSubmit: Boolean,
    val isTestExpaper: Boolean,
    val lastUpdateTime: String,
    val libraryId: Int,
    val memberId: Int,
    val overTimes: Int,
    val submitTime: String,
    val totalPoint: Double,
    val totalTime: Int,
    val endTime: String,
    val examPlanId: Int,
    val examSource: Int,
    val expaperId: Int,
    val orderId: Int,
    val point: Double,
    val seqNumber: String,
    val startTime: String,
    val status: Int,
    val userId: Int
)
