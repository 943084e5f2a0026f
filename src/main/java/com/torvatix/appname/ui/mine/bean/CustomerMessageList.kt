/*
 * Holds one chat message as a list entry; implementing MultiItemEntity lets a multi-type adapter
 * choose a layout from its itemType.
 */
package com.torvatix.appname.ui.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType takes contentType's value only at construction; because itemType is a val, later
 * changes to contentType leave the layout type unchanged.
 */
data class CustomerMessageList(
    var conversationId: Int,
    var conversationNo: String,
    var createTime: String,
    var customerId: Int,
    var customerUuid: String,
    var feedbackContent: Any,
    var feedbackTime: Any,
    var isAnswer: Boolean,
    var isCopied: Boolean,
    var isFeedback: Boolean,
    var isLiked: Boolean,
    var isPlayAudio: Boolean = true,
    var isQuestionContent: Boolean,
    var isShared: Boolean,
    var messageContent: String,
    var messageId: Int,
    var questionId: Any,
    var isEndMessage: Boolean,
    var originMessageId:Int,
    var contentType: Int,
    var bookName: String ,
    var bookCount: Int ,
    var contentCount: Int,
    var searchContent:String,
    override val itemType: Int = contentType

) : MultiItemEntity
