/*
 * Immutable record of one message, with sender, recipient, send and look times, status and type
 * kept as raw ints and strings.
 */
package com.torvatix.appname.ui.home.bean

data class UnReadMessageDetail(
    val content: String,
    val enrollPlanId: Int,
    val id: Int,
    val lookTime: String,
    val memberId: Int,
    val messageType: Int,
    val msgNo: String,
    val sendTime: String,
    val sendUserId: Int,
    val sendUserType: String,
    val status: Int,
    val title: String,
    val toUserId: Int,
    val toUserType: String
)
