/*
 * Holds one page of student sign-in details plus paging counters.
 */
package com.torvatix.appname.ui.workbenches.bean

data class StudentSignInfoDetailList(
    val data: List<StudentSignInfoDetail>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
