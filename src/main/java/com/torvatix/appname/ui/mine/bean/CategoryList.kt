/*
 * Same fields as CategoryDataResponse, except the button list is typed Any, so its contents need a
 * cast before use.
 */
package com.torvatix.appname.ui.mine.bean

data class CategoryList(
    val categoryId: Int,
    val categoryName: String,
    val cintFlagOne: Any,
    val cintFlagThree: Any,
    val cintFlagTwo: Any,
    val cstringFlagOne: Any,
    val cstringFlagTwo: Any,
    val lessonCategoryButtonResList: Any,
    val parentId: Any,
    val subjectId: Any,
    val subjectNo: Any
)
