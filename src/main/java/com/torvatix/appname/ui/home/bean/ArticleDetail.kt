package com.torvatix.appname.ui.home.bean

/**
 * Annexs and Content are typed Any, so callers must check their runtime type before using them.
 */
data class ArticleDetail(
    val Annexs: Any,
    val Content: Any,
    val CoverPhotoUrl: String,
    val CoverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val InformationType: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsSetTop: Boolean,
    val OrganizationInfoID: Int,
    val Remarks: String,
    val SetTopTime: String,
    val Title: String
)
