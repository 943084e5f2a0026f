/*
 * Immutable value pairing a category id and class-type name with school fields typed Any.
 */
package com.torvatix.appname.ui.mine.bean

data class ClassTypeByEnroll(
    val categoryId: Int,
    val classTypeName: String,
    val schoolId: Any,
    val schoolName: Any
)
