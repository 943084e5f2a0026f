/*
 * Holds one entry with a name, answer content, type name and recommend flag; several fields are
 * typed Any, so callers must check their types before using them.
 */
package com.torvatix.appname.ui.customer.bean

data class FragmentCustomerData(
    val AnswerContent: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val ID: Int,
    val IsDeleted: Any,
    val IsRecommend: Boolean,
    val Name: String,
    val QuestionAnswerTypeID: Any,
    val TypeName: String
)
