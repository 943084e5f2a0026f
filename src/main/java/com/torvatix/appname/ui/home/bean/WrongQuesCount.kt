/*
 * Value holder pairing a count with a type id and its title.
 */
package com.torvatix.appname.ui.home.bean

data class WrongQuesCount(
    val count: Int,
    val typeId: Int,
    val typeTitle: String
)
