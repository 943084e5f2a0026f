/*
 * Immutable value pairing a school id and name with category and class-type fields.
 */
package com.torvatix.appname.ui.mine.bean

data class ChooseSchool(
    val categoryId: Any,
    val classTypeName: Any,
    val schoolId: Int,
    val schoolName: String
)
