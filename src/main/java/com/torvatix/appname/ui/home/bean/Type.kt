/*
 * Immutable record of a type with its id, title and integer item list.
 */
package com.torvatix.appname.ui.home.bean

import com.google.gson.annotations.JsonAdapter
import com.torvatix.appname.utils.StringToListIntAdapter

data class Type(
    @JsonAdapter(StringToListIntAdapter::class)
    val items: List<Int>,
    val typeId: Int,
    val typeTitle: String
)
