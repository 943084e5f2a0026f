/*
 * Holds a single enrollment record as plain immutable-by-default data, pairing most numeric ids or
 * codes with a matching display-name string.
 */
package com.torvatix.appname.ui.home.bean

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property. No
 * property is nullable. Only name and schoolAddress are var, and changing either one also changes
 * equality and hashCode, so an instance kept in a hash set or map key can stop being found.
 */
data class EnrollInfoById(
    val address: String,
    val categoryId: Int,
    val categoryName: String,
    val classTypeId: Int,
    val classTypeName: String,
    val culture: String,
    val cultureName: String,
    val enrollTime: String,
    val enroollChannel: String,
    val industryId: Int,
    val industryName: String,
    val isDropOut: Boolean,
    val lessonId: Int,
    val lessonName: String,
    val mobilePhone: String,
    var name: String,
    val occupationDirection: Int,
    val occupationDirectionName: String,
    val occupationGrade: Int,
    val occupationGradeName: String,
    val parentTradeNo: String,
    val paymentMethod: Int,
    val paymentStatus: Int,
    val planName: String,
    val post: Int,
    val postName: String,
    val receiptNeed: Int,
    var schoolAddress: String,
    val schoolId: Int,
    val sex: String,
    val sexName: String,
    val shenFenCode: String,
    val staffTeacherId: Int,
    val staffTeacherName: String,
    val staffTeacherSchoolId: Int,
    val staffTeacherSchoolName: String,
    val status: String,
    val totalReceipt: Int,
    val totalRefund: Int,
    val tradeNo: String,
    val tradeTotalFee: Int,
    val trueName: String,
    val workCompany: String
)
