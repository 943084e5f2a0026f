/*
 * Holds one student's sign-in record, including contact, lesson, plan and campus, with the sign-in
 * categories stored as integers and the sign-in time as text.
 */
package com.torvatix.appname.ui.workbenches.bean

data class StudentSignInfoDetail(
    val enrollId: Int,
    val lessonId: Int,
    val lessonName: String,
    val memberId: Int,
    val mobilePhone: String,
    val name: String,
    val planId: Int,
    val planNumber: String,
    val signInSource: Int,
    val signInTimeRange: Int,
    val signInType: Int,
    val signInTime: String,
    val campus : String
)
