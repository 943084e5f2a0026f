package com.torvatix.appname.ui.mine.bean

/**
 * Tab titles of a course's video page (appVideo/getVideoTitle); an empty title means no tab.
 */
data class VideoTitle(
    val title1: String,
    val title2: String,
    val title3: String
)
