/*
 * url is a var, so it can be replaced after construction; schoolId cannot.
 */
package com.torvatix.appname.ui.workbenches.bean

data class GetSignQrcode(
    var url: String,
    val schoolId: String
)
