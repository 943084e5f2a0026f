/*
 * Holds one study button's name, flags and orderId as immutable values.
 */
package com.torvatix.appname.ui.home.bean

data class StudyButton(
    val categoryName: String,
    val cintFlagOne: Int,
    val cstringFlagOne: String,
    val isMy: Int,
    val isUse: Int,
    val orderId: Int
)
