/*
 * Holds three Int values and two Strings, all non-null and read-only.
 */
package com.torvatix.appname.ui.mine.bean

data class LastPlay(
    val curPlayTime: Int,
    val lastPlayTime: Int,
    val polyvVid: String,
    val videoId: Int,
    val subject: String
)
