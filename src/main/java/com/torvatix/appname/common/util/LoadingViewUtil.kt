package com.torvatix.appname.common.util

import com.torvatix.appname.widget.GlobalLoadingDialog

/**
 * Closes the loading dialog from code that is no activity or fragment (popup windows, AppUtils):
 * it is the one GlobalLoadingDialog that showLoadingDialog() of the bases opened.
 */
object LoadingViewUtil {

    fun dismissLoadingDialog() {
        if (GlobalLoadingDialog.isShowing()) {
            GlobalLoadingDialog.hide()
        }
    }
}
