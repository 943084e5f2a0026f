/*
 * Holds one category entry immutably and implements Serializable, so Java object serialization can
 * write it; its twelve Int and String fields serialize too.
 */
package com.torvatix.appname.ui.home.bean

import java.io.Serializable

data class CategoryDropDownList(
    val categoryId: Int,
    val enrollId: Int,
    val industryName: String,
    val lessonDetailId: Int,
    val lessonId: Int,
    val memberId: Int,
    val name: String,
    val number: String,
    val planId: Int,
    val useStatus: String,
    val postId: Int,
    val schoolId: String
):Serializable
