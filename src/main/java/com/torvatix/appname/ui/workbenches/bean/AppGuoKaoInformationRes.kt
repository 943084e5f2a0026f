/*
 * Response with a list of GuoKaoScore entries, the row type ViewProjectGuoKaoAdapter shows, and a
 * status code.
 */
package com.torvatix.appname.ui.workbenches.bean

data class AppGuoKaoInformationRes(
    val guoKaoScore: MutableList<GuoKaoScore>,
    val status: Int
)
