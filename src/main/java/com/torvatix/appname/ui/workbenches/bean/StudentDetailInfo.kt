/*
 * Bundles three nested response objects with integer categoryId, enrollId and memberId values, so
 * one object carries all of this detail together.
 */
package com.torvatix.appname.ui.workbenches.bean

data class StudentDetailInfo(
    val appGuoKaoInformationRes: AppGuoKaoInformationRes,
    val appMemberBasicInformationRes: AppMemberBasicInformationRes,
    val appMemberLearnInformationRes: AppMemberLearnInformationRes,
    val categoryId: Int,
    val enrollId: Int,
    val memberId: Int
)
