/*
 * Holds one content entry of a book: its text and title, its parent id, sort order and tree value,
 * and the book's id, name and URL; imageUrls is typed Any, so its shape is unchecked here.
 */
package com.torvatix.appname.ui.mine.bean

data class LegalRegulatoryData(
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
    val isInvalid: Boolean
)
