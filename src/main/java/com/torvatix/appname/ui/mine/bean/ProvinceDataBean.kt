/*
 * Read-only data class holding a category's Int ids and strings; its Any fields accept any
 * non-null value, since none is declared nullable.
 */
package com.torvatix.appname.ui.mine.bean

data class ProvinceDataBean(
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
