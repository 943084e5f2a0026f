/*
 * Read-only record holding flags, numeric totals and ratio, text, and a nested list of Sub items.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * buttonName is typed Any, so callers must check or cast it before use.
 */
data class MemberEnrollStudyRecordListByMember(
    val buttonId: Int,
    val buttonName: Any,
    val displayType: Int,
    val id: Int,
    val isCanUse: Boolean,
    val isCheckBut: Boolean,
    val name: String,
    val orderId: Int,
    val parentId: Int,
    val ratio: Double,
    val subList: List<Sub>,
    val textTemp: String,
    val total: Double,
    val totalNow: Double
)
