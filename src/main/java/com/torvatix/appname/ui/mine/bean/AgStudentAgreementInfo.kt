/*
 * Holds a student's agreement state: signed or not, old student, path, message.
 */
package com.torvatix.appname.ui.mine.bean

data class AgStudentAgreementInfo(
    val doPath: String,
    val isOldStudent: Boolean,
    val isSignAgreement: Boolean,
    val message: String
)
