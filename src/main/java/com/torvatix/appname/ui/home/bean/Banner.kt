/*
 * Holds one banner's fields immutably; appType and isEnable are untyped Any values.
 */
package com.torvatix.appname.ui.home.bean

data class Banner(
    val adId: Int,
    val addType: Int,
    val appType: Any,
    val body: String,
    val imageUrl: String,
    val isEnable: Any,
    val linkUrl: String,
    val title: String
)
