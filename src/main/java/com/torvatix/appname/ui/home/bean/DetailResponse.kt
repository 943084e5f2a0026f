/*
 * Holds one record's title, content, cover photo URLs, IDs, flags and time strings as one
 * immutable value; Annexs is typed Any, so it accepts a value of any type.
 */
package com.torvatix.appname.ui.home.bean

data class DetailResponse(

	val Annexs: Any,
	val Content: String,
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
