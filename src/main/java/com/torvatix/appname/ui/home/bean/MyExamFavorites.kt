/*
 * Wraps one page of favorite exam entries with paging counts.
 */
package com.torvatix.appname.ui.home.bean

data class MyExamFavorites(
    val data: List<MyExamFavoritesData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
