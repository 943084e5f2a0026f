/*
 * Holds one chat message as read-only values, with isAnswer flagging a reply.
 */
package com.torvatix.appname.ui.mine.bean

data class ChatMessage(
    val messageId: Int,
    val messageContent: String,
    val isAnswer: Boolean,
    val createTime: String,
    val customerUuid: String
)
