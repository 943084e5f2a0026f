/*
 * Immutable holder for one category, with an Int id, a String name and a list of button entries.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Fields typed Any take values of any type, so callers must cast them before use.
 */
data class CategoryDataResponse(
    val categoryId: Int,
    val categoryName: String,
    val cintFlagOne: Any,
    val cintFlagThree: Any,
    val cintFlagTwo: Any,
    val cstringFlagOne: Any,
    val cstringFlagTwo: Any,
    val lessonCategoryButtonResList: List<LessonCategoryButtonRes>,
    val parentId: Any,
    val subjectId: Any,
    val subjectNo: Any
)
