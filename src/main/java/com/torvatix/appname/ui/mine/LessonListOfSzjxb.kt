/*
 * Holds one lesson's category id, lesson id, name and url.
 */
package com.torvatix.appname.ui.mine

data class LessonListOfSzjxb(
    val categoryId: Int,
    val lessonId: Int,
    val name: String,
    val url: String
)
