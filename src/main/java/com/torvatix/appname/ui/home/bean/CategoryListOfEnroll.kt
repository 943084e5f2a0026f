/*
 * Pairs a category id with its name as an immutable data class.
 */
package com.torvatix.appname.ui.home.bean

data class CategoryListOfEnroll(
    val categoryId: Int,
    val categoryName: String
)
