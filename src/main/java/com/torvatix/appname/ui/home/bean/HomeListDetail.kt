/*
 * Envelope holding Message, Status and Success around a list of DetailResponse entries.
 */
package com.torvatix.appname.ui.home.bean

data class HomeListDetail (
    val Message: String,
    val Response: List<DetailResponse>,
    val Status: Int,
    val Success: Boolean

)
