/*
 * Wraps a FVBioOnlyBeanResponse payload with a message, an integer status and a success flag.
 */
package com.torvatix.appname.ui.home.bean

data class FVBioOnlyBean(
    val Message: String,
    val Response: FVBioOnlyBeanResponse,
    val Status: Int,
    val Success: Boolean
)
