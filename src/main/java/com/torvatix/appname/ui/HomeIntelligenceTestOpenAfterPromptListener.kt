/*
 * Confirm handler for the fragment's prompt window: it dismisses mButtonPromptBoxWindow, then
 * starts IntelligenceTestActivity from mContext with no extras and no response check.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.ui.home.IntelligenceTestActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeIntelligenceTestOpenAfterPromptListener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // The confirm of the intelligent-test prompt opens the test list.
        fragment.mButtonPromptBoxWindow.dismiss()
        fragment.startActivity(Intent(fragment.mContext, IntelligenceTestActivity::class.java))
    }
}
