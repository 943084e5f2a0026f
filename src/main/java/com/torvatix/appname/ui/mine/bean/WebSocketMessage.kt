/*
 * Holds one message record with its conversation, customer, status flags and linked knowledge
 * books; the last four properties are var, so they can be reassigned after construction.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * As a data class, equals, hashCode and copy use all thirty-one constructor properties, including
 * the four mutable ones, so reassigning them changes equality and hash.
 */
data class WebSocketMessage(
    val bizType: Int,
    val checkStatus: Int,
    val contentType: Int,
    val messageId: Int,
    val conversationId: Int,
    val conversationNo: String,
    val createTime: String,
    val customerId: Int,
    val customerUuid: String,
    val isAnswer: Boolean,
    val isCopied: Boolean,
    val isEndConversation: Boolean,
    val isEndMessage: Boolean,
    val isExported: Boolean,
    val isFeedback: Boolean,
    val isLiked: Boolean,
    val isQuestionContent: Boolean,
    val isShared: Boolean,
    val knowledgeBookList: List<KnowledgeBook>,
    val knowledgeDifyConversationId: String,
    val messageContent: String,
    val modelType: Int,
    val originMessageId: Int,
    val sourceType: Int,
    val stationId: Int,
    val sort: Int,
    val tradeId: Int,
    var bookName:String,
    var bookCount: Int,
    var contentCount: Int,
    var searchContent: String
)
