/*
 * Envelope holding a Status code, a Success flag and a Message around a list of
 * AreaDictionaryResponse entries.
 */
package com.torvatix.appname.ui.mine.bean

data class AreaDictionaryList(
    val Message: String,
    val Response: List<AreaDictionaryResponse>,
    val Status: Int,
    val Success: Boolean
)
