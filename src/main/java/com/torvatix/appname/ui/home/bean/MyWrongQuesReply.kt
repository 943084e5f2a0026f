package com.torvatix.appname.ui.home.bean

/**
 * 試卷
 * */
data class MyWrongQuesReply(
    val endTime: String,
    val id: Int,
    val isSubmit: Int,
    val rightRate: Int,
    val seqNumber: String,
    val startTime: String,
    val startTimeText: String
)
