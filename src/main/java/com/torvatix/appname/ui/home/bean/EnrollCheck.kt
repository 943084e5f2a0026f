/*
 * Groups four integer identifiers into one immutable value, compared field by field.
 */
package com.torvatix.appname.ui.home.bean

data class EnrollCheck(
    val enrollId: Int,
    val memberId: Int,
    val planId: Int,
    val userId: Int
)
