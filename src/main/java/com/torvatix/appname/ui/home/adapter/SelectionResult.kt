package com.torvatix.appname.ui.home.adapter

import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode

/**
 * 选中结果封装类
 */
data class SelectionResult(
    val directlySelectedSubNodes: List<ChapterListSubNode>,
    val directlySelectedSubChildNodes: List<ChapterListSubChildNode>,
    val allSelectedSubChildNodes: List<ChapterListSubChildNode>
)
