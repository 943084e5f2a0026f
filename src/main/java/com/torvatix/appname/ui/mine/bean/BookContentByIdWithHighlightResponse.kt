/*
 * Holds one book content entry: its text, title, tree string, sort position, parent id, content
 * id, and the owning book's id, name and URL; imageUrls and isInvalid are typed Any, so readers
 * must check their runtime type before use.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

data class BookContentByIdWithHighlightResponse(
    val bookContent: String,
    val bookContentParentId: Int,
    val bookContentSort: Int,
    val bookContentTitle: String,
    val bookContentTree: String,
    val bookId: Int,
    val bookName: String,
    val bookUrl: String,
    val contentId: Int,
    val imageUrls: Any,
    val isInvalid: Any
) : Serializable
