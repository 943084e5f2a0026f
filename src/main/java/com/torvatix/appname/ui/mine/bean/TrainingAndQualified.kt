/*
 * Wraps a training-and-qualified response with a message, a status code and a success flag.
 */
package com.torvatix.appname.ui.mine.bean

data class TrainingAndQualified(
    val Message: String,
    val Response: TrainingAndQualifiedResponse,
    val Status: Int,
    val Success: Boolean
)
