/*
 * Holds one sign-in entry, with the date and the time in separate strings.
 */
package com.torvatix.appname.ui.mine.bean

data class StudentSignInRecordList(
    val enrollId: Int,
    val memberId: Int,
    val yearMd: String,
    val hourM: String,
    val status: Int  // 0 考勤异常  1正常
)
