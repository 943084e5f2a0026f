/*
 * Wraps a status, message and success flag around a list of BookCategoryResponse entries.
 */
package com.torvatix.appname.ui.mine.bean

data class BookCategory(
    val message: String,
    val response: List<BookCategoryResponse>,
    val status: Int,
    val success: Boolean
)
