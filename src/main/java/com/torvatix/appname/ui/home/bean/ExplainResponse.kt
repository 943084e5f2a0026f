/*
 * Carries a titled content record with creator, organization, remarks and several boolean flags.
 * CreateUserName and OrganizationInfoName are typed Any, so they accept any value type.
 */
package com.torvatix.appname.ui.home.bean

data class ExplainResponse(
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsRelation: Boolean,
    val OrganizationInfoID: Int,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val Title: String
)
