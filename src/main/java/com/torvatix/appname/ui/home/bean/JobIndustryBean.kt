/*
 * Wraps a list of JobIndustryResponse entries with a status, success flag and message.
 */
package com.torvatix.appname.ui.home.bean

data class JobIndustryBean(
    val Message: String,
    val Response: List<JobIndustryResponse>,
    val Status: Int,
    val Success: Boolean
)
