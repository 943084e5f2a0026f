/*
 * Immutable holder of fourteen values; equality, hashCode and copy come from all of them, and
 * vType and vtype are separate properties.
 */
package com.torvatix.appname.ui.mine.bean

data class NetLesson(
    val curProTimes: Int,
    val desc: String,
    val img: String,
    val isPDF: Boolean,
    val isShowLearProcess: Boolean,
    val lessonId: Int,
    val selected: Boolean,
    val title: String,
    val totalStuTime: Int,
    val totalVideoCount: Int,
    val totalVideoTime: Int,
    val userVideoType: Int,
    val vType: Int,
    val vtype: Int
)
