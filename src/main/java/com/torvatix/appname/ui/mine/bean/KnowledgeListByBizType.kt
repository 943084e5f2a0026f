/*
 * Holds five read-only values, all non-null, compared field by field for equality.
 */
package com.torvatix.appname.ui.mine.bean

data class KnowledgeListByBizType(
    val bizType: Int,
    val isBindIndustry: Any,
    val subType: Int,
    val targetId: Int,
    val targetName: String
)
