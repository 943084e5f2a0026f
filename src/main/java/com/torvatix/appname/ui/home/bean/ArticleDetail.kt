/*
 * Holds one article record as immutable values; as a data class it gets generated equality,
 * hashing and copy over all sixteen properties.
 */
package com.torvatix.appname.ui.home.bean

data class ArticleDetail(
    val Annexs: Any,
    val Content: Any,
    val CoverPhotoUrl: String,
    val coverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val informationType: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsSetTop: Boolean,
    val OrganizationInfoID: Int,
    val remarks: String,
    val SetTopTime: String,
    val title: String
)
