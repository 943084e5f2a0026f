/*
 * Pairs an Int with a list of ContentId values; equality compares the list elementwise.
 */
package com.torvatix.appname.ui.mine.bean

data class KnowledgeBook(
    val contentIds: List<ContentId>,
    val knowledgeId: Int
)
