/*
 * Mutable record for one member; every field defaults to empty, so it can be built with no
 * arguments.
 */
package com.torvatix.appname.ui.mine.bean

data class Member(
    var name: String = "",
    var phoneNumber: String = "",
    var id: String = ""
)
