/*
 * Groups members under one type name; the members list starts empty and is mutable in place.
 */
package com.torvatix.appname.ui.mine.bean

data class MemberType(
    val typeName: String,
    val members: MutableList<Member> = mutableListOf(),
)
