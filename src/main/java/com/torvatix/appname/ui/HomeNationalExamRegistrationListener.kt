/*
 * Confirming opens WebActivity through ARouter with a fixed link and title, then dismisses the
 * fragment's logout window. Cancelling is a deliberate no-op that leaves the window open.
 */
package com.torvatix.appname.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.window.MineSecurityManagementWindow

class HomeNationalExamRegistrationListener(private val fragment: HomeFragment) :
    MineSecurityManagementWindow.OnfitListener {
    override fun onChange() {
        ARouter.getInstance().build("/ui/WebActivity")
            .withString("web_link", "https://xfhyjd.119.gov.cn/#/userLogin/")
            .withString("web_title", "国考报名")
            .navigation()
        fragment.mLogoutLogInWindow.dismiss()
    }

    override fun onCancel() {}
}
