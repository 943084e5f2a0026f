/*
 * Read-only holder whose equality compares all four properties together.
 */
package com.torvatix.appname.ui.mine.bean

data class NestedResponse(
    val request_id: String,
    val time_used: Int,
    val cards: List<Card>,
    val image_id: String
)
