/*
 * Holds one appraisal station's id, name, pid and provinceId.
 */
package com.torvatix.appname.ui.home.bean

data class AppraisalStationList(
    val id: Int,
    val name: String,
    val pid: Int,
    val provinceId: Int
)
