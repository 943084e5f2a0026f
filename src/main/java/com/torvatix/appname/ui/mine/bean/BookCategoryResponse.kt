/*
 * Immutable record for one book content node, with its book, sort position, parent id, images and
 * invalid flag.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * imageUrls is List<Any>, so its elements have no fixed type and must be cast before use.
 */
data class BookCategoryResponse(
    val bookContent: String,
    val bookContentParentId: Int,
    val bookContentSort: Int,
    val bookContentTitle: String,
    val bookContentTree: String,
    val bookId: Int,
    val bookName: String,
    val bookUrl: String,
    val contentId: Int,
    val imageUrls: List<Any>,
    val isInvalid: Boolean
)
