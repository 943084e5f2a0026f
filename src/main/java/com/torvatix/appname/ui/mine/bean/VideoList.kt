/*
 * Pairs the last-played entry with the category list that feeds the video tree.
 */
package com.torvatix.appname.ui.mine.bean

data class VideoList(
    val lastPlay: LastPlay,
    val videoList: List<Video>
)
