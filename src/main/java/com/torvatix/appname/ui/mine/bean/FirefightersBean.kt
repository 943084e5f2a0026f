/*
 * Pairs a fixed title with a list of content strings; only content can be reassigned.
 */
package com.torvatix.appname.ui.mine.bean

data class FirefightersBean(
    val title: String,
    var content: List<String>
)
