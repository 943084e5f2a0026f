/*
 * Immutable pair of non-null strings, a BizId and a Token.
 */
package com.torvatix.appname.ui.home.bean


data class FVBioOnlyBeanResponse (
    val BizId: String,
    val Token: String
)
