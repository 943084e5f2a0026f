package com.torvatix.appname.ui.mine.bean

/**
 * One entry of the guest's training-programme drop-down
 * (appProjectInfo/getVisitorCategoryDropDownList): the category and its lesson.
 */
data class VisitorCategoryDropDownList(
    val categoryId: Int,
    val categoryName: String,
    val lessonId: Int,
    val lessonName: String
)
