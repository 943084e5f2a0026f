/*
 * Closes the exam screen when the window's change callback fires.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.window.MineExamWindow

class ExamCloseListener(private val activity: ExamInterfaceActivity) : MineExamWindow.OnfitListener {
    override fun onChange() {
        activity.finish()
    }
}
