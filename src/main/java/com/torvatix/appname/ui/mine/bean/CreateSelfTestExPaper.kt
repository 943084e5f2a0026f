/*
 * Immutable self-test paper record whose thirteen non-null properties all take part in the
 * generated equality, hashing and copy.
 */
package com.torvatix.appname.ui.mine.bean

data class CreateSelfTestExPaper(
    val createdUtc: String,
    val exQuestions: String,
    val id: Int,
    val index: Int,
    val lessonDirIds: String,
    val lessonID: Int,
    val logDetailsTable: String,
    val logTable: String,
    val name: String,
    val orderId: Int,
    val planId: Int,
    val schoolID: Int,
    val userId: Int
)
