/*
 * Mutable Serializable holder of enrollment, lesson, member, plan and school ids, plus user type
 * and names.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

data class CourseData(
    var enrollId: Int,
    var lessonId: Int,
    var memberId: Int,
    var planId: Int,
    var userType: String,
    var industryName: String,
    var schoolId: Int,
    var schoolFinanceName: String
):Serializable
