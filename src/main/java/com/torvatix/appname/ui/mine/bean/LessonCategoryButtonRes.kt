/*
 * Holds one button's name, image URL, numeric id and a page URL.
 */
package com.torvatix.appname.ui.mine.bean

data class LessonCategoryButtonRes(
        val buttonName: String,
        val imageUrl: String,
        val lessonProjectButtonId: Int,
        val pageUrl: String
)
