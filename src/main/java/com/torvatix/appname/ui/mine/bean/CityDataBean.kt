/*
 * Immutable value holding one category's ids, name, numeric and text flags, and subject fields;
 * equality compares every field.
 */
package com.torvatix.appname.ui.mine.bean

data class CityDataBean(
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
