/*
 * Immutable response with a member's learning statistics: integer counts for each mode, and
 * videoTime as a Double, so it can hold fractional values.
 */
package com.torvatix.appname.ui.workbenches.bean

data class AppMemberLearnInformationRes(
    val aiLearnExamCounts: Int,
    val aiOpenCounts: Int,
    val aiTestExamCounts: Int,
    val examSelfTestCounts: Int,
    val guoKaoModeCounts: Int,
    val imitateOpenCounts: Int,
    val jyCounts: Int,
    val modelTestExamCounts: Int,
    val moniExamCounts: Int,
    val practiceModeExamCounts: Int,
    val schoolModeCounts: Int,
    val videoTime: Double
)
