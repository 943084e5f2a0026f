/*
 * Pairs a content id with its text data and a Double score.
 */
package com.torvatix.appname.ui.mine.bean

data class ContentId(
    val bookContentData: String,
    val contentId: Int,
    val difyScore: Double
)
