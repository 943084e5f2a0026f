/*
 * Holds one category record with an integer id, a name and one Int flag; the eight fields typed
 * Any take a value of any type.
 */
package com.torvatix.appname.ui.mine.bean

data class ProfessionDirectionOfEnroll(
    val categoryId: Int,
    val categoryName: String,
    val cintFlagOne: Any,
    val cintFlagThree: Int,
    val cintFlagTwo: Any,
    val cstringFlagOne: Any,
    val cstringFlagTwo: Any,
    val lessonCategoryButtonResList: Any,
    val parentId: Any,
    val subjectId: Any,
    val subjectNo: Any,
)
