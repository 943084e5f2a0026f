/*
 * Serializable record of id, avatorId, userName and content, usable with Java serialization.
 */
package com.torvatix.appname.ui.home.bean

import java.io.Serializable

data class DanmuBean(
    val id: Int,
    val avatorId: Int,
    val userName: String,
    val content: String
): Serializable
