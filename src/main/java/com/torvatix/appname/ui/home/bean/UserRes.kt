/*
 * Holds one user record as an immutable value; being a data class, it gets equals, hashCode, copy
 * and toString built from every constructor property.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Every property is non-null with no default, so each must be supplied; schoolId is typed Any and
 * accepts any non-null value, and isSetBook is Boolean while the other is-prefixed flags are Int.
 */
data class UserRes(
    val address: String,
    val categoryId: Int,
    val categoryName: String,
    val classTypeId: Int,
    val classTypeIdOne: Int,
    val classTypeName: String,
    val enrollChannel: Int,
    val enrollId: Int,
    val hughStatus: Int,
    val industry: Int,
    val industryName: String,
    val isAfterLearnStud: Int,
    val isIntelligentExam: Int,
    val isIntelligentStudy: Int,
    val isMockTest: Int,
    val lessonId: Int,
    val lessonName: String,
    val memberId: Int,
    val name: String,
    val occupationDirection: Int,
    val occupationDirectionName: String,
    val occupationGrade: Int,
    val occupationGradeName: String,
    val paymentMethod: Int,
    val planId: Int,
    val post: Int,
    val postName: String,
    val schoolId: Any,
    val studStatus: Int,
    val tradeStatus: Int,
    val useStatus: String,
    val isSetBook: Boolean,
    val userId: Int,
    val workCompany: String,
    val projectCategoryId: Int
)
