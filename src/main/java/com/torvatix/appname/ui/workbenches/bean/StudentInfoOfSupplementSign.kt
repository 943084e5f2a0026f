/*
 * Carries one student's lesson, plan, contact and sign-in details as an immutable value.
 */
package com.torvatix.appname.ui.workbenches.bean

/**
 * The four sign-in properties are typed Any, so readers must cast them before use.
 */
data class StudentInfoOfSupplementSign(
    val enrollId: Int,
    val lessonId: Int,
    val lessonName: String,
    val memberId: Int,
    val mobilePhone: String,
    val name: String,
    val planId: Int,
    val planNumber: String,
    val signInSource: Any,
    val signInTimeRange: Any,
    val signInType: Any,
    val singInTime: Any
)
