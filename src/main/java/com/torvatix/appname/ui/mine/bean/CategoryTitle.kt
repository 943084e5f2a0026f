/*
 * Pairs an integer category id with its name as an immutable value.
 */
package com.torvatix.appname.ui.mine.bean

data class CategoryTitle(
    val categoryId :Int,
    val categoryName :String
)
