/*
 * Immutable data class that carries the eleven fields of one category record.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Fields typed Any accept any non-null value, so readers must cast them before use.
 */
data class  AreaListProvinceByActive(
    val categoryId: Int,
    val categoryName: String,
    val cintFlagOne: Int,
    val cintFlagThree: Any,
    val cintFlagTwo: Any,
    val cstringFlagOne: String,
    val cstringFlagTwo: String,
    val lessonCategoryButtonResList: Any,
    val parentId: Int,
    val subjectId: Int,
    val subjectNo: String
)
