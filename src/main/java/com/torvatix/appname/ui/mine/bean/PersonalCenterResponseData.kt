/*
 * Holds one personal-center record as a mutable Kotlin data class, and implementing Serializable
 * lets a whole instance go through Java serialization.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

/**
 * All 21 properties are non-null constructor parameters without defaults, so every value must be
 * supplied when building an instance.
 */
data class PersonalCenterResponseData(
    var auditStatus: Int,
    var categoryId: Int,
    var dentityType: String,
    var enrollId: Int,
    var isAddWeiXin: Boolean,
    var isInfoConfirm: Boolean,
    var isTeacher: Boolean,
    var lessonId: Int,
    var memberId: Int,
    var mobilePhone: String,
    var noFinishCount: Int,
    var planId: Int,
    var schoolId: Int,
    var shenFenCode: String,
    var subSchoolId: Int,
    var trueName: String,
    var userId: Int,
    var userType: String,
    var wxnickName: String,
    var enrollChannel: Int,
    var isBindUnionId: Boolean
) : Serializable
