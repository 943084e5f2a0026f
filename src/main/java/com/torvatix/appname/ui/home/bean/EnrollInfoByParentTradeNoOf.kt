/*
 * Holds one enrollment record, including its own and its parent trade numbers, as a plain value
 * type with no behaviour of its own; every field is a non-null mutable property, and the data
 * class derives equals, hashCode, toString, copy and componentN from all of them.
 */
package com.torvatix.appname.ui.home.bean

/**
 * No parameter has a default, so a Kotlin caller must pass every value; because each field is var
 * and feeds hashCode, changing one after the object is stored in a hash-based set or used as a map
 * key leaves it unfindable there.
 */
data class EnrollInfoByParentTradeNoOf(
    var address: String,
    var categoryId: Int ,
    var categoryName: String,
    var classTypeId: Int ,
    var classTypeName: String,
    var culture: String,
    var cultureName: String,
    var enrollTime: String,
    var enroollChannel: String,
    var industryId: Int ,
    var industryName: String,
    var isDropOut: Boolean,
    var lessonId: Int ,
    var lessonName: String,
    var mobilePhone: String,
    var name: String,
    var occupationDirection: Int ,
    var occupationDirectionName: String,
    var occupationGrade: Int ,
    var occupationGradeName: String,
    var parentTradeNo: String,
    var paymentMethod: Int ,
    var paymentStatus: Int ,
    var planName: String,
    var post: Int ,
    var postName: String,
    var receiptNeed: Double ,
    var schoolAddress: String,
    var schoolId: Int ,
    var sex: String,
    var sexName: String,
    var shenFenCode: String,
    var staffTeacherId: Int ,
    var staffTeacherName: String,
    var staffTeacherSchoolId: Int ,
    var staffTeacherSchoolName: String,
    var status: String,
    var totalReceipt: Double ,
    var totalRefund: Double ,
    var tradeNo: String,
    var tradeTotalFee: Int ,
    var trueName: String,
    var workCompany: String
)
