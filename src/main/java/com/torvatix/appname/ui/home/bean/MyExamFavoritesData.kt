/*
 * Holds one favorited question, linking favorite, exam and user ids with a type.
 */
package com.torvatix.appname.ui.home.bean

data class MyExamFavoritesData(
    val createDate: String,
    val examId: Int,
    val favoriteId: Int,
    val name: String,
    val question: String,
    val type: Int,
    val userId: Int
)
