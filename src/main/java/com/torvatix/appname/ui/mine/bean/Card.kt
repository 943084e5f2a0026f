/*
 * Immutable holder of seven String fields and one Int, compared by content.
 */
package com.torvatix.appname.ui.mine.bean

data class Card(
    val address: String,
    val birthday: String,
    val gender: String,
    val id_card_number: String,
    val name: String,
    val race: String,
    val type: Int,
    val side: String,
)
