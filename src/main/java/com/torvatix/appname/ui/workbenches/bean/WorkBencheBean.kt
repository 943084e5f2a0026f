/*
 * Mutable data holder pairing a title string with an integer icon.
 */
package com.torvatix.appname.ui.workbenches.bean

data class WorkBencheBean(
    var title: String,
    var imgIcon: Int,
)
