/*
 * Holds one score record; endTime and exPaperId are typed Any, so callers must check their runtime
 * type before using them.
 */
package com.torvatix.appname.ui.mine.bean

data class GradesResponse(
    val createTime: String,
    val endTime: Any,
    val exPaperId: Any,
    val examScoreStatus: Int,
    val id: Int,
    val lessonId: Int,
    val libraryId: Int,
    val memberId: Int,
    val totalScore: Double,
    val totalTime: Int
)
