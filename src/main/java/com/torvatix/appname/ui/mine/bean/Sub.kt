/*
 * Immutable value holder whose generated equals, hashCode and copy cover all fourteen constructor
 * properties.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * buttonName and subList are typed Any, so they accept any value.
 */
data class Sub(
    val buttonId: Int,
    val buttonName: Any,
    val displayType: Int,
    val id: Int,
    val isCanUse: Boolean,
    val isCheckBut: Boolean,
    val name: String,
    val orderId: Int,
    val parentId: Int,
    val ratio: Double,
    val subList: Any,
    val textTemp: String,
    val total: Double,
    val totalNow: Double
)
