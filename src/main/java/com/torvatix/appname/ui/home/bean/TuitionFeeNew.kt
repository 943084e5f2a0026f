/*
 * Immutable fee record; fee and orifee are doubles, and the rest are ints or strings.
 */
package com.torvatix.appname.ui.home.bean

data class TuitionFeeNew(
    val cid: Int,
    val fee: Double,
    val name: String,
    val need: Int,
    val orifee: Double,
    val paym: Int,
    val payn: String,
    val set: Int,
    val yh: Int
)
