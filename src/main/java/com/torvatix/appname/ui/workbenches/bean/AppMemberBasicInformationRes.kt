/*
 * Immutable response with one member's profile fields as strings, plus payStatus and status as
 * integer codes.
 */
package com.torvatix.appname.ui.workbenches.bean

data class AppMemberBasicInformationRes(
    val authInformation: String,
    val categoryName: String,
    val classCode: String,
    val enrollTime: String,
    val mobilePhone: String,
    val name: String,
    val payStatus: Int,
    val shenFenCode: String,
    val schoolName: String,
    val status: Int
)
