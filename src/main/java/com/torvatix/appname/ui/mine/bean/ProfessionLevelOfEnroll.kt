/*
 * Declares the same eleven properties as ProfessionDirectionOfEnroll, and its generated equals and
 * hashCode compare all of them, including the Any-typed ones.
 */
package com.torvatix.appname.ui.mine.bean

data class ProfessionLevelOfEnroll(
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
