/*
 * Immutable record of a class type together with a person's contact, school and work details.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Every field is non-null, so each value must be supplied at construction.
 */
data class UpClassTypeInformationByEnrollId(
    val classTypeId: Int,
    val classTypeName: String,
    val jobLevel: String,
    val mailAddress: String,
    val mobilePhone: String,
    val name: String,
    val schoolAddress: String,
    val schoolName: String,
    val sexName: String,
    val shenFenCode: String,
    val teacherName: String,
    val workCompany: String
)
