/*
 * Immutable record of one lesson video with twenty-five non-null constructor fields of ids, text,
 * flags and integer codes, compared field by field.
 */
package com.torvatix.appname.ui.customer.bean

data class PublicLessonVideoList(
    val categoryId: Int,
    val createDate: String,
    val directoryId: Int,
    val fileName: String,
    val isApproved: Boolean,
    val jiang: Int,
    val jie: Int,
    val lessonCategoryId: Int,
    val lessonId: Int,
    val ofileName: String,
    val orderId: Int,
    val pian: Int,
    val polyvStatus: Int,
    val polyvVid: String,
    val qrcodeAddress: Any,
    val status: Int,
    val subject: String,
    val times: String,
    val type: Int,
    val type2: Int,
    val videoId: Int,
    val videoNumber: String,
    val videoType: Int,
    val views: Int,
    val zhang: Int
)
