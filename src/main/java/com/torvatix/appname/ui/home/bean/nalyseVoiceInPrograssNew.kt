/*
 * Wraps an AnalyseVoiceIn payload with a message, an integer status and a success flag.
 */
package com.torvatix.appname.ui.home.bean

data class nalyseVoiceInPrograssNew(
    val Message: String,
    val Response: AnalyseVoiceIn,
    val Status: Int,
    val Success: Boolean
)
