/*
 * Holds category id, name, parent id and order id; bookName is typed Any and needs a type check.
 */
package com.torvatix.appname.ui.mine.bean

data class IndustryOfEnroll(
    val bookName: Any,
    val categoryId: Int,
    val categoryName: String,
    val orderId: Int,
    val parentId: Int
)
