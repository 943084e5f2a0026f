/*
 * Immutable record of one timetable entry; dates and times stay as unparsed strings.
 */
package com.torvatix.appname.ui.home.bean

data class TimeTableData(
    val classRoom: String,
    val dateOf: String,
    val endTime: String,
    val inClass: Int,
    val startTime: String,
    val teacherId: Int,
    val teacherName: String,
    val timeTableId: Int,
    val timeTableName: String
)
