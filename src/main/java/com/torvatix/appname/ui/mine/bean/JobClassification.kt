/*
 * Holds eleven read-only values whose equality, hashing and copy cover every field.
 */
package com.torvatix.appname.ui.mine.bean

data class JobClassification(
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
    val subjectNo: Any
)
