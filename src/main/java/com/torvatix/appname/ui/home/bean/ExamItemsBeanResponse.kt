/*
 * Payload with title, content, creator, organization and state flags parsed from a reply.
 */
package com.torvatix.appname.ui.home.bean

/**
 * CreateUserName and OrganizationInfoName are typed Any, so their parsed type follows the JSON.
 */
data class ExamItemsBeanResponse(
    val content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val isRelation: Boolean,
    val OrganizationInfoID: Int,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val Title: String
)
