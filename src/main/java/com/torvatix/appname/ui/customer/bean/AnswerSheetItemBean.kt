package com.torvatix.appname.ui.customer.bean

/**
 * One cell of an answer sheet row (AnswerSheetItemAdapter shows contentInt).
 */
data class AnswerSheetItemBean(
    val contentInt: Int
)
