/*
 * Describes one lesson directory node with its child entries and question total.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Fields typed Any need casts; child is reassignable.
 */
data class LessonDirectory(
    var child: List<ChildJsonOutput>,
    val examNumber: Any,
    val fatherId: Any,
    val fatherName: Any,
    val id: Int,
    val lessonId: Int,
    val lessonName: String,
    val name: String,
    val number: Any,
    val quesTotal: Int,
    val sortNO: Any,
    val unit:Any
)
